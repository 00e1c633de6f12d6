// Stand-in for the compat activity delegate: holds the host's window, callback, title and action bar.
package a.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class k {
    public final Object d_3;
    public final Window f_3;
    public final Window.Callback g_2;
    public final CharSequence k_3;
    public a_2 i_2;
    public MenuInflater j_3;

    public k(Activity host) {
        d_3 = host;
        f_3 = host.getWindow();
        g_2 = f_3.getCallback();
        k_3 = host.getTitle();
    }

    /** Creates the decor action bar, only when the theme gives the window one. */
    public void F() {
        if (i_2 == null && f_3.hasFeature(Window.FEATURE_ACTION_BAR)) {
            i_2 = new v();
        }
    }

    public void g() {
        ((Activity) d_3).invalidateOptionsMenu();
    }
}
