package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * An app-library group: its first three apps as icons and the preview of the others
 * (OSAppLibraryInnerFolder), kept in the folder's reading order.
 */
public class OSAppLibraryOuterFolder extends LinearLayout {
    private final OSAppLibraryInnerFolder mInner;
    private final ArrayList<ImageView> mIcons = new ArrayList<>();

    public OSAppLibraryOuterFolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) {
            mIcons.add(new ImageView(context));
            addView(mIcons.get(i));
        }
        mInner = new OSAppLibraryInnerFolder(context, null);
        addView(mInner);
    }

    /** Icon slots without an app are emptied, and the preview hides with three apps or fewer. */
    public void updateAppLibraryFolder(ArrayList<View> items) {
        for (int i = 0; i < mIcons.size(); i++) {
            mIcons.get(i).setImageDrawable(items.size() > i ? ((BubbleTextView) items.get(i)).getIcon().getConstantState().newDrawable() : null);
        }
        mInner.setVisibility(items.size() > 3 ? VISIBLE : INVISIBLE);
        if (items.size() > 3) {
            mInner.setData(items);
        }
    }
}
