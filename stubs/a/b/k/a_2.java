// Stand-in for the compat action bar base class.
package a.b.k;

public abstract class a_2 {
    /** Called when the bar is replaced. */
    public void h() {
    }
}
