package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.graphics.Bitmap;

/** An app, or one of the notification toolbar's own tools (toolbarTag), as a list shows it. */
public class AppInfo {
    public CharSequence title;
    public Bitmap iconBitmap;
    public ComponentName componentName;
    public String toolbarTag;
}
