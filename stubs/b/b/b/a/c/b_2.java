// Stand-in for the mobile-ads library (no ad service here): object wrapper.
package b.b.b.a.c;

public class b_2<T> {
    public final T a;

    public b_2(T value) {
        a = value;
    }
}
