// Stand-in for the mobile-ads library (no ad service here): ad request.
package b.b.b.a.e.a;

public class rn2 {
    public rn2(un2 builder) {
    }
}
