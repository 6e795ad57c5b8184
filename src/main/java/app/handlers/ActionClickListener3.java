package app.handlers;

import android.view.View;

import app.iconedit.ConfirmDialogFragment;

/**
 * Stand-in for the first-commit ActionClickListener3.kt while the multi-role classes stay out of
 * the build: only kind 13, the wallpaper destination dialog's home button. Delete it when
 * ActionClickListener3.kt builds.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final Object target;
    public final int actionId;

    public ActionClickListener3(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        if (actionId == 13) {
            ConfirmDialogFragment self = (ConfirmDialogFragment) target;
            self.result = true;
            self.listener.onValueChanged(1);
            self.dismiss();
        }
    }
}
