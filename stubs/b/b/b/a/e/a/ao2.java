// Stand-in for the mobile-ads library (no ad service here): initialisation status of a session without initialisation.
package b.b.b.a.e.a;

public class ao2 extends b.b.b.a.a.x.b_2 {
    public ao2(zn2 manager) {
    }
}
