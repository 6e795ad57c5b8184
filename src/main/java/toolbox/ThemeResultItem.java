package toolbox;

import java.io.Serializable;

/** A theme that the toolbox suggests: its name and its cover's address. */
public class ThemeResultItem implements Serializable {
    public final String name;
    public final String previewUrl;

    public ThemeResultItem(String name, String previewUrl) {
        this.name = name;
        this.previewUrl = previewUrl;
    }

    /** The theme handed back, as an extra, to the screen that asked for one. */
    public ThemeResultItem getItem() {
        return this;
    }
}
