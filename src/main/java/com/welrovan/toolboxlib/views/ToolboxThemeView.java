package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.os14.launcher.R;
import com.welrovan.toolboxlib.ToolboxActivity;

import app.wallpaper.category.ImageTextViewHolder;
import launcher.clicks.MultiClickListener;
import toolbox.ThemeResultItem;

/** The toolbox's page of themes; a picked one goes back to the screen that asked for it. */
public class ToolboxThemeView extends FrameLayout {
    public final RecyclerView list;

    public ToolboxThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.toolbox_theme_layout, this, true);
        list = findViewById(R.id.toolbox_list);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new ThemeAdapter());
    }

    /** Shows the toolbox's themes as they are now. */
    public void reload() {
        list.getAdapter().notifyDataSetChanged();
    }

    final class ThemeAdapter extends RecyclerView.Adapter<ImageTextViewHolder> {
        @Override
        public int getItemCount() {
            return ToolboxActivity.themeItems.size();
        }

        @NonNull
        @Override
        public ImageTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.toolbox_theme_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ImageTextViewHolder holder, int position) {
            ThemeResultItem item = ToolboxActivity.themeItems.get(position);
            Glide.with(holder.thumbnail).load(item.previewUrl).into(holder.thumbnail);
            holder.title.setText(item.name);
            holder.itemView.setOnClickListener(new MultiClickListener(ToolboxThemeView.this, position, item));
        }
    }
}
