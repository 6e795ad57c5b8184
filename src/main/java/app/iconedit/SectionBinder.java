package app.iconedit;

import android.view.View;
import android.view.ViewGroup;

import com.android.customization.model.color.ColorSectionController;
import com.android.wallpaper.model.WallpaperSectionController;
import com.welrovan.os14.launcher.R;

import java.util.function.Consumer;

import shape.ShapeSettings;
import wallpaper.picker.source.RecommendSection;
import wallpaper.picker.source.SectionController;

/**
 * Adds each section's view to the icon settings page and keeps the sections that saving reads.
 */
public final class SectionBinder implements Consumer {
    public final IconSettingsFragment fragment;
    public final View container;
    public final View root;
    public final ViewGroup parent;

    public SectionBinder(IconSettingsFragment fragment, View container, View root, ViewGroup parent) {
        this.fragment = fragment;
        this.container = container;
        this.root = root;
        this.parent = parent;
    }

    @Override
    public void accept(Object object) {
        SectionController section = (SectionController) object;
        ((ViewGroup) container.findViewById(R.id.section_list)).addView(section.createSectionView(root.getContext()));
        if (section instanceof WallpaperSectionController) {
            fragment.sectionController = (WallpaperSectionController) section;
        } else if (section instanceof RecommendSection) {
            fragment.viewModel = (RecommendSection) section;
        } else if (section instanceof ColorSectionController) {
            fragment.colorManager = (ColorSectionController) section;
        } else if (section instanceof ShapeSettings) {
            fragment.styleModel = (ShapeSettings) section;
        }
    }
}
