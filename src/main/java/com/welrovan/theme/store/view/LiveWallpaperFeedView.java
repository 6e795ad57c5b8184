package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The live wallpapers' row of the store's feed: the wallpapers it shows, or a placeholder. */
public class LiveWallpaperFeedView extends FrameLayout {
    public final ArrayList<Object> wallpapers = new ArrayList<>();
    public final Views binding = new Views();
    public RecyclerView.Adapter<?> adapter;

    /** The views of the row. */
    public static final class Views {
        public View placeholder;
    }

    public LiveWallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
