package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.liveeffectlib.wallpaper.WallpaperItem;

import java.util.ArrayList;

import app.handlers.ActionClickListener3;
import app.handlers.ClickHandler;
import app.listener.ListenerHub;
import app.wallpaper.category.ImageTextViewHolder;
import livewallpaper.LiveWallpaperLoader;

/**
 * The live wallpapers' row of the store's feed: the wallpapers it shows (a tap previews one), or
 * a placeholder until there are some; "more" opens the store's live wallpaper tab.
 */
public class LiveWallpaperFeedView extends FrameLayout {
    public final ArrayList<Object> wallpapers = new ArrayList<>();
    public final Views binding = new Views();
    public final RecyclerView.Adapter<ImageTextViewHolder> adapter = new FeedAdapter();

    /** The views of the row. */
    public static final class Views {
        public View placeholder;
        public RecyclerView list;
    }

    public LiveWallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_wallpaper_feed_view, this, true);
        binding.placeholder = findViewById(R.id.live_feed_placeholder);
        binding.list = findViewById(R.id.live_feed_list);
        binding.list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.list.setAdapter(adapter);
        findViewById(R.id.live_feed_more).setOnClickListener(new ActionClickListener3(this, 8));
    }

    /** Loads the store's live wallpapers; a random 20 of them show (ListenerHub's feed role). */
    public void load() {
        LiveWallpaperLoader.loadFeed(getContext(), new ListenerHub(this, 0));
    }

    final class FeedAdapter extends RecyclerView.Adapter<ImageTextViewHolder> {
        @Override
        public int getItemCount() {
            return wallpapers.size();
        }

        @NonNull
        @Override
        public ImageTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpapers_mm_100_category_item_2, parent, false);
            cell.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.store_row_cell_width);
            return new ImageTextViewHolder(cell);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageTextViewHolder holder, int position) {
            WallpaperItem item = (WallpaperItem) wallpapers.get(position);
            Glide.with(holder.thumbnail).load(item.thumbnailUrl).into(holder.thumbnail);
            holder.title.setText(item.wallpaperName);
            holder.itemView.setOnClickListener(new ClickHandler(3, LiveWallpaperFeedView.this, item));
        }
    }
}
