package com.android.customization.model.color;

/**
 * Told when applied colours are done, so that the picker's bottom action bar can go.
 */
public interface ColorApplyCallback {
    void hideActionBar();
}
