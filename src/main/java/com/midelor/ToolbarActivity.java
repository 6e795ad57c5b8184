package com.midelor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.List;

import app.handlers.ActionClickListener3;

/**
 * Base of the screens whose bars sit at the top of the window: once onCreate has set up the
 * content, the status bar's height becomes the top margin of each view that the screen lists in
 * getTopMarginViews(). The content's toolbar (id toolbar), if it has one, goes back when its
 * navigation button is tapped.
 */
public class ToolbarActivity extends AppCompatActivity {
    private Toolbar mToolbar;

    private final ArrayList<View> topMarginViews = new ArrayList<>();

    public List<View> getTopMarginViews() {
        return topMarginViews;
    }

    public Toolbar getMToolbar() {
        return mToolbar;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(new ActionClickListener3(this, 14));
        }
        setupWindowInsets(findViewById(android.R.id.content), true);
    }

    public void navigationOnClick() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Applies the status bar's insets as they come: to the top margin views, and with padContent
     * also as the top padding of the content view itself.
     */
    public void setupWindowInsets(View content, boolean padContent) {
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            if (padContent && topMarginViews.isEmpty()) {
                view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
            }
            for (View marginView : topMarginViews) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) marginView.getLayoutParams();
                params.topMargin = top;
                marginView.setLayoutParams(params);
            }
            return insets;
        });
        ViewCompat.requestApplyInsets(content);
    }
}
