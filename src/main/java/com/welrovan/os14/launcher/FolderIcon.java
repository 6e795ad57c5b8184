package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A folder's icon on the home screen. */
public class FolderIcon extends FrameLayout {

    /** Padding, in pixels, around the preview background of every folder icon. */
    public static int mPreviewBackgroundPadding;

    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Finishes a drop once the workspace shows the folder's screen: the icon moves to targetCell. */
    public static void onSnappedToScreen(FolderIcon icon, CellLayout layout, Workspace workspace, FolderInfo info, int[] targetCell) {
        if (icon.getParent() != layout) {
            if (icon.getParent() != null) {
                ((ViewGroup) icon.getParent()).removeView(icon);
            }
            layout.addView(icon);
        }
        icon.setX(targetCell[0] * icon.getWidth());
        icon.setY(targetCell[1] * icon.getHeight());
    }

    /** Redraws the preview after the folder's contents changed. */
    public void onItemsChanged() {
        invalidate();
    }
}
