package app.iconedit;

import java.util.function.Consumer;

import wallpaper.picker.source.SectionController;

/**
 * Releases one section of the icon settings page.
 */
public final class SectionReleaseAction implements Consumer {
    public final int kind;

    public SectionReleaseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object section) {
        ((SectionController) section).release();
    }
}
