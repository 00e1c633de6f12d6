// Stand-in for the mobile-ads library (no ad service here): logging.
package b.b.b.a.b.l;

import android.util.Log;

public class d {
    private static final String TAG = "Ads";

    public static void m2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void d2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void y2(String message) {
        Log.i(TAG, message);
    }
}
