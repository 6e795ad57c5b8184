package wallpaper.picker.source;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import util.LazyValue;

public final class PickerViewModel extends ViewModel {
    public final LazyValue lazyLiveData = com.bumptech.glide.e_2.l0(() -> {
        return new MutableLiveData();
    });

    /**
     * Holds the value set to true by WallpaperLoadCallback when thumbnail colors change.
     */
    public final MutableLiveData getLiveData() {
        return (MutableLiveData) this.lazyLiveData.getValue();
    }
}
