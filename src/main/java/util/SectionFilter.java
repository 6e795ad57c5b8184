package util;

import java.util.function.Predicate;

import app.iconedit.IconSettingsFragment;
import wallpaper.picker.source.SectionController;

/**
 * Keeps the sections that are available for the page's activity.
 */
public final class SectionFilter implements Predicate {
    public final Object target;
    public final int kind;

    public SectionFilter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object section) {
        return ((SectionController) section).isAvailable(((IconSettingsFragment) target).getContext());
    }
}
