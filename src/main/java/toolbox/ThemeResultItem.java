package toolbox;

/** A theme that the toolbox suggests: its name and its cover's address. */
public class ThemeResultItem {
    public final String name;
    public final String previewUrl;

    public ThemeResultItem(String name, String previewUrl) {
        this.name = name;
        this.previewUrl = previewUrl;
    }
}
