/*
 * View model with two lazily created MutableLiveData holders; only the thumbnails holder has a
 * getter. WallpaperLoadCallback stores the latest WallpaperColorWrap there, and
 * StateChangeObserver reads it.
 */
package wallpaper.picker.source;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ThumbnailViewModel extends ViewModel {
    public final Lazy colorsLazy;
    public final Lazy thumbnailsLazy;

    public ThumbnailViewModel() {
        this.thumbnailsLazy = LazyKt.lazy(() -> {
            return new MutableLiveData();
        });
        this.colorsLazy = LazyKt.lazy(() -> {
            return new MutableLiveData();
        });
    }

    public final MutableLiveData getThumbnails() {
        return (MutableLiveData) this.thumbnailsLazy.getValue();
    }
}
