// Stand-in for the mobile-ads library (no ad service here): ad request builder.
package b.b.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public class un2 {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
