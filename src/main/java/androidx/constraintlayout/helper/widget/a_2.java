package androidx.constraintlayout.helper.widget;

import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom;

/**
 * One of the app's merged runnables, kept under the name its callers use (not an androidx class).
 * Kind 25 runs after the sidebar's page came back with a result (ListenerHub as its back
 * listener): the sidebar's items are loaded again when it next shows.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 25) {
            SidebarLayoutCustom.needsReload = true;
        }
    }
}
