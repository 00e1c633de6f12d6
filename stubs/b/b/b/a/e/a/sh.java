// Stand-in for the mobile-ads library (no ad service here): reward item.
package b.b.b.a.e.a;

public class sh {
    private final int amount;

    public sh(int amount) {
        this.amount = amount;
    }

    public int a() {
        return amount;
    }
}
