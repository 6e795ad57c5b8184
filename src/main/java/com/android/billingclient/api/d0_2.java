package com.android.billingclient.api;

import app.iconedit.IconSettingsFragment;

/**
 * One of the app's merged runnables, kept under the name its callers use (not a billing class):
 * kind 5 saves the icon settings page once its purchase went through.
 */
public final class d0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object helper;

    public d0_2(int kind, Object target, Object helper) {
        this.kind = kind;
        this.target = target;
        this.helper = helper;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((IconSettingsFragment) target).saveIconSettings();
        }
    }
}
