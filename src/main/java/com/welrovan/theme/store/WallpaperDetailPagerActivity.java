package com.welrovan.theme.store;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapter.WallpaperPreviewViewHolder;
import app.handlers.PreviewLoadListener;
import app.handlers.WallpaperDetailTouchListener;
import app.handlers.WallpaperDownloadListener;
import app.imageloader.ProgressRegistry;
import beans.WallpaperBeans;
import common.LocalWallpaperLoader;
import databinding.LayoutWallpaperNewDetailActivityBinding;
import theme.shape.StoreTabFragment;

/**
 * A store wallpaper's detail (extra wallpaper_data), among the store's wallpapers in a pager:
 * its download, with the progress on the page and the button, the way to set it, and below the
 * previews the page's likes and its category's other wallpapers (StoreTabFragment).
 */
public class WallpaperDetailPagerActivity extends AppCompatActivity {
    public static int defaultState;
    public static int mode;
    /** The page on screen. */
    public static int pageIndex;

    public LayoutWallpaperNewDetailActivityBinding binding;
    /** Message 1000 from the list's touches ends the pager's fake drag that they began. */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1000 && binding.viewPager.isFakeDragging()) {
            binding.viewPager.endFakeDrag();
        }
        return true;
    });
    private final ArrayList<WallpaperBeans> wallpapers = new ArrayList<>();

    public List<WallpaperBeans> getWallpapers() {
        return wallpapers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_wallpaper_new_detail_activity);
        WallpaperBeans wallpaper = (WallpaperBeans) getIntent().getSerializableExtra("wallpaper_data");
        synchronized (LocalWallpaperLoader.cache) {
            wallpapers.addAll(LocalWallpaperLoader.cache);
        }
        pageIndex = 0;
        while (pageIndex < wallpapers.size() && !TextUtils.equals(wallpapers.get(pageIndex).name, wallpaper.name)) {
            pageIndex++;
        }
        if (pageIndex == wallpapers.size()) {
            wallpapers.add(wallpaper);
        }
        binding.viewPager.setAdapter(new PreviewAdapter());
        // Registered before the first page is set, so that each page, the first too, is shown once
        // through it (page 0 when the pager is first laid out).
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
                binding.downloadButton.setState(savedFile(wallpapers.get(position)).exists() ? 3 : 0);
                showPage(position);
            }
        });
        binding.viewPager.setCurrentItem(pageIndex, false);
        binding.downloadButton.setState(savedFile(wallpapers.get(pageIndex)).exists() ? 3 : 0);
        binding.contentView.setOnTouchListener(new WallpaperDetailTouchListener(this));
        binding.topBar.setNavigationOnClickListener(v -> finish());
        binding.downloadButton.setOnClickListener(v -> download(pageIndex));
        binding.setButton.setOnClickListener(v -> startActivity(new Intent(this, WallpaperSetActivity.class)
                .putExtra("wallpaper_data", wallpapers.get(pageIndex))));
    }

    /** Below the previews: the page's likes and the store's other wallpapers of its category. */
    void showPage(int position) {
        StoreTabFragment page = new StoreTabFragment();
        Bundle args = new Bundle();
        args.putSerializable("wallpaper_data", wallpapers.get(position));
        page.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.wallpaper_page, page).commitAllowingStateLoss();
    }

    /** Where a downloaded wallpaper is kept. */
    public static File savedFile(WallpaperBeans wallpaper) {
        LocalWallpaperLoader.init();
        return new File(LocalWallpaperLoader.wallpaperDir, wallpaper.name + ".jpg");
    }

    /** Loads the page's full image, its progress on the page and the button, and saves it when done. */
    public void download(int position) {
        RecyclerView pages = (RecyclerView) binding.viewPager.getChildAt(0);
        WallpaperPreviewViewHolder holder = (WallpaperPreviewViewHolder) pages.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        String url = wallpapers.get(position).imgUrl;
        holder.previewView.getBinding().downloadingProgress.setVisibility(View.VISIBLE);
        ProgressRegistry.registerListener(url, new WallpaperDownloadListener(this, binding.downloadButton, holder.previewView));
        Glide.with(this).load(url).listener(new PreviewLoadListener(holder, binding.downloadButton, this, position))
                .into(holder.previewView.getBinding().preview);
    }

    /** The wallpapers' pages: each shows its thumbnail until its full image is downloaded. */
    final class PreviewAdapter extends RecyclerView.Adapter<WallpaperPreviewViewHolder> {
        @Override
        public int getItemCount() {
            return wallpapers.size();
        }

        @Override
        public WallpaperPreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            WallpaperPreviewItemView view = new WallpaperPreviewItemView(parent.getContext(), null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new WallpaperPreviewViewHolder(view);
        }

        @Override
        public void onBindViewHolder(WallpaperPreviewViewHolder holder, int position) {
            WallpaperBeans wallpaper = wallpapers.get(position);
            WallpaperPreviewItemView view = holder.previewView;
            view.setWallpaper(wallpaper);
            File saved = savedFile(wallpaper);
            view.loaded = saved.exists();
            view.getBinding().downloadingProgress.setVisibility(View.GONE);
            Glide.with(view).load(saved.exists() ? saved : wallpaper.thumbnailUrl).into(view.getBinding().preview);
        }
    }
}
