/*
 * Gives the grid cell at position filteredWallpapers.size(), one past the last wallpaper, 2 spans
 * and every other cell 1: with 5 wallpapers, position 5 spans 2.
 */
package app.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welrovan.theme.store.ThemeSearchMainActivity;

public final class ThemeSearchSpanLookup2 extends GridLayoutManager.SpanSizeLookup {

    public final ThemeSearchMainActivity activity;

    public ThemeSearchSpanLookup2(ThemeSearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        return position == activity.filteredWallpapers.size() ? 2 : 1;
    }
}
