package com.android.wallpaperpicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import wallpaper.AddTileInfo;

/**
 * The wallpaper picker. Preview mode (ClickDispatcher2 kind 26 enters it, ViewClickListener
 * exits it) swaps the wallpaper list and toolbar for the preview and its apply / cancel bar; the
 * info button (ClickDispatcher) describes the selected file.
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
