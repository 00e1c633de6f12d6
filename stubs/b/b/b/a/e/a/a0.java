// Stand-in for the mobile-ads library (no ad service here): flags.
package b.b.b.a.e.a;

import android.content.Context;

public class a0 {
    /** Whether initialisation is available. */
    public static final p<Boolean> y2 = new p<>(true);

    public static void a(Context context) {
    }
}
