package handlers;

import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;

/** The tag popup closed: the store's window brightens again. */
public final class TagDismissListener implements PopupWindow.OnDismissListener {
    public final NewThemeTabActivity activity;

    public TagDismissListener(NewThemeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        new Thread(new TagLoadTask(activity, false, 0)).start();
    }
}
