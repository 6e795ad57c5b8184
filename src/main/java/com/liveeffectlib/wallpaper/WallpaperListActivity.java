package com.liveeffectlib.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.liveeffectlib.preview.PreviewActivity;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import app.clicks.ViewClickListener;
import app.wallpaper.category.ImageTextViewHolder;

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
        list.setAdapter(new RecyclerView.Adapter<ImageTextViewHolder>() {
            @Override
            public int getItemCount() {
                return wallpapers.size();
            }

            @NonNull
            @Override
            public ImageTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ImageTextViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wallpapers_mm_100_category_item_2, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ImageTextViewHolder holder, int position) {
                WallpaperItem item = wallpapers.get(position);
                Glide.with(holder.thumbnail).load(item.thumbnailUrl).into(holder.thumbnail);
                holder.title.setText(item.wallpaperName);
                holder.itemView.setOnClickListener(v -> PreviewActivity.start(WallpaperListActivity.this, item, false));
            }
        });
    }
}
