package com.welrovan.theme.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lib.request.util.ThreadPoolUtils;
import com.midelor.ToolbarActivity;
import com.welrovan.theme.store.progress.MyProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.billing.BillingManager;
import app.handlers.ActivityMessageHandler;
import app.handlers.DialogChoiceListener;
import app.handlers.StatsHelper;
import app.handlers.WallpaperProgressListener;
import app.handlers.WallpaperSetClickListener;
import app.handlers.WallpaperSetImageListener;
import app.handlers.WallpaperSetListener;
import app.handlers.WindowInsetsHandler;
import app.imageloader.ProgressRegistry;
import beans.WallpaperBeans;
import billing.ProductInfo;
import common.LocalWallpaperLoader;
import databinding.SetWallpaperActivityBinding;

/**
 * Sets a wallpaper for the home screen, the lock screen or both: a store wallpaper (extra
 * wallpaper_data; a paid one only once bought or rewarded) or an image (the intent's data).
 */
public class WallpaperSetActivity extends ToolbarActivity {
    public SetWallpaperActivityBinding binding;
    public MyProgressBar progressBar;
    public View loadingView;
    public View bottomView;
    /** A rewarded ad has unlocked the wallpaper. */
    public boolean rewarded;
    public boolean wallpaperSet;
    public WallpaperBeans wallpaper;
    /** The image to set: the intent's data, the downloaded file or the store's address. */
    public Uri image;
    public final ActivityMessageHandler handler = new ActivityMessageHandler(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.set_wallpaper_activity);
        progressBar = binding.progressBar;
        loadingView = binding.loadingView;
        bottomView = binding.bottomView;
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new WindowInsetsHandler(this, binding.toolbar));
        wallpaper = (WallpaperBeans) getIntent().getSerializableExtra("wallpaper_data");
        image = getIntent().getData();
        if (image == null && WallpaperDetailPagerActivity.savedFile(wallpaper).exists()) {
            image = Uri.fromFile(WallpaperDetailPagerActivity.savedFile(wallpaper));
        } else if (image == null) {
            image = Uri.parse(wallpaper.imgUrl);
            ProgressRegistry.registerListener(wallpaper.imgUrl, new WallpaperProgressListener(this));
        }
        if (!"http".equals(image.getScheme()) && !"https".equals(image.getScheme())) {
            progressBar.setVisibility(View.GONE);
        }
        Glide.with(this).load(image).listener(new WallpaperSetListener(this)).addListener(new WallpaperSetImageListener(this))
                .into(binding.wallpaperImage);
        binding.cropButton.setOnClickListener(v -> ThreadPoolUtils.executor.execute(this::openCropper));
    }

    /** The cropper reads a file: a store wallpaper is downloaded and kept on the device first. */
    synchronized void openCropper() {
        if ("http".equals(image.getScheme()) || "https".equals(image.getScheme())) {
            try {
                saveWallpaperBitmap(Glide.with(this).asBitmap().load(image).submit().get(), wallpaper.name);
            } catch (Exception e) {
                return;
            }
            if (!WallpaperDetailPagerActivity.savedFile(wallpaper).exists()) {
                return;
            }
            image = Uri.fromFile(WallpaperDetailPagerActivity.savedFile(wallpaper));
        }
        startActivity(new Intent(this, WallpaperCropperActivity.class).setData(image));
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean locked = wallpaper != null && wallpaper.prime && !rewarded && !KKStoreTabHostActivity.isPrimeUser(this);
        if (locked) {
            binding.applyButton.setText(R.string.wallpaper_buy);
            binding.applyButton.setOnClickListener(new WallpaperSetClickListener(this, getApplication(),
                    new ProductInfo(BillingManager.PRIME_SKU), null, new StatsHelper()));
        } else {
            binding.applyButton.setText(R.string.set_as);
            binding.applyButton.setOnClickListener(v -> new MaterialAlertDialogBuilder(this)
                    .setItems(R.array.wallpaper_targets, new DialogChoiceListener(this, 0)).show());
        }
    }

    /** Keeps a downloaded store wallpaper on the device under its name. */
    public static void saveWallpaperBitmap(Bitmap bitmap, String name) {
        WallpaperBeans wallpaper = new WallpaperBeans();
        wallpaper.name = name;
        File file = WallpaperDetailPagerActivity.savedFile(wallpaper);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            file.delete();
        }
    }
}
