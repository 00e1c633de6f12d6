// Stand-in for the mobile-ads library (no ad service here): settings service; initialising ends at once.
package b.b.b.a.e.a;

import android.os.RemoteException;

import b.b.b.a.c.b_2;

public class pm2 {
    private zn2.a_2 statusListener;

    public void S3(zn2.a_2 listener) throws RemoteException {
        statusListener = listener;
    }

    public void a1(fb adapterCreator) throws RemoteException {
    }

    /** Initialises: there is nothing to start, so the status listener hears it is over. */
    public void R0() throws RemoteException {
        qn.b_4.post(statusListener::a);
    }

    public void B7(String appId, b_2<Runnable> debugAction) throws RemoteException {
    }

    public void G1(f configuration) throws RemoteException {
    }
}
