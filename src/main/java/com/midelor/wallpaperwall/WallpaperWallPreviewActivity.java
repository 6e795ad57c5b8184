/*
 * Preview screen for the wallpaper wall. onCreate binds the preview layout, loads the saved
 * wallpapers into a horizontal list with a count label, and restores the saved switching interval
 * into the radio group. It also registers a picker for up to 50 visual media items. The adapter,
 * the click listeners and the checked-change listener all receive this activity, which exposes
 * items, binding and pickMediaLauncher as public fields.
 */
package com.midelor.wallpaperwall;

import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midelor.ToolbarActivity;

import prefs.PrefsHelper;

import bindings.WallpaperPreviewBinding;

import wallpaper.IntervalCheckedListener;
import wallpaper.SpacingItemDecoration;
import wallpaper.WallpaperPreviewAdapter;
import wallpaper.WindowInsetsListener;

import java.util.ArrayList;
import java.util.HashMap;

import storage.ThemeStorage;

public class WallpaperWallPreviewActivity extends ToolbarActivity {

    public static final int DEFAULT_INDEX = 0;

    public WallpaperPreviewBinding binding;

    public final ArrayList items = new ArrayList<>();
    public final WallpaperPreviewAdapter adapter = new WallpaperPreviewAdapter(this);
    public ActivityResultLauncher pickMediaLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.wallpaper_wall_preview_layout);

        getTopMarginViews().add(binding.backButton);
        getTopMarginViews().add(binding.actionButton);

        View content = findViewById(2131362118);
        if (content != null)
            ViewCompat.setOnApplyWindowInsetsListener(content, new WindowInsetsListener());

        binding.backButton.setOnClickListener(new ActionClickListener(this, 10));
        binding.actionButton.setOnClickListener(new ClickDispatcher2(this, 11));

        // The list is cleared first so it holds exactly what loadWallpapers returns, and the
        // label's count is taken from that list.
        items.clear();
        items.addAll(ThemeStorage.loadWallpapers(this));
        binding.wallpaperCountText.setText(getResources().getString(R.string.activate_n_wallpapers, items.size()));

        binding.wallpaperList.setAdapter(adapter);
        binding.wallpaperList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.wallpaperList.addItemDecoration(new SpacingItemDecoration(this));

        // SharedPreferences are read from the helper's cache. On a miss they are opened in private
        // mode (0) and cached, so later lookups reuse the same instance.
        PrefsHelper prefsHelper = PrefsHelper.getInstance(this);
        HashMap preferencesCache = prefsHelper.preferencesCache;
        SharedPreferences preferences = (SharedPreferences) preferencesCache.get("wallpaper_wall_prefs");
        if (preferences == null) {
            preferences = prefsHelper.context.getSharedPreferences("wallpaper_wall_prefs", 0);
            preferencesCache.put("wallpaper_wall_prefs", preferences);
        }
        // The interval is in milliseconds. The default 10000 * 60 is 600000, which equals the
        // 10-minute case below.
        long interval = preferences.getLong("interval_times", 10000 * 60);
        CompoundButton selected;
        // Only four exact values select their own button: 600000 (10 min), 1800000 (30 min),
        // 3600000 (1 h) and 43200000 (12 h). Any other value, such as -1, falls back to the
        // 10-minute button.
        if (interval == 1000L * 60 * 10) {
            selected = binding.interval10Min;
        } else if (interval == 1000L * 60 * 30) {
            selected = binding.interval30Min;
        } else if (interval == 1000L * 60 * 60) {
            selected = binding.interval1Hour;
        } else if (interval == 1000L * 60 * 60 * 12) {
            selected = binding.interval12Hours;
        } else {
            selected = binding.interval10Min;
        }
        // The button is checked before the listener is attached, so restoring the saved value does
        // not fire IntervalCheckedListener.
        selected.setChecked(true);

        binding.intervalGroup.setOnCheckedChangeListener(new IntervalCheckedListener(this));

        // registerForActivityResult must run before the activity is started, which onCreate
        // satisfies. If it throws, pickMediaLauncher stays null.
        try {
            pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(50),
                    new androidx.window.embedding.b_2(this, 3));
        } catch (Exception ignore) {

        }
    }

    @Override
    public final void setupWindowInsets(View v, boolean b) {
        // Always passes false to the base class, whatever value the caller gives.
        super.setupWindowInsets(v, false);
    }

}
