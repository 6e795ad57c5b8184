package wallpaper.picker.source;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import util.LazyValue;

public final class ThumbnailViewModel extends ViewModel {
    public final LazyValue colorsLazy;
    public final LazyValue thumbnailsLazy;

    /**
     * getThumbnails carries a WallpaperColorWrap, set by WallpaperLoadCallback only when the
     * colors differ.
     */
    public ThumbnailViewModel() {
        this.thumbnailsLazy = com.bumptech.glide.e_2.l0(() -> {
            return new MutableLiveData();
        });
        this.colorsLazy = com.bumptech.glide.e_2.l0(() -> {
            return new MutableLiveData();
        });
    }

    public final MutableLiveData getThumbnails() {
        return (MutableLiveData) this.thumbnailsLazy.getValue();
    }
}
