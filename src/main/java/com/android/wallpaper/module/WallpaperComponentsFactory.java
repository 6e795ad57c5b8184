package com.android.wallpaper.module;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import wallpaper.picker.source.ThumbnailViewModel;
import wallpaper.picker.source.PickerViewModel;
import wallpaper.picker.source.ColorViewModel;
import wallpaper.picker.source.SectionCallbacks;
import picker.PickerHost;
import picker.SectionNavigationController;

import java.util.ArrayList;

public interface WallpaperComponentsFactory {

    /**
     * Returns a raw ArrayList, so element types are unchecked and callers cast each entry.
     * savedInstanceState carries any restored state for the components being rebuilt.
     */
    ArrayList createComponents(FragmentActivity activity, LifecycleOwner viewLifecycleOwner,
        ThumbnailViewModel ThumbnailViewModel, PickerViewModel PickerViewModel,
        ColorViewModel ColorViewModel, PickerHost pickerHost,
        SectionNavigationController sectionNavigationController, SectionCallbacks sectionCallbacks,
        Bundle savedInstanceState);
}
