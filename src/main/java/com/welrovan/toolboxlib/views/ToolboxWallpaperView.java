package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.os14.launcher.R;
import com.welrovan.toolboxlib.ToolboxActivity;

import app.handlers.ClickHandler;
import app.wallpaper.WallpaperItemHolder;

/** The toolbox's page of wallpapers; a picked one goes back to the screen that asked for it. */
public class ToolboxWallpaperView extends FrameLayout {
    public final RecyclerView list;

    public ToolboxWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.toolbox_wallpaper_layout, this, true);
        list = findViewById(R.id.toolbox_list);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new WallpaperAdapter());
    }

    /** Shows the toolbox's wallpapers as they are now. */
    public void reload() {
        list.getAdapter().notifyDataSetChanged();
    }

    final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperItemHolder> {
        @Override
        public int getItemCount() {
            return ToolboxActivity.wallpaperItems.size();
        }

        @NonNull
        @Override
        public WallpaperItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WallpaperItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.toolbox_wallpaper_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull WallpaperItemHolder holder, int position) {
            toolbox.WallpaperItemHolder item = ToolboxActivity.wallpaperItems.get(position);
            holder.wallpaperItem = item;
            ImageView thumbnail = holder.itemView.findViewById(R.id.thumbnail);
            Glide.with(thumbnail).load(item.thumbnailUrl).into(thumbnail);
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.name);
            // the toolbox's pick (ClickHandler's kinds past 4)
            holder.itemView.setOnClickListener(new ClickHandler(5, holder, ToolboxWallpaperView.this));
        }
    }
}
