package wallpaperlist;

import android.view.View;

/** A card of the theme list, shown in host. */
public class ThemeCardHolder {
    public final View host;

    public ThemeCardHolder(View host) {
        this.host = host;
    }
}
