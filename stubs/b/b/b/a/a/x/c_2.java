// Stand-in for the mobile-ads library (no ad service here): initialisation listener.
package b.b.b.a.a.x;

public interface c_2 {
    void a(b_2 status);
}
