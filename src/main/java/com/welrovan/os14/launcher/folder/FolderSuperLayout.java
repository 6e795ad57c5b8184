package com.welrovan.os14.launcher.folder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout of a super folder; its background picture can be changed.
 */
public class FolderSuperLayout extends FrameLayout {
    public static int sMode;

    public FolderSuperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateBgFilePath(SuperFolderBgItem item) {
        setBackground(Drawable.createFromPath(item.filePath));
    }

    public int spanX = 3;
    public int spanY = 3;

    /** The folder shows spanX by spanY icons. */
    public void updateGridLayout(int spanX, int spanY) {
        this.spanX = spanX;
        this.spanY = spanY;
        requestLayout();
    }
}
