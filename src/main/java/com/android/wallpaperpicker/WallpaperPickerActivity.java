package com.android.wallpaperpicker;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import java.io.File;

import app.clicks.ClickDispatcher2;
import app.clicks.ViewClickListener;
import wallpaper.AddTileInfo;

/**
 * The wallpaper picker. Preview mode (the preview button, ClickDispatcher2 kind 26, enters and
 * leaves it; the cancel button, ViewClickListener, leaves it) swaps the wallpaper list and toolbar
 * for the preview and its apply / cancel bar. ClickDispatcher's info branch (no button here)
 * describes the selected file.
 */
public class WallpaperPickerActivity extends AppCompatActivity {
    public boolean previewing;
    public View previewLayout;
    public View previewBar;
    public View scrollView;
    public ViewGroup previewContainer;
    public View wallpapersView;
    public View toolbarView;
    public View applyView;
    public View cancelView;
    public View previewTitle;
    public View hintView;
    public File selectedFile;
    public String fileName;
    public String fileDate;
    public String fileSize;
    /** Whether the chosen wallpaper has loaded, so that it can be applied. */
    public boolean loaded;
    public Button previewButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        previewButton = new Button(this);
        previewButton.setText(R.string.wallpaper_picker_preview);
        previewButton.setOnClickListener(new ClickDispatcher2(this, 26));
        root.addView(previewButton);
        toolbarView = newText(root, R.string.wallpaper_picker_title, View.VISIBLE);
        hintView = newText(root, R.string.wallpaper_picker_hint, View.VISIBLE);
        previewTitle = newText(root, R.string.wallpaper_picker_preview, View.GONE);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        FrameLayout preview = new FrameLayout(this);
        previewContainer = new LinearLayout(this);
        preview.addView(previewContainer);
        preview.setVisibility(View.GONE);
        previewLayout = preview;
        content.addView(preview);
        wallpapersView = new LinearLayout(this);
        content.addView(wallpapersView);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        scrollView = scroll;
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        applyView = new Button(this);
        ((Button) applyView).setText(R.string.wallpaper_crop_set);
        applyView.setEnabled(loaded);
        bar.addView(applyView);
        cancelView = new Button(this);
        ((Button) cancelView).setText(R.string.cancel);
        cancelView.setOnClickListener(new ViewClickListener(this, 15));
        bar.addView(cancelView);
        bar.setVisibility(View.GONE);
        previewBar = bar;
        root.addView(bar);
        setContentView(root);
    }

    private TextView newText(ViewGroup parent, int text, int visibility) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setVisibility(visibility);
        parent.addView(view);
        return view;
    }

    /** A tile of the preview strip; the info it shows is its tag. */
    public View createTile(ViewGroup parent, Object info, boolean selected) {
        ImageView tile = new ImageView(parent.getContext());
        tile.setTag(info);
        tile.setSelected(selected);
        return tile;
    }

    /**
     * Shows an image the user picked in the preview; fromTile tells a tile's image from one that
     * the image chooser returned.
     */
    public void loadImage(android.net.Uri uri, boolean fromTile) {
        fileName = uri.getLastPathSegment();
        ImageView image = new ImageView(this);
        image.setImageURI(uri);
        if (previewContainer != null) {
            previewContainer.removeAllViews();
            previewContainer.addView(image);
        }
    }

    /** The chosen wallpaper has loaded (or not): applying it is allowed only once it has. */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        if (applyView != null) {
            applyView.setEnabled(loaded);
        }
    }

    /** The picker's load state reached its end: the same as setLoaded. */
    public void onStateReady(boolean ready) {
        setLoaded(ready);
    }
}
