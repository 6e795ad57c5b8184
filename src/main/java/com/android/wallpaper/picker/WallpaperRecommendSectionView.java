/*
 * Recommendation section whose height follows its width. onMeasure keeps the width spec but
 * replaces the height with one built from four scaled tiles plus margin and title dimensions, so
 * the section grows with the available width.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.c_2;

public class WallpaperRecommendSectionView extends SectionView {
    public WallpaperRecommendSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.wallpaper_recommend_preview_tiles_list_view);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float scale = c_2.g().h(getContext());
        // Four tiles share the width; the height adds the margins around the scaled tile
        float tileHeight = (int) ((int) (View.MeasureSpec.getSize(widthMeasureSpec) - getResources().getDimension(2131167233) - getResources().getDimension(2131167227) * 3.0f) / 4 * scale);
        float withTopMargin = getResources().getDimension(2131167000) + tileHeight;
        // The added 12.0f is raw pixels and is not scaled by display density the way the dimension
        // resources are.
        float withTitle = getResources().getDimension(2131167003) + withTopMargin + 12.0f;
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((int) (getResources().getDimension(2131167229) + withTitle), 1073741824));
    }
}
