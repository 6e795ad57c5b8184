package wallpaper.picker.source;

import androidx.lifecycle.ViewModel;

import util.LazyValue;

public final class ColorViewModel extends ViewModel {
    public final LazyValue lazyColor = com.bumptech.glide.e_2.l0(new com.ironsource.mediationsdk.b0_2(1));
}
