package bundle;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * The look of a theme as read from a theme package: accent colour, fonts, icon shape, corner
 * radius, icons, and the packages it came from.
 */
public final class ThemeBuilder {
    public int accentColor;
    public Typeface headlineFont;
    public Typeface bodyFont;
    public String shapePath;
    public int cornerRadius;
    public final List<Drawable> icons = new ArrayList<>();
    public final ArrayList<AppIcon> shapeIcons = new ArrayList<>();
    public final ArrayList<String> packages = new ArrayList<>();

    public void addPackage(String category, String packageName) {
        packages.add(packageName);
    }
}
