// Stand-in for the mobile-ads library (no ad service here): tells a listener initialisation is over.
package b.b.b.a.e.a;

import b.b.b.a.a.x.c_2;

public class bo2 implements Runnable {
    private final zn2 manager;
    private final c_2 listener;

    public bo2(zn2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
