package iconback;

import android.view.View;

import com.android.customization.model.iconback.IconBackOption;

/**
 * Edits the selected icon back; its preview follows every change.
 */
public final class IconBackEditor {
    public IconBackOption option;
    public View previewView;

    /** Shows the option's scale and offsets on the preview. */
    public static void applyChanges(IconBackEditor editor) {
        if (editor.previewView != null) {
            editor.previewView.setScaleX(editor.option.maskScale);
            editor.previewView.setScaleY(editor.option.maskScale);
            editor.previewView.setTranslationX(editor.option.offsetX);
            editor.previewView.setTranslationY(editor.option.offsetY);
        }
    }
}
