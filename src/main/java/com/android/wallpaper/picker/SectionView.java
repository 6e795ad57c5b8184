/*
 * Base for picker sections that can draw as rounded cards. After inflation, and only when a
 * boolean resource is true, a section replaces its background with a MaterialShapeDrawable. The
 * drawable takes its corner size from a dimension resource and is filled with color -1; otherwise
 * the layout's background stays.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.window.embedding.a_2;

import com.google.android.material.shape.MaterialShapeDrawable;

public abstract class SectionView extends LinearLayout {
    public a_2 windowInfoTracker;

    public SectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getContext().getResources().getBoolean(2131034201)) {
            MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
            materialShapeDrawable.setCornerSize(getResources().getDimension(2131167158));
            materialShapeDrawable.setFillColor(ColorStateList.valueOf(-1));
            setBackground(materialShapeDrawable);
        }
    }
}
