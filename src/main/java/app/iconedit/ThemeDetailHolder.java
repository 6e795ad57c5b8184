package app.iconedit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.module.ColorSchemeController;
import com.android.wallpaper.module.WallpaperSetCallback;
import com.welrovan.os14.launcher.R;

import app.handlers.ActionClickListener3;
import app.listener.ActionDispatcher;
import asset.Asset;
import asset.ImageAsset;
import wallpaper.picker.source.LoadStateViewModel;
import wallpaper.picker.source.StateChangeObserver;

/**
 * The preview of one wallpaper: it loads the image, shows an error dialog when that fails, and its
 * button asks where the wallpaper goes and sets it there.
 */
public final class ThemeDetailHolder extends Fragment implements ColorDialogListener {
    public WallpaperInfo wallpaperInfo;
    public LoadStateViewModel viewModel;
    public SetWallpaperErrorDialogFragment pendingErrorDialog;
    public View loadingView;
    public ImageView imageView;
    public final ColorSchemeController wallpaperSetter = new ColorSchemeController();
    public final PreviewUiToggle modeToggle = new PreviewUiToggle();

    public static ThemeDetailHolder newInstance(WallpaperInfo wallpaperInfo, int mode) {
        ThemeDetailHolder holder = new ThemeDetailHolder();
        holder.wallpaperInfo = wallpaperInfo;
        return holder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallpaper_preview, container, false);
        loadingView = view.findViewById(R.id.loading_indicator);
        imageView = view.findViewById(R.id.wallpaper_preview_image);
        viewModel = new ViewModelProvider(this).get(LoadStateViewModel.class);
        viewModel.loadState.observe(getViewLifecycleOwner(), new StateChangeObserver(this, 1));
        view.findViewById(R.id.set_wallpaper_button).setOnClickListener(new ActionClickListener3(this, 12));
        modeToggle.controls = view.findViewById(R.id.set_wallpaper_button);
        view.findViewById(R.id.preview_ui_toggle).setOnClickListener(new app.listeners.ClickDispatcher(this, 15));
        loadWallpaper();
        return view;
    }

    /**
     * Decodes the wallpaper off the main thread and reports the outcome to the load state.
     */
    public void loadWallpaper() {
        Asset asset = wallpaperInfo == null ? null : wallpaperInfo.j(requireContext());
        android.content.Context context = requireContext().getApplicationContext();
        ActionDispatcher loaded = new ActionDispatcher(viewModel, 20);
        new Thread(() -> {
            Bitmap bitmap = asset == null ? null : asset.loadBitmap(context);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (bitmap == null) {
                    loaded.onError(null);
                } else {
                    imageView.setImageBitmap(bitmap);
                    loaded.onSuccess();
                }
            });
        }).start();
    }

    @Override
    public void onToggled(boolean checked) {
    }

    /** Sets the wallpaper at the destination chosen in the dialog that the set button opens. */
    @Override
    public void onValueChanged(int destination) {
        wallpaperSetter.setWallpaper(requireActivity(), wallpaperInfo, (ImageAsset) wallpaperInfo.j(requireContext()), destination, new WallpaperSetCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Throwable throwable) {
                viewModel.loadState.setValue(wallpaper.picker.source.LoadState.ERROR);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingErrorDialog != null) {
            pendingErrorDialog.show(getParentFragmentManager(), "set_wallpaper_error_dialog");
            pendingErrorDialog = null;
        }
    }
}
