package app.iconedit;

import android.os.Bundle;

import java.util.function.Consumer;

import wallpaper.picker.source.SectionController;

/**
 * Saves one section's state into the bundle.
 */
public final class SaveStateAction implements Consumer {
    public final Bundle bundle;
    public final int kind;

    public SaveStateAction(Bundle bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void accept(Object section) {
        ((SectionController) section).onSaveInstanceState(bundle);
    }
}
