package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The layout that offers to expand a folder icon to its large, 2x2 form. */
public class FolderExpandLayout extends FrameLayout {
    public FolderExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void expandFolder(FolderExpandLayout layout, FolderIcon icon) {
        icon.expandFolder(0);
    }
}
