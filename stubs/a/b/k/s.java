// Stand-in for the compat toolbar action bar: hands the toolbar to the framework as the action bar.
package a.b.k;

import android.app.Activity;
import android.view.Window;
import android.widget.Toolbar;

public class s extends a_2 {
    public final Window.Callback c;

    public s(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        Activity activity = (Activity) toolbar.getContext();
        activity.setActionBar(toolbar);
        toolbar.setTitle(title);
        // The framework wraps the window callback so the toolbar's menu reaches the activity.
        c = activity.getWindow().getCallback();
    }
}
