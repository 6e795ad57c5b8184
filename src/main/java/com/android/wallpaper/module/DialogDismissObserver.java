/*
 * Ties a ColorSchemeController's open dialog to a lifecycle, so the window is closed when the
 * lifecycle's owner is destroyed. onStateChanged runs only once the observer has been added to
 * that owner's Lifecycle.
 */
package com.android.wallpaper.module;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Dismisses the controller's dialog once the observed lifecycle is destroyed.
class DialogDismissObserver implements LifecycleEventObserver {
    /**
     * Controller whose dialog field this observer reads and clears.
     */
    public final ColorSchemeController controller;

    public DialogDismissObserver(ColorSchemeController colorSchemeController) {
        controller = colorSchemeController;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Lifecycle events other than ON_DESTROY are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            ColorSchemeController colorSchemeController = controller;
            Dialog dialog = colorSchemeController.dialog;
            if (dialog != null) {
                dialog.dismiss();
                // Clearing the reference lets a repeated destroy event, or other controller code,
                // see that no dialog is left and skip a second dismiss.
                colorSchemeController.dialog = null;
            }
        }
    }
}
