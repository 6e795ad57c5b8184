package com.welrovan.theme.store;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.guide.animation.TaskRunnable;
import app.handlers.ThemeApplyTask;
import model.ThemeItem;

/**
 * The screen that applies a downloaded theme: the theme of its extra theme_data (at the list
 * position of its extra position), its wallpaper first, then the apply broadcast.
 */
public class ThemeApplyActivity extends AppCompatActivity {
    public ThemeItem theme;
    /** The theme's wallpaper is set; the next run of the apply task sends the broadcast. */
    public boolean wallpaperApplied;
    /** The like count and state the like button shows (ClickDispatcher kind 3 toggles them). */
    public int favoriteCount;
    public boolean isFavorite;
    public android.widget.TextView favoriteCountText;
    public android.widget.ImageView favoriteIcon;
    /** Set a moment after the screen opens (TaskRunnable kind 2), so a stray tap applies nothing. */
    public boolean canApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = (ThemeItem) getIntent().getSerializableExtra("theme_data");
        if (theme == null) {
            finish();
            return;
        }
        getWindow().getDecorView().post(new TaskRunnable(this, 2));
        getWindow().getDecorView().post(new ThemeApplyTask(this, getIntent().getIntExtra("position", 0)));
    }

    /** The theme is applied: the screen closes. */
    public void finishApply() {
        finish();
    }
}
