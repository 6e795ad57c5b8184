package com.welrovan.os14.launcher;

import android.view.View;

/** Draws a folder icon's preview of its items; the grid styles page through them. */
public class FolderPreviewStyleProvider {
    public float mCurrentPageItemsTransX;
    public View mFolderIcon;

    public FolderPreviewStyleProvider(View folderIcon) {
        mFolderIcon = folderIcon;
    }
}
