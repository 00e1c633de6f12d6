// Stand-in for the mobile-ads library (no ad service here): rewarded ad and its listener holder.
package b.b.b.a.e.a;

import android.content.Context;

import b.b.b.a.a.c0.c_2;

public class vh implements b.b.b.a.a.c0.b_2 {
    public final lh a = new lh();
    public final Context b;
    public final Object c = new Object();
    public final Listeners d = new Listeners();

    vh(Context context) {
        b = context;
    }

    public static class Listeners {
        public c_2 b;
    }
}
