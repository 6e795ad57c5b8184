package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.EnumMap;

import bottomsheet.BottomSheetItem;

/**
 * The bar at the bottom of the picker that shows the actions of the current page.
 */
public class BottomActionBar extends FrameLayout {
    public static final int DEFAULT_STATE = 0;

    public final FrameLayout container = this;
    /** One view per action, hidden until a page shows it. */
    public final EnumMap<BottomSheetItem, View> actionViews = new EnumMap<>(BottomSheetItem.class);

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (BottomSheetItem action : BottomSheetItem.values()) {
            View view = new View(context);
            view.setVisibility(View.GONE);
            addView(view);
            actionViews.put(action, view);
        }
    }
}
