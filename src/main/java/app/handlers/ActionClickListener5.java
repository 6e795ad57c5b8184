package app.handlers;

import android.view.View;

import app.iconedit.ConfirmDialogFragment;

/**
 * Stand-in for the first-commit ActionClickListener5.kt while the multi-role classes stay out of
 * the build: only kind 9, the wallpaper destination dialog's lock screen button. Delete it when
 * ActionClickListener5.kt builds.
 */
public final class ActionClickListener5 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActionClickListener5(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 9) {
            ConfirmDialogFragment dialog = (ConfirmDialogFragment) target;
            dialog.result = true;
            dialog.listener.onValueChanged(2);
            dialog.dismiss();
        }
    }
}
