// Stand-in for the mobile-ads library (no ad service here): initialisation status.
package b.b.b.a.a.x;

public class b_2 {
}
