package com.android.customization.picker.themedicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.android.wallpaper.picker.SectionView;
import com.welrovan.os14.launcher.R;

/**
 * The themed-icon section's view: a switch that a click on the section toggles
 * (app.listeners.ClickDispatcher kind 1).
 */
public final class ThemedIconSectionView extends SectionView {
    public CompoundButton themedIconSwitch;
    /** Turns the themed icons on or off when the switch changes; none while the section has no controller. */
    public IconController iconController;

    public interface IconController {
        void d(Context context, boolean enabled);
    }

    public ThemedIconSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        themedIconSwitch = findViewById(R.id.themed_icon_toggle);
    }
}
