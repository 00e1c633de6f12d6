// Stand-in for the mobile-ads library (no ad service here): flag with its value.
package b.b.b.a.e.a;

public class p<T> {
    public final T a;

    public p(T value) {
        a = value;
    }
}
