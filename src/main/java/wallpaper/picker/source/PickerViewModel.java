/*
 * View model whose single MutableLiveData is created lazily on the first getLiveData call and then
 * reused. WallpaperLoadCallback sets it to true after publishing new colors.
 */
package wallpaper.picker.source;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PickerViewModel extends ViewModel {
    public final Lazy lazyLiveData = LazyKt.lazy(() -> {
        return new MutableLiveData();
    });

    public final MutableLiveData getLiveData() {
        return (MutableLiveData) this.lazyLiveData.getValue();
    }
}
