/*
 * Contract for building the picker's list of sections from an activity, a lifecycle owner, three
 * view models, a section host, a navigator, section callbacks and any saved state.
 */
package com.android.wallpaper.module;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import wallpaper.picker.source.ThumbnailViewModel;
import wallpaper.picker.source.PickerViewModel;
import wallpaper.picker.source.ColorViewModel;
import wallpaper.picker.source.SectionCallbacks;
import picker.SectionHost;
import picker.WallpaperNavigator;

import java.util.ArrayList;

public interface WallpaperComponentsFactory {

    /**
     * The returned list is raw-typed, so its element type is not checked at compile time.
     */
    ArrayList createSections(FragmentActivity activity, LifecycleOwner viewLifecycleOwner,
        ThumbnailViewModel ThumbnailViewModel, PickerViewModel PickerViewModel,
        ColorViewModel ColorViewModel, SectionHost sectionHost,
        WallpaperNavigator navigator, SectionCallbacks sectionCallbacks,
        Bundle savedInstanceState);
}
