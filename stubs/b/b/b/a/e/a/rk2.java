// Stand-in for the mobile-ads library (no ad service here): request parcel maker.
package b.b.b.a.e.a;

import android.content.Context;

public class rk2 {
    public static nk2 a(Context context, rn2 request) {
        return new nk2();
    }
}
