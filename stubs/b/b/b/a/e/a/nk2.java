// Stand-in for the mobile-ads library (no ad service here): ad request parcel.
package b.b.b.a.e.a;

public class nk2 {
}
