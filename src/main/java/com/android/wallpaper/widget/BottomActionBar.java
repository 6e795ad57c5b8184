package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welrovan.os14.launcher.R;

import java.util.ArrayDeque;
import java.util.EnumMap;

import bottomsheet.BottomSheetItem;

/**
 * The bar at the bottom of the picker that shows the actions of the current page.
 */
public class BottomActionBar extends FrameLayout {
    public static final int DEFAULT_STATE = 0;

    public final FrameLayout container = this;
    /** The button of each action. */
    public final EnumMap<BottomSheetItem, View> actionViews = new EnumMap<>(BottomSheetItem.class);
    /** The sheet content that each action shows. */
    public final EnumMap<BottomSheetItem, View> bottomSheetContents = new EnumMap<>(BottomSheetItem.class);
    public final FrameLayout bottomSheetView;
    public final QueueStateBottomSheetBehavior<FrameLayout> bottomSheetBehavior = new QueueStateBottomSheetBehavior<>();
    public BottomSheetItem selectedAction;
    public BottomSheetItem lastSelectedAction;

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bottomSheetView = new FrameLayout(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View apply = findViewById(R.id.apply_button);
        if (apply != null) {
            actionViews.put(BottomSheetItem.APPLY, apply);
        }
    }

    public void setActionSelected(BottomSheetItem action, boolean selected) {
        View view = actionViews.get(action);
        if (view != null) {
            view.setSelected(selected);
        }
    }

    /** Whether the action shows content in the sheet. */
    public Boolean hasContent(BottomSheetItem action) {
        return bottomSheetContents.containsKey(action);
    }

    /** A sheet behaviour that keeps the states asked for until the sheet applies them. */
    public static class QueueStateBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
        public final ArrayDeque<Integer> stateQueue = new ArrayDeque<>();
        public boolean queueApplied;

        public void queueState(int state) {
            stateQueue.add(state);
        }
    }
}
