/*
 * Callback for a wallpaper source being selected or the selection being cleared.
 */
package wallpaper.picker.source;

public interface SourceSelectionListener {
    public void onSourceSelected(WallpaperSource source);

    public void onSelectionCleared();
}
