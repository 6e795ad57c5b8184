package app.handlers;

import android.view.View;

import app.iconedit.IconSettingsFragment;

/**
 * Stand-in for the first-commit MultiActionClickListener.kt while the multi-role classes stay out
 * of the build: only kind 11, the icon settings page's apply button. Delete it when
 * MultiActionClickListener.kt builds.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 11) {
            ((IconSettingsFragment) target).onPurchaseClicked();
        }
    }
}
