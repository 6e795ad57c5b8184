/*
 * View model whose single value is built lazily, on first access of lazyColor.
 */
package wallpaper.picker.source;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ColorViewModel extends ViewModel {
    public final Lazy lazyColor = LazyKt.lazy(new com.ironsource.mediationsdk.b0_2(1));
}
