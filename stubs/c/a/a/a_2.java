// Stand-in for the app-rating prompt's settings; its stored values live in "android_rate_pref_file".
package c.a.a;

import android.content.Context;

public class a_2 {
    public static a_2 g;
    public final Context a;
    public final e b = new e();
    /** Days from install, launches, days from "Later" before the prompt shows. */
    public int c, d, e;
    /** Shows the prompt whatever the counts. */
    public boolean f;

    public a_2(Context context) {
        a = context.getApplicationContext();
    }

    /** Whether {@code days} whole days have passed since {@code date} (ms). */
    public static boolean a(long date, int days) {
        return System.currentTimeMillis() - date >= days * 24L * 60 * 60 * 1000;
    }
}
