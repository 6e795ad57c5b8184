package com.welrovan.os14.launcher;

import android.net.Uri;

/** The favorites table of LauncherProvider: every item of the desktop, the dock and the folders. */
public final class LauncherSettings$Favorites {
    public static final String TABLE_NAME = "favorites";
    public static final Uri CONTENT_URI = Uri.parse("content://" + LauncherProvider.AUTHORITY + "/" + TABLE_NAME);
    /** The same table; changes through it tell no observer. */
    public static final Uri CONTENT_URI_NO_NOTIFICATION = CONTENT_URI.buildUpon()
            .appendQueryParameter(LauncherProvider.PARAMETER_NOTIFY, "false").build();

    public static final String TITLE = "title";
    public static final String INTENT = "intent";
    public static final String CONTAINER = "container";
    public static final String SCREEN = "screen";
    public static final String CELLX = "cellX";
    public static final String CELLY = "cellY";
    public static final String SPANX = "spanX";
    public static final String SPANY = "spanY";
    public static final String ITEM_TYPE = "itemType";
    public static final String APPWIDGET_ID = "appWidgetId";

    public static final int CONTAINER_DESKTOP = -100;
    public static final int CONTAINER_HOTSEAT = -101;

    public static final int ITEM_TYPE_APPLICATION = 0;
    public static final int ITEM_TYPE_SHORTCUT = 1;
    public static final int ITEM_TYPE_FOLDER = 2;
    public static final int ITEM_TYPE_APPWIDGET = 4;
    /** A built-in widget (LauncherKKWidgetHost). */
    public static final int ITEM_TYPE_KK_WIDGET = 5;

    private LauncherSettings$Favorites() {
    }
}
