package com.welrovan.os14.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The launcher's slide-in sidebar. needsReload asks it to load its items again when it next
 * shows (set after they were edited).
 */
public class SidebarLayoutCustom extends FrameLayout {
    public static boolean needsReload;

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
