package com.liveeffectlib.wallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import beans.WallpaperBeans;
import common.LocalWallpaperLoader;

/**
 * The mine screen's local wallpapers in a grid: the store's wallpapers kept on the device, the
 * liked ones and the files in the wallpapers' folder, as its flags choose.
 */
public class MineWallpaperRecyclerView extends RecyclerView {
    public boolean includeDownloaded;
    public boolean includeFavorite;
    public boolean includeLocal;
    public int mode;
    public final ArrayList<WallpaperBeans> wallpapers = new ArrayList<>();

    public MineWallpaperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, parent.getWidth() * 2 / 3));
                return new ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                WallpaperBeans wallpaper = wallpapers.get(position);
                String path = wallpaper.localUri != null ? wallpaper.localUri : wallpaper.thumbnailUrl;
                Glide.with(holder.itemView).load(path).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return wallpapers.size();
            }
        });
    }

    /** Lists the wallpapers that the flags include, each once. */
    public void loadWallpapers() {
        wallpapers.clear();
        ArrayList<String> ids = new ArrayList<>();
        synchronized (LocalWallpaperLoader.cache) {
            for (WallpaperBeans wallpaper : LocalWallpaperLoader.cache) {
                boolean downloaded = LocalWallpaperLoader.isLocal(getContext(), wallpaper.localUri);
                if ((includeDownloaded && downloaded || includeFavorite && wallpaper.liked) && !ids.contains(wallpaper.id)) {
                    ids.add(wallpaper.id);
                    wallpapers.add(wallpaper);
                }
            }
        }
        File dir = LocalWallpaperLoader.getWallpaperDirectory();
        if (includeLocal && dir != null) {
            for (WallpaperBeans wallpaper : LocalWallpaperLoader.listWallpapers(dir)) {
                if (!ids.contains(wallpaper.id)) {
                    ids.add(wallpaper.id);
                    wallpapers.add(wallpaper);
                }
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    public void reload() {
        loadWallpapers();
    }
}
