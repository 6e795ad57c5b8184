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
    /** The sidebar's content, padded above the launcher's bottom inset (TaskRunnable2 kind 4). */
    public android.view.ViewGroup contentView;

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
