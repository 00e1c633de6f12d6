// Stand-in for the compat activity base class: a plain framework Activity with a delegate.
package a.b.k;

import android.app.Activity;
import android.app.FragmentManager;

public class h extends Activity {
    /** Fragment controller: {@code g.a.f} is this activity's fragment manager. */
    public final Controller g = new Controller();
    private k delegate;

    public k n() {
        if (delegate == null) {
            delegate = new k(this);
        }
        return delegate;
    }

    public class Controller {
        public final Host a = new Host();
    }

    public class Host {
        public final FragmentManager f = getFragmentManager();
    }
}
