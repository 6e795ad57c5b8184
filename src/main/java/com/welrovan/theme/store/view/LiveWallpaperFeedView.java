package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.wallpaper.WallpaperCellAdapter;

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
    public final RecyclerView.Adapter<ImageTextViewHolder> adapter = new WallpaperCellAdapter(wallpapers,
            getResources().getDimensionPixelSize(R.dimen.store_row_cell_width), item -> new ClickHandler(3, this, item));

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
}
