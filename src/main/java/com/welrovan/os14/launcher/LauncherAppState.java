package com.welrovan.os14.launcher;

import android.content.Context;

import com.welrovan.os14.launcher.setting.data.SettingData;

/** The process-wide launcher state: the model, the icon cache, the device grid and the provider. */
public class LauncherAppState {
    private static LauncherAppState sInstance;
    private static LauncherProvider sLauncherProvider;

    private final Context mContext;
    private final IconCache mIconCache;
    private final LauncherModel mModel;
    private DynamicGrid mDynamicGrid;

    private LauncherAppState(Context context) {
        mContext = context.getApplicationContext();
        mIconCache = new IconCache(mContext);
        mModel = new LauncherModel(this, mIconCache);
    }

    public static synchronized LauncherAppState getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new LauncherAppState(context);
        }
        return sInstance;
    }

    static void setLauncherProvider(LauncherProvider provider) {
        sLauncherProvider = provider;
    }

    public static LauncherProvider getLauncherProvider() {
        return sLauncherProvider;
    }

    public Context getContext() {
        return mContext;
    }

    public IconCache getIconCache() {
        return mIconCache;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public DynamicGrid getDynamicGrid() {
        return mDynamicGrid;
    }

    /**
     * Builds the grid for the display, again when the settings' desktop grid has changed since; the
     * sizes are those the screen measured.
     */
    public DeviceProfile initDynamicGrid(Context context, boolean landscape, int minWidth, int minHeight, int realWidth,
            int realHeight, int availableWidth, int availableHeight) {
        if (mDynamicGrid == null || mDynamicGrid.getDeviceProfile().numColumns != SettingData.getDesktopGridColumn(context)
                || mDynamicGrid.getDeviceProfile().numRows != SettingData.getDesktopGridRow(context)) {
            mDynamicGrid = new DynamicGrid(context);
        }
        return mDynamicGrid.getDeviceProfile();
    }
}
