package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * An app-library group: its first three apps as icons and the preview of the others
 * (OSAppLibraryInnerFolder), kept in the folder's reading order.
 */
public class OSAppLibraryOuterFolder extends LinearLayout {
    private final OSAppLibraryInnerFolder mInner;

    public OSAppLibraryOuterFolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInner = new OSAppLibraryInnerFolder(context, null);
        addView(mInner);
    }

    public void updateAppLibraryFolder(ArrayList<View> items) {
        if (items.size() > 3) {
            mInner.setData(items);
        }
    }
}
