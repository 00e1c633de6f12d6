// Stand-in for the mobile-ads library (no ad service here): adapter creator.
package b.b.b.a.e.a;

public class fb {
}
