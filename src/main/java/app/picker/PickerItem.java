/*
 * Holds the title, subtitle and icon of one picker entry in final fields set once by the
 * constructor; ItemArrayAdapter shows the title and icon.
 */
package app.picker;

import android.graphics.drawable.Drawable;

public final class PickerItem {

    public final Drawable icon;
    public final String title;
    public final String subtitle;

    public PickerItem(String title, String subtitle, Drawable icon) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
