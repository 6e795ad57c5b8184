package clicks;

import android.view.View;

import app.iconedit.ConfirmDialogFragment;

/**
 * Click on the wallpaper destination dialog's third button (kind 13): home and lock screen.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ConfirmDialogFragment dialog = (ConfirmDialogFragment) target;
        dialog.result = true;
        dialog.listener.onValueChanged(3);
        dialog.dismiss();
    }
}
