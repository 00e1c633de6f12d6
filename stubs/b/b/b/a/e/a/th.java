// Stand-in for the mobile-ads library (no ad service here): rewarded-ad request parcel.
package b.b.b.a.e.a;

public class th {
    public th(nk2 request, String adUnitId) {
    }
}
