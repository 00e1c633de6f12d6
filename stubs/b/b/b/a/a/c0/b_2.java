// Stand-in for the mobile-ads library (no ad service here): rewarded ad.
package b.b.b.a.a.c0;

public interface b_2 {
}
