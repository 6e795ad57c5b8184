package picker;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.module.ColorSchemeItem;

/** A picker section's activity and the wallpaper sources that it offers. */
public class SectionHelper {
    public final FragmentActivity activity;
    public final ColorSchemeItem schemeItem;

    public SectionHelper(FragmentActivity activity, ColorSchemeItem schemeItem) {
        this.activity = activity;
        this.schemeItem = schemeItem;
    }
}
