package androidx.profileinstaller;

import app.listener.ActionDispatcher;
import com.midelor.freestyle.FreeStyleSettingActivity;

/**
 * One of the app's merged runnables, kept under the name its callers use (not an androidx class).
 * Kind 2 runs on the free-style settings screen once one of its items has loaded: the item's place
 * in the list is shown again.
 */
public final class b_2 implements Runnable {
    public final Object target;
    public final int position;
    public final Object item;
    public final int kind;

    public b_2(Object target, int position, Object item, int kind) {
        this.target = target;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            FreeStyleSettingActivity activity = (FreeStyleSettingActivity) ((ActionDispatcher) target).target;
            activity.controller.notifyItemChanged(position);
        }
    }
}
