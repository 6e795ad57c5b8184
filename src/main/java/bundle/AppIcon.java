package bundle;

import android.graphics.drawable.Drawable;

/**
 * An app's icon and label, as a shape preview shows them.
 */
public final class AppIcon {
    public final Drawable icon;
    public final CharSequence label;

    public AppIcon(Drawable icon, CharSequence label) {
        this.icon = icon;
        this.label = label;
    }
}
