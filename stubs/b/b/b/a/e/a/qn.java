// Stand-in for the mobile-ads library (no ad service here): main-thread handler.
package b.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class qn {
    public static final Handler b_4 = new Handler(Looper.getMainLooper());
}
