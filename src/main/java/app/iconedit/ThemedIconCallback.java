package app.iconedit;

import androidx.lifecycle.MutableLiveData;

import com.android.customization.model.decorator.IconMarkBean;
import com.lib.request.NodeBean;
import com.lib.request.Request;

import java.util.ArrayList;

import wallpaper.picker.source.ColorViewModel;

/**
 * Receives the themed-icon list, cached or fresh from the server, and publishes it in the colour
 * view model.
 */
public final class ThemedIconCallback implements Request.Callback<NodeBean<IconMarkBean>> {
    public final ColorViewModel viewModel;

    public ThemedIconCallback(ColorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFail(Throwable th) {
    }

    @Override
    public void onRawResult(String rawStr) {
    }

    @Override
    public void onResult(ArrayList<NodeBean<IconMarkBean>> nodes) {
        ((MutableLiveData) viewModel.lazyColor.getValue()).postValue(nodes);
    }

    @Override
    public void onUpgrade(ArrayList<NodeBean<IconMarkBean>> nodes) {
        ((MutableLiveData) viewModel.lazyColor.getValue()).postValue(nodes);
    }
}
