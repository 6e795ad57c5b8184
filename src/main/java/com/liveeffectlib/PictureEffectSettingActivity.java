package com.liveeffectlib;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

/**
 * A picture effect's settings: the effect (selectedEffect), its value (selectedValue) and the
 * pictures it shows (bitmaps, at most bitmapSize px a side); the summary and the preview follow.
 */
public class PictureEffectSettingActivity extends AppCompatActivity {
    public int selectedEffect;
    public int selectedValue;
    public int selectedIndex;
    public String effectType = "";
    public int bitmapSize = 512;
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public PictureAdapter adapter;
    private TextView summaryView;
    private ImageView previewView;

    /** The list of the effect's pictures; selectedTag marks the chosen one. */
    public static final class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<Bitmap> bitmaps;
        public String selectedTag = "";

        PictureAdapter(ArrayList<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
        }

        @Override
        public int getItemCount() {
            return bitmaps.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(parent.getHeight(), parent.getHeight()));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(bitmaps.get(position));
            holder.itemView.setSelected(selectedTag.equals(String.valueOf(position)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_effect_setting);
        summaryView = findViewById(R.id.picture_effect_summary);
        previewView = findViewById(R.id.picture_effect_preview);
        adapter = new PictureAdapter(bitmaps);
        RecyclerView list = findViewById(R.id.picture_effect_list);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        updateViews();
    }

    /** Saves the chosen effect and value for the live wallpaper. */
    public void applyEffect() {
        getSharedPreferences("picture_effect", MODE_PRIVATE).edit().putInt("effect", selectedEffect)
                .putInt("value", selectedValue).apply();
    }

    public void updateViews() {
        updateSummary();
        updatePreview();
    }

    public void updateSummary() {
        summaryView.setText(getString(R.string.picture_effect_summary, selectedEffect, selectedValue));
    }

    public void updatePreview() {
        previewView.setImageBitmap(bitmaps.isEmpty() ? null : bitmaps.get(Math.min(selectedIndex, bitmaps.size() - 1)));
    }

    public void updateBitmaps() {
        adapter.notifyDataSetChanged();
    }
}
