// Stand-in for the mobile-ads library (no ad service here): request configuration parcel.
package b.b.b.a.e.a;

import b.b.b.a.a.p;

public class f {
    public final p a;

    public f(p configuration) {
        a = configuration;
    }
}
