package com.liveeffectlib.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.os14.launcher.R;

import java.util.List;
import java.util.function.Function;

import app.wallpaper.category.ImageTextViewHolder;

/**
 * Live wallpapers in the live row's cells (wallpapers_mm_100_category_item_2): thumbnail and name,
 * a tap going to the listener that the screen gives for the wallpaper.
 */
public final class WallpaperCellAdapter extends RecyclerView.Adapter<ImageTextViewHolder> {
    private final List<?> wallpapers;
    /** The cells' width in pixels; 0 keeps the layout's. */
    private final int cellWidth;
    private final Function<WallpaperItem, View.OnClickListener> onTap;

    public WallpaperCellAdapter(List<?> wallpapers, int cellWidth, Function<WallpaperItem, View.OnClickListener> onTap) {
        this.wallpapers = wallpapers;
        this.cellWidth = cellWidth;
        this.onTap = onTap;
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @NonNull
    @Override
    public ImageTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpapers_mm_100_category_item_2, parent, false);
        if (cellWidth > 0) {
            cell.getLayoutParams().width = cellWidth;
        }
        return new ImageTextViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageTextViewHolder holder, int position) {
        WallpaperItem item = (WallpaperItem) wallpapers.get(position);
        Glide.with(holder.thumbnail).load(item.thumbnailUrl).into(holder.thumbnail);
        holder.title.setText(item.wallpaperName);
        holder.itemView.setOnClickListener(onTap.apply(item));
    }
}
