/*
 * Gives the grid item just past the filtered themes, at index filteredThemes.size(), a span of 2
 * and every theme item a span of 1.
 */
package app.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welrovan.theme.store.ThemeSearchMainActivity;

public final class ThemeSearchSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final ThemeSearchMainActivity activity;

    public ThemeSearchSpanLookup(ThemeSearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        return position == activity.filteredThemes.size() ? 2 : 1;
    }
}
