// Stand-in for the compat colour lookup.
package a.i.e;

import android.content.Context;

public class a_2 {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
