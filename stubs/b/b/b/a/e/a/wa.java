// Stand-in for the mobile-ads library (no ad service here): adapter registry.
package b.b.b.a.e.a;

import android.content.Context;

public class wa {
    public static wa b_4;

    public void b(Context context, String appId) {
    }
}
