package dialog;

import android.app.Dialog;

/** A dialog that is dismissed later (ActionRunnable kind 22). */
public class DialogController {
    public final Dialog dialog;

    public DialogController(Dialog dialog) {
        this.dialog = dialog;
    }
}
