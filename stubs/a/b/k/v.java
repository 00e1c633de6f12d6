// Stand-in for the compat window-decor action bar.
package a.b.k;

public class v extends a_2 {
}
