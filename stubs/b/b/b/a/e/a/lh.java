// Stand-in for the mobile-ads library (no ad service here): rewarded ad; a load always succeeds, with a reward of 1.
package b.b.b.a.e.a;

import android.os.RemoteException;

import b.b.b.a.c.b_2;

public class lh {
    private vh.Listeners listeners;
    private boolean loaded;

    public void W(vh.Listeners listeners) throws RemoteException {
        this.listeners = listeners;
    }

    /** Loads an ad and tells the listener on the main thread. */
    public void J4(th request) throws RemoteException {
        qn.b_4.post(() -> {
            loaded = true;
            if (listeners != null && listeners.b != null) {
                listeners.b.E0();
            }
        });
    }

    public boolean U() throws RemoteException {
        return loaded;
    }

    /** Shows the loaded ad: it is used up, earns its reward and closes. */
    public void y() throws RemoteException {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listeners != null && listeners.b != null) {
            listeners.b.F0(new sh(1));
            listeners.b.t0();
        }
    }

    public void J3(b_2<?> context) throws RemoteException {
    }

    public void d2(b_2<?> context) throws RemoteException {
    }

    public void T6(b_2<?> context) throws RemoteException {
    }
}
