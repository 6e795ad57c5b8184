package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.DisplayMetrics;

import com.welrovan.os14.launcher.setting.data.SettingData;

/** The device profile for the screen in use: the desktop grid from the settings and a dock of four. */
public class DynamicGrid {
    private final DeviceProfile mProfile;

    public DynamicGrid(Context context) {
        mProfile = new DeviceProfile(SettingData.getDesktopGridColumn(context), SettingData.getDesktopGridRow(context), 4);
    }

    public DeviceProfile getDeviceProfile() {
        return mProfile;
    }

    public static int pxFromDp(float dp, DisplayMetrics metrics) {
        return Utilities.pxFromDp(dp, metrics);
    }
}
