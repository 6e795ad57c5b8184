package com.android.wallpaper.model;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.android.wallpaper.module.c0_2;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.os14.launcher.R;

import app.handlers.ActionClickListener3;
import app.iconedit.PreviewColorUpdater;
import picker.SectionHost;
import picker.WallpaperNavigator;
import wallpaper.picker.source.ApplyClickListener;
import wallpaper.picker.source.PickerViewModel;
import wallpaper.picker.source.SectionCallbacks;
import wallpaper.picker.source.SectionController;
import wallpaper.picker.source.StateChangeObserver;
import wallpaper.picker.source.ThumbnailViewModel;

/**
 * The picker's wallpaper section: a card with the current wallpaper, or with the recommended one
 * that was picked (x); a tap opens its preview, and its button the wallpaper sources. The card fades
 * as the page scrolls up.
 */
public final class WallpaperSectionController implements SectionController, AppBarLayout.OnOffsetChangedListener {
    /**
     * The preview card.
     */
    public View d;
    public PreviewColorUpdater e;
    public final ThumbnailViewModel s;
    /**
     * The host activity.
     */
    public final Object v;
    /**
     * The recommended wallpaper shown instead of the current one, or null.
     */
    public WallpaperInfo x;
    /**
     * The current wallpaper's colours, when known.
     */
    public WallpaperColorWrap colorWrap;
    /** The home and lock wallpapers that the section last heard of, and the one shown. */
    public WallpaperInfo homeWallpaper;
    public WallpaperInfo lockWallpaper;
    public WallpaperInfo currentWallpaper;
    /** The lock wallpaper's colours. */
    public WallpaperColorWrap lockColors;
    /** Which preview the card shows: 0 the home screen. */
    public int previewState;
    public ImageView previewImage;
    public final FragmentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    /**
     * The card that widens and the preview image that zooms with it (AnimationUpdateListener kind
     * 2), and the zoom animator while it runs.
     */
    public View containerView;
    public View previewView;
    public Animator currentAnimator;
    /** The icon settings page, which opens the wallpaper sources (ActionClickListener3 kind 10). */
    public final SectionCallbacks navigator;

    public WallpaperSectionController(FragmentActivity activity, LifecycleOwner lifecycleOwner, SectionHost host, ThumbnailViewModel thumbnailViewModel, PickerViewModel pickerViewModel, SectionCallbacks callbacks, WallpaperNavigator navigator, Bundle savedInstanceState) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.v = host;
        this.s = thumbnailViewModel;
        this.navigator = callbacks;
    }

    /**
     * Shows (0) or hides (4) the preview card while it animates.
     */
    public static void d(WallpaperSectionController controller, int visibility) {
        if (controller.d != null) {
            controller.d.setVisibility(visibility);
        }
    }

    @Override
    public SectionView createSectionView(Context context) {
        SectionView view = (SectionView) LayoutInflater.from(context).inflate(R.layout.wallpaper_section_view, null);
        d = view.findViewById(R.id.wallpaper_preview_card);
        ImageView image = view.findViewById(R.id.wallpaper_preview_image);
        containerView = d;
        previewView = image;
        previewImage = image;
        WallpaperManager manager = WallpaperManager.getInstance(context);
        image.setImageDrawable(manager.getDrawable());
        WallpaperColors colors = manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        if (colors != null) {
            colorWrap = WallpaperColorWrap.f(colors);
        }
        e = new PreviewColorUpdater();
        e.attached = true;
        d.setOnClickListener(new ApplyClickListener(this, new CurrentWallpaperInfoVN(), true, new c0_2()));
        view.findViewById(R.id.wallpaper_sources_button).setOnClickListener(new ActionClickListener3(this, 10));
        s.getThumbnails().observe(lifecycleOwner, new StateChangeObserver(this, 0));
        return view;
    }

    /** The section is active while its card is shown in a live activity. */
    public boolean isActive() {
        return d != null && !activity.isDestroyed();
    }

    public Context getContext() {
        return activity;
    }

    /** The home wallpaper becomes the shown one; the lock wallpaper is only kept. */
    public void updatePreview(WallpaperInfo info, boolean home) {
        if (home) {
            currentWallpaper = info;
            showWallpaper(info, previewState);
        } else {
            lockWallpaper = info;
        }
    }

    /** Shows the wallpaper's image on the card. */
    public void showWallpaper(WallpaperInfo info, int state) {
        previewState = state;
        info.prepare(activity);
        if (previewImage != null && info.preparedBitmap != null) {
            previewImage.setImageBitmap(info.preparedBitmap);
        }
    }

    public void setHomeColors(WallpaperColorWrap colors) {
        colorWrap = colors;
    }

    public void setLockColors(WallpaperColorWrap colors) {
        lockColors = colors;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (d != null && appBarLayout.getTotalScrollRange() > 0) {
            d.setAlpha(1f + (float) verticalOffset / appBarLayout.getTotalScrollRange());
        }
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
    }
}
