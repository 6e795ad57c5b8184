package source;

import java.util.ArrayList;

import wallpaper.picker.source.WallpaperSource;

/**
 * Follows the wallpaper sources of a picker: a chosen source, a cleared selection, changed lists
 * and a cancelled pick.
 */
public interface SourceSelectedListener {
    void onSourceSelected(WallpaperSource source);

    void onSelectionCleared();

    void onListsChanged(ArrayList<Object> sources, ArrayList<Object> selected);

    void onCancelled();
}
