package com.welrovan.os14.launcher;

import android.net.Uri;

/** The workspaceScreens table of LauncherProvider: the desktop pages in their order. */
public final class LauncherSettings$WorkspaceScreens {
    public static final String TABLE_NAME = "workspaceScreens";
    public static final Uri CONTENT_URI = Uri.parse("content://" + LauncherProvider.AUTHORITY + "/" + TABLE_NAME);
    public static final String SCREEN_RANK = "screenRank";

    private LauncherSettings$WorkspaceScreens() {
    }
}
