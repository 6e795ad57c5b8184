/*
 * Routes one click to one of four actions chosen by kind, with target and extra holding the
 * objects that action needs. Kind 0 opens a wallpaper's detail from a search adapter, and kind 1
 * forwards a flip-widget item click with its list position. Kind 2 copies a checkbox's state into
 * an icon edit option, and any other kind forwards an icon click to a compose widget view.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.f;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.widget.ComposeWidgetView;
import com.welrovan.os14.widget.flip.FlipItemHolder;
import com.welrovan.os14.widget.flip.FlipWidgetConfigBottomSheet;
import com.welrovan.os14.widget.flip.FlipWidgetEntry;

import app.iconedit.IconEditOption;
import beans.WallpaperBeans;
import handlers.BaseApplication;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    /**
     * target and extra are untyped, and each branch casts them to the types it expects, so a
     * mismatch with kind fails with ClassCastException on click.
     */
    public final Object target;
    public final Object extra;

    public ActionClickListener2(int i10, Object object, Object object2) {
        this.kind = i10;
        this.target = object;
        this.extra = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WallpaperSearchAdapter adapter = (WallpaperSearchAdapter) target;

                Context ctx = adapter.activity.getApplicationContext();
                // f.openWallpaperDetail runs when the context is not a BaseApplication, or when showPrimeRateDialog
                // returns false.
                if (!(ctx instanceof BaseApplication)
                        || !((LauncherApplication) ((BaseApplication) ctx)).showPrimeRateDialog(adapter.activity)) {
                    f.openWallpaperDetail(adapter.activity, (WallpaperBeans) extra);
                }
                break;
            case 1:
                // getLayoutPosition is read at click time, so the position is the holder's current
                // place in the list rather than where it was first bound.
                FlipWidgetConfigBottomSheet.onItemClick(((FlipWidgetEntry) ((Object) this.target)).widget,
                        ((FlipItemHolder) ((Object) this.extra)).getLayoutPosition());
                break;
            case 2:
                IconEditOption iconEditOption = (IconEditOption) ((Object) this.target);
                // Reads the checkbox after the click has toggled it, so the option ends up
                // matching what the user sees.
                iconEditOption.checked = ((CheckBox) ((Object) this.extra)).isChecked();
                break;
            default:
                ComposeWidgetView.onIconClick((ImageView) this.target, (ComposeWidgetView) extra);
                break;
        }
    }
}
