package localtheme;

/** A theme of another launcher installed on the device, and where its wallpaper is copied. */
public class ThemeItem {
    public final String packageName;
    public final String title;
    public final String filePath;

    public ThemeItem(String packageName, String title, String filePath) {
        this.packageName = packageName;
        this.title = title;
        this.filePath = filePath;
    }
}
