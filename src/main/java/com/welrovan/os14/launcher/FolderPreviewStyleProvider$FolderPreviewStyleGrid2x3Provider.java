package com.welrovan.os14.launcher;

import android.view.View;

/** The preview that shows a folder's items in a grid, one page at a time. */
public class FolderPreviewStyleProvider$FolderPreviewStyleGrid2x3Provider extends FolderPreviewStyleProvider {
    public boolean isFirstPage = true;

    public FolderPreviewStyleProvider$FolderPreviewStyleGrid2x3Provider(View folderIcon) {
        super(folderIcon);
    }
}
