package com.welrovan.os14.launcher.setting.sub;

/** Told when a switch preference's view is bound and ready. */
public interface CustomSwitchPreference$OnBindViewListener {
    void ready();
}
