// Stand-in for the app-rating prompt's dialog options: the texts are the app's string resources.
package c.a.a;

import com.fenbevel.kidsvsmaths.R;

public class e {
    /** Later shown, No thanks shown, title shown, cancelable. */
    public boolean a = true, b = true, c_4 = true, d = false;
    /** Title, message, Rate, Later, No thanks. */
    public int f = R.string.rate_title, g_2 = R.string.rate_message, h = R.string.rate_ok,
            i_2 = R.string.rate_later, j = R.string.rate_no;
    /** The same as text; null takes the string id. */
    public String k, l, m, n, o;
}
