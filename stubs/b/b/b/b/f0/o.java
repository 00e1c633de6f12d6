// Stand-in for the Material snackbar manager: one snackbar at a time, each for its timeout.
package b.b.b.b.f0;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class o {
    private static o instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    public c_2 c;
    public c_2 d;

    public static o b() {
        if (instance == null) {
            instance = new o();
        }
        return instance;
    }

    /** Whether the callback's snackbar is the one shown. */
    public boolean c(b_2 callback) {
        return c != null && c.a == callback;
    }

    /** Whether the callback's snackbar is the one waiting. */
    public boolean d(b_2 callback) {
        return d != null && d.a == callback;
    }

    /** Schedules the record's timeout: -2 never, -1 short, 0 long, above 0 that many ms. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        long millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.postAtTime(() -> a(record, 2), record, SystemClock.uptimeMillis() + millis);
    }

    /** Asks the record's snackbar to go away with the given event; false when it has none. */
    public boolean a(c_2 record, int event) {
        b_2 callback = record.a;
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.a(event);
        return true;
    }

    /** Shows the waiting snackbar. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.b();
            g(c);
        }
    }

    /** A dismissed snackbar makes room for the next. */
    public void e(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    /** What the manager asks of a snackbar. */
    public interface b_2 {
        void b();

        void a(int event);
    }

    public static class c_2 {
        public final b_2 a;
        public int b;

        public c_2(int duration, b_2 callback) {
            b = duration;
            a = callback;
        }
    }
}
