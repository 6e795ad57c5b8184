package com.welrovan.theme.store;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;

import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher2;
import app.handlers.MultiActionClickListener;

/**
 * The store's wallpapers: the live wallpapers' row and the wallpaper feed (each with its way to
 * the store hub), the wallpaper search and the 3D wallpapers.
 */
public class WallpaperTabActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public WallpaperFeedView feedView;
    public LiveWallpaperFeedView liveFeedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_tab_activity);
        // The search's labels load now, so that they are there when it opens.
        WpaperConfigService.h(this);
        feedView = findViewById(R.id.wallpaper_feed);
        feedView.onCreate(savedInstanceState);
        liveFeedView = findViewById(R.id.live_wallpaper_feed);
        liveFeedView.load();
        findViewById(R.id.wallpaper_feed_more).setOnClickListener(new MultiActionClickListener(feedView, 10));
        findViewById(R.id.search_button).setOnClickListener(new ClickDispatcher2(this, 8));
        findViewById(R.id.wallpaper_3d_button).setOnClickListener(new ActionClickListener(this, 4));
    }

    public void selectTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
