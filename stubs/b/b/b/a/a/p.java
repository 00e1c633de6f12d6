// Stand-in for the mobile-ads library (no ad service here): request configuration; -1 leaves a field unset.
package b.b.b.a.a;

public class p {
    public int a = -1;
    public int b = -1;
}
