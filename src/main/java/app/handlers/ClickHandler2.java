/*
 * Routes a view click to one of three behaviours picked by kind at construction. Kind 0 records an
 * event and opens WallpaperSetActivity for a WallpaperBeans. Kind 1 opens SettingSwitchActivity
 * for a switch widget. Any other kind reads the card's adapter position and host context. The two
 * Object fields carry the per-kind arguments, so callers must pass objects whose types match the
 * casts in onClick, or the click throws ClassCastException.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welrovan.os14.switchwidget.SettingSwitchActivity;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.liveeffectlib.wallpaper.WallpaperItem;

import beans.WallpaperBeans;
import switcher.SwitchHolder;
import wallpaperlist.ThemeCardHolder;
import wallpaperlist.ThemeCardViewHolder;

public final class ClickHandler2 implements View.OnClickListener {
    public final Object second;
    public final Object first;
    /**
     * Chooses the onClick branch: 0 and 1 have their own cases, and every other value, including
     * the 2 set by the card-holder constructor, takes the default branch.
     */
    public final int kind;

    public ClickHandler2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ClickHandler2(ThemeCardHolder cardHolder, ThemeCardViewHolder viewHolder, WallpaperItem item) {
        this.kind = 2;
        this.first = cardHolder;
        this.second = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0: {
                ThemeItemHolder holder = (ThemeItemHolder) first;
                MobclickThemeReceiver.onEvent(holder.context, "theme_wallpaper_click_detail");
                Intent intent = new Intent(holder.context, WallpaperSetActivity.class);
                // WallpaperSetActivity reads the wallpaper under the "wallpaper_data" key. The
                // cast requires the second argument to be a WallpaperBeans.
                intent.putExtra("wallpaper_data", (WallpaperBeans) second);
                holder.context.startActivity(intent);
                return;
            }
            case 1: {
                // For kind 1 the argument roles are swapped compared with kind 0: first is the
                // SwitchHolder, and second is the Context that starts the activity.
                Context context = (Context) second;
                Intent intent = new Intent(context, SettingSwitchActivity.class);
                intent.putExtra("WidgetId", ((SwitchHolder) first).widgetId);
                context.startActivity(intent);
                return;
            }
            default:
                ThemeCardViewHolder viewHolder = (ThemeCardViewHolder) second;
                viewHolder.getAbsoluteAdapterPosition();
                ((ThemeCardHolder) first).host.getContext();
                return;
        }
    }
}
