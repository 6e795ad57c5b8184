package holder;

import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.RippleView;

import app.handlers.RippleCompleteListener;

/** Kind 5: the mine screen's wallpaper tab shows its page. */
public class ShapeHolder implements RippleCompleteListener {
    private final Object target;
    private final int kind;

    public ShapeHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        MineTabActivity activity = (MineTabActivity) target;
        activity.selectTab(activity.tabViews.indexOf(activity.wallpaperView));
    }
}
