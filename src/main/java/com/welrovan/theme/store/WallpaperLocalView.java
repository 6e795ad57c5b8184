package com.welrovan.theme.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The store's page of the wallpapers on the device; receiver reloads them once when they
 * change.
 */
public class WallpaperLocalView extends FrameLayout {
    public final Context context;
    public ArrayList wallpapers = new ArrayList();
    public RecyclerView.Adapter adapter;
    public BroadcastReceiver receiver;

    public WallpaperLocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
}
