// Stand-in for the mobile-ads library (no ad service here): rewarded-ad listener.
package b.b.b.a.a.c0;

import b.b.b.a.e.a.sh;

public interface c_2 {
    /** An ad has loaded. */
    void E0();

    /** The ad earned its reward. */
    void F0(sh reward);

    /** The ad was closed. */
    void t0();

    // Other ad events, which the stand-in never sends.
    void n0(int code);

    void x0();

    void v0();

    void F();

    void H();
}
