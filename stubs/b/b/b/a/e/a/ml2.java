// Stand-in for the mobile-ads library (no ad service here): flag reader.
package b.b.b.a.e.a;

public class ml2 {
    public static final ml2 j = new ml2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(p<T> flag) {
            return flag.a;
        }
    }
}
