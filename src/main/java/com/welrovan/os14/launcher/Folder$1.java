/*
 * Forwards two unrelated callbacks to one captured object, cast differently for each: on load
 * completion it is a Folder whose drop-down host toggles its own list, and on switch-view
 * readiness it is a LauncherSetting.
 */
package com.welrovan.os14.launcher;

import android.view.KeyEvent;

import com.welrovan.os14.launcher.setting.sub.CustomSwitchPreference$OnBindViewListener;

final class Folder$1 implements callback.LoadCompleteListener, CustomSwitchPreference$OnBindViewListener {
    final KeyEvent.Callback val$folder;

    public Folder$1(KeyEvent.Callback callback) {
        this.val$folder = callback;
    }

    @Override
    public void onComplete() {
        Folder folder = (Folder) this.val$folder;
        // If the folder has no drop-down host, completion does nothing.
        if (Folder.getDropDownHost(folder) != null) {
            Folder.getDropDownHost(folder).toggleDropDownList(Folder.getDropDownHost(folder));
        }
    }

    @Override
    public void ready() {
        LauncherSetting.onSwitchViewReady((LauncherSetting) this.val$folder);
    }
}
