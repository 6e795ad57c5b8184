package com.android.customization.model.mode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.listeners.ClickDispatcher;

import com.android.customization.model.color.ColorPredicate;
import com.android.customization.picker.mode.DarkModeSectionView;
import com.android.wallpaper.picker.SectionView;
import com.welrovan.os14.launcher.R;

import wallpaper.picker.source.SectionController;

/**
 * The picker's dark mode section: a switch that puts the launcher in dark or light mode.
 */
public final class DarkModeSectionController implements SectionController {
    public final FragmentActivity activity;
    public final Lifecycle lifecycle;
    /** The section's context and its night-mode receiver, unregistered on release. */
    public Context context;
    public receivers.ThemeReceiver receiver;

    public DarkModeSectionController(FragmentActivity activity, Lifecycle lifecycle) {
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    @Override
    public SectionView createSectionView(Context context) {
        DarkModeSectionView view = (DarkModeSectionView) LayoutInflater.from(context).inflate(R.layout.dark_mode_section_view, null);
        CompoundButton toggle = view.findViewById(R.id.dark_mode_toggle);
        view.isDarkModeOn = (Boolean) new ColorPredicate(1).invoke(context.getResources());
        toggle.setChecked(view.isDarkModeOn);
        view.darkModeListener = this;
        toggle.setOnClickListener(new ClickDispatcher(view, 0));
        this.context = context;
        receiver = new receivers.ThemeReceiver(toggle);
        context.registerReceiver(receiver, new android.content.IntentFilter(android.content.Intent.ACTION_CONFIGURATION_CHANGED));
        return view;
    }

    /** Puts the app in dark or light mode. */
    public void d(Context context, boolean darkModeOn) {
        AppCompatDelegate.setDefaultNightMode(darkModeOn ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void release() {
        new app.guide.animation.DispatchRunnable(this, 24).run();
    }
}
