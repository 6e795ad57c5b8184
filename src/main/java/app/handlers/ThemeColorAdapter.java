/*
 * Extends MineThemeAdapter so that four built-in color themes, matched by exact package name, show
 * a preview bitmap decoded from a bundled drawable found by name. Any other theme, or a match
 * whose drawable is missing or fails to decode, falls back to the superclass preview binding.
 * Resources are read through the owning tab view's context rather than the adapter's own.
 */
package app.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.welrovan.theme.store.MineThemeTabView;

import model.ThemeItem;

import java.util.List;

public final class ThemeColorAdapter extends MineThemeAdapter {

    public final MineThemeTabView tabView;

    public ThemeColorAdapter(MineThemeTabView tabView, Context context, List themeItems) {
        super(context, themeItems);
        this.tabView = tabView;
    }

    @Override
    public final void bindPreview(ImageView imageView, ThemeItem themeItem, int i) {
        String packageName = themeItem.packageName;
        Bitmap bitmap = null;
        // Built-in color themes show a bundled preview drawable
        String drawableName;
        switch (packageName) {
            case "com.welrovan.os14.launcher.wallpaper_adapter1":
                drawableName = "theme_preview_color_1";
                break;
            case "com.welrovan.os14.launcher.wallpaper_adapter2":
                drawableName = "theme_preview_color_2";
                break;
            case "com.welrovan.os14.launcher.wallpaper_adapter3":
                drawableName = "theme_preview_color_3";
                break;
            case "com.welrovan.os14.launcher.wallpaper_adapter4":
                drawableName = "theme_preview_color_4";
                break;
            default:
                drawableName = null;
                break;
        }
        if (drawableName != null) {
            MineThemeTabView view = this.tabView;
            // getIdentifier returns 0 when no drawable has that name, and the check below treats
            // that as missing.
            int identifier = view.context.getResources().getIdentifier(drawableName, "drawable", view.context.getPackageName());
            if (identifier > 0) {
                // The drawable is decoded again on every bind of a matching item.
                bitmap = BitmapFactory.decodeResource(view.context.getResources(), identifier);
            }
        }
        if (bitmap != null) {
            // FIT_XY stretches the bitmap to fill the view without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageBitmap(bitmap);
            return;
        }
        // Reached for themes without a bundled preview and whenever the resource lookup or decode
        // gives no bitmap.
        super.bindPreview(imageView, themeItem, i);
    }
}
