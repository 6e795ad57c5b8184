package app.iconedit;

import java.util.function.Consumer;

import wallpaper.picker.source.SectionController;

/**
 * Run on each section when the page resumes from the system settings: the section pauses what it
 * previewed while the page was away.
 */
public final class WallpaperHolder implements Consumer {
    @Override
    public void accept(Object section) {
        ((SectionController) section).onPause();
    }
}
