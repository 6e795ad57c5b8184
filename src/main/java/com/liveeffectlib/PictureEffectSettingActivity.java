package com.liveeffectlib;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import app.controller.SharedController;
import app.listener.ActionDispatcher;
import app.listener.ListenerHub;
import p7.PhotoPickerHelper;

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
    /** The system's photo picker; the picked pictures become the effect's (e_2 kind 9). */
    public final ActivityResultLauncher<PickVisualMediaRequest> pickPictures = registerForActivityResult(
            new ActivityResultContracts.PickMultipleVisualMedia(), uris -> new e_2(this, 9).onActivityResult(uris));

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
        findViewById(R.id.picture_effect_pick).setOnClickListener(v -> PhotoPickerHelper.launch(new PickVisualMediaRequest.Builder(),
                ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE, pickPictures));
        // The effect bar picks the effect (ListenerHub); the value bar previews its value while it
        // moves (SharedController) and applies it once let go (ActionDispatcher).
        ListenerHub effectPicker = new ListenerHub(this, 0);
        SharedController valuePreview = new SharedController(this, 0);
        ActionDispatcher valueApply = new ActionDispatcher((Object) this, 0);
        SeekBar.OnSeekBarChangeListener bars = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (bar.getId() == R.id.picture_effect_effect) {
                    effectPicker.onEffectIdSelected(String.valueOf(progress));
                    updateSummary();
                } else {
                    valuePreview.onValueSelected(String.valueOf(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (bar.getId() == R.id.picture_effect_value) {
                    valueApply.setProgress(String.valueOf(bar.getProgress()));
                }
            }
        };
        ((SeekBar) findViewById(R.id.picture_effect_effect)).setOnSeekBarChangeListener(bars);
        ((SeekBar) findViewById(R.id.picture_effect_value)).setOnSeekBarChangeListener(bars);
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
