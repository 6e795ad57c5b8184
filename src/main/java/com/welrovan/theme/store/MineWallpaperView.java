package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import app.controlcenter.ControlCenterReceiver;
import app.handlers.DelayedViewTask;
import app.handlers.GridSpacingDecoration3;
import app.handlers.WallpaperClickListener;
import app.handlers.WallpaperEntry;
import app.handlers.WallpaperHolder;
import common.LocalWallpaperLoader;
import wallpaper.picker.source.ThumbnailViewHolder;

/**
 * The mine screen's wallpapers: a grid whose first cell picks images from the device, whose second
 * opens the system's wallpaper choosers, and whose other cells are the wallpapers saved from the
 * store (WallpaperClickListener actions 1, 2 and the others).
 */
public class MineWallpaperView extends TabView {
    /** How the local wallpapers are listed. */
    public static int mode;
    public ArrayList<String> themeList = new ArrayList<>();
    /** The local wallpapers' entries (WallpaperEntry), after the grid's pick and system cells. */
    public ArrayList wallpapers = new ArrayList<>();
    /** What the grid shows of the wallpapers: their names. */
    public ArrayList<String> displayItems = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public final Activity activity;
    public final Context context;
    /** Reloads the wallpapers when the store's wallpaper folder is refreshed (kind 2). */
    public ControlCenterReceiver receiver;

    public MineWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void setupView(Bundle savedInstanceState) {
        wallpapers = LocalWallpaperLoader.loadWallpapers();
        displayItems = toDisplayItems(wallpapers);
        WallpaperHolder holder = new WallpaperHolder();
        holder.wallpaperView = this;
        holder.spanCount = getResources().getInteger(R.integer.theme_grid_columns);
        holder.spacing = getResources().getDimensionPixelSize(R.dimen.margin_normal);
        RecyclerView grid = new RecyclerView(getContext());
        grid.setLayoutManager(new GridLayoutManager(getContext(), holder.spanCount));
        grid.addItemDecoration(new GridSpacingDecoration3(holder));
        adapter = new RecyclerView.Adapter<ThumbnailViewHolder>() {
            @Override
            public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ThumbnailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_tile, parent, false));
            }

            @Override
            public void onBindViewHolder(ThumbnailViewHolder cell, int position) {
                if (position < 2) {
                    cell.thumbnail.setImageResource(position == 0 ? R.drawable.ic_gallery_placeholder : R.drawable.ic_more);
                    cell.title.setText(position == 0 ? R.string.my_photos : R.string.wallpaper_sources);
                } else {
                    Glide.with(cell.thumbnail).load(new File(((WallpaperEntry) wallpapers.get(position - 2)).path)).into(cell.thumbnail);
                    cell.title.setText(displayItems.get(position - 2));
                }
                cell.itemView.setOnClickListener(new WallpaperClickListener(holder, position < 2 ? position + 1 : 0, position));
            }

            @Override
            public int getItemCount() {
                return displayItems.size() + 2;
            }
        };
        grid.setAdapter(adapter);
        addView(grid);
        receiver = new ControlCenterReceiver(this, 2);
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(context.getPackageName() + ".refreshwallpaper1"), ContextCompat.RECEIVER_NOT_EXPORTED);
        executor.BackgroundExecutor.execute(new DelayedViewTask(this, 0));
    }

    /** The names of the wallpapers' files, in the order given. */
    public static ArrayList<String> toDisplayItems(ArrayList wallpapers) {
        ArrayList<String> names = new ArrayList<>();
        for (Object wallpaper : wallpapers) {
            names.add(new File(((WallpaperEntry) wallpaper).path).getName());
        }
        return names;
    }

    @Override
    public void release() {
        themeList.clear();
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
