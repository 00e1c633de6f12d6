// Stand-in for the app-rating prompt's No thanks button: the prompt never shows again.
package c.a.a;

import android.content.Context;
import android.content.DialogInterface;

public class d implements DialogInterface.OnClickListener {
    private final Context context;

    public d(Context context, Object listener) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        stop(context);
    }

    static void stop(Context context) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
