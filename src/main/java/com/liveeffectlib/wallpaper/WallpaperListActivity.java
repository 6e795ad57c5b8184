package com.liveeffectlib.wallpaper;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.preview.PreviewActivity;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import app.clicks.ViewClickListener;

/**
 * The live-effect wallpapers of one category (extras "extra_title", "extra_wallpaper_items"); its
 * back button goes back (ViewClickListener kind 6), and a tap on a wallpaper previews it.
 */
public class WallpaperListActivity extends AppCompatActivity {
    /** How the list shows its wallpapers (0 a grid). */
    public static int displayMode;

    public final ArrayList<WallpaperItem> wallpapers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_wallpaper_list);
        ((TextView) findViewById(R.id.wallpaper_list_title)).setText(getIntent().getStringExtra("extra_title"));
        findViewById(R.id.wallpaper_list_back).setOnClickListener(new ViewClickListener(this, 6));
        ArrayList items = getIntent().getParcelableArrayListExtra("extra_wallpaper_items");
        if (items != null) {
            wallpapers.addAll(items);
        }
        RecyclerView list = findViewById(R.id.wallpaper_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(new WallpaperCellAdapter(wallpapers, 0, item -> v -> PreviewActivity.start(this, item, false)));
    }
}
