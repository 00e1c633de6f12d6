// Stand-in for the compat dialog fragment.
package a.l.a;

import android.app.DialogFragment;

public class c_2 extends DialogFragment {
}
