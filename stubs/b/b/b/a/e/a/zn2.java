// Stand-in for the mobile-ads library (no ad service here): settings manager; initialisation completes at once.
package b.b.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import b.b.b.a.a.p;
import b.b.b.a.a.x.c_2;

public class zn2 {
    private static zn2 instance;
    public final Object b_4 = new Object();
    public final List<c_2> a_5 = new ArrayList<>();
    public final p g = new p();
    /** Initialisation started, initialisation over. */
    public boolean d_3, e;
    public pm2 c;
    public b.b.b.a.a.x.b_2 h = new b.b.b.a.a.x.b_2();

    public static zn2 f() {
        if (instance == null) {
            instance = new zn2();
        }
        return instance;
    }

    /** Connects the settings service. */
    public void e(Context context) {
        if (c == null) {
            c = new pm2();
        }
    }

    /** Tells the waiting listeners that initialisation is over. */
    public void a() {
        for (c_2 listener : a_5) {
            listener.a(h);
        }
        a_5.clear();
    }

    public String c() {
        return "0";
    }

    /** The rewarded ad of this context. */
    public b.b.b.a.a.c0.b_2 b(Context context) {
        return new vh(context);
    }

    /** Receives the initialisation status. */
    public class a_2 {
        public a_2(Object unused) {
        }

        public void a() {
            synchronized (b_4) {
                d_3 = false;
                e = true;
                zn2.this.a();
            }
        }
    }
}
