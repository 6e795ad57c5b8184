package com.android.wallpaper.picker;

import static com.android.wallpaper.picker.WallpaperSourcesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import java.io.File;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.model.ImageWallpaperInfo;
import com.android.wallpaper.module.AbstractComponentProvider;
import com.android.wallpaper.module.PrimeHelper;
import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.iconedit.IconSettingsFragment;
import app.iconedit.PreviewOptions;
import app.iconedit.ThemeDetailHolder;
import picker.WallpaperGridFragment;
import wallpaper.picker.source.LoadState;
import wallpaper.picker.source.RecommendSection;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPreviewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static StandalonePreviewActivity openPreview(CustomizationPickerActivity picker) {
        ShadowActivity.IntentForResult request = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(StandalonePreviewActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(2, request.requestCode);
        return Robolectric.buildActivity(StandalonePreviewActivity.class, request.intent).setup().get();
    }

    private static ThemeDetailHolder page(StandalonePreviewActivity preview) {
        return (ThemeDetailHolder) preview.getSupportFragmentManager().findFragmentById(R.id.preview_container);
    }

    @Test
    public void aCategoryListsItsWallpapersAndATapPreviewsOne() {
        CustomizationPickerActivity picker = CustomizationPickerTest.openPicker(context).get();
        WallpaperSourcesTest.openSource(picker, context.getString(R.string.wallpapers));

        WallpaperGridFragment grid = (WallpaperGridFragment) picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(grid.isLoaded);
        assertEquals(3, grid.adapter.getItemCount());
        RecyclerView list = grid.getView().findViewById(R.id.wallpaper_grid);
        WallpaperSourcesTest.layOut(list);
        list.getChildAt(1).performClick();

        assertSame(grid.wallpaperList.get(1), StandalonePreviewActivity.wallpaper);
        openPreview(picker);
    }

    @Test
    public void anUnknownCategoryClosesWithAToast() {
        CustomizationPickerActivity picker = CustomizationPickerTest.openPicker(context).get();
        picker.showFragment(((AbstractComponentProvider) PrimeHelper.getComponentProvider()).createCategoryFragment("gone"));

        assertEquals(context.getString(R.string.category_not_found), ShadowToast.getTextOfLatestToast());
        assertTrue(picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof IconSettingsFragment);
    }

    @Test
    public void aRecommendedWallpaperIsPreviewedAndSetWithTheScreensCrop() throws Exception {
        CustomizationPickerActivity picker = CustomizationPickerTest.openPicker(context).get();
        IconSettingsFragment settings = (IconSettingsFragment) picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecommendSection recommend = settings.viewModel;
        assertEquals(4, recommend.adapter.getItemCount());
        recommend.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        recommend.recyclerView.layout(0, 0, 1080, 400);

        recommend.recyclerView.getChildAt(1).performClick();
        assertNotNull(recommend.wallpaperInfo);
        assertSame(recommend.wallpaperInfo, settings.sectionController.x);
        assertEquals(Boolean.TRUE, recommend.loadedViewModel.getLiveData().getValue());

        settings.sectionController.d.performClick();
        PreviewOptions options = (PreviewOptions) picker.pickerPresenter.options;
        assertTrue(options.active && options.isDefault);
        StandalonePreviewActivity preview = openPreview(picker);
        ThemeDetailHolder page = page(preview);
        waitFor(() -> page.viewModel.loadState.getValue() == LoadState.SUCCESS);

        page.getView().findViewById(R.id.set_wallpaper_button).performClick();
        waitFor(() -> preview.getSupportFragmentManager().findFragmentByTag("set_wallpaper_dialog") != null);
        DialogFragment destination = (DialogFragment) preview.getSupportFragmentManager().findFragmentByTag("set_wallpaper_dialog");
        destination.getDialog().findViewById(R.id.set_home_button).performClick();

        WallpaperManager manager = WallpaperManager.getInstance(context);
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Point screen = new Point();
        context.getSystemService(WindowManager.class).getDefaultDisplay().getRealSize(screen);
        assertEquals(screen.x, wallpaper.getWidth());
        assertEquals(screen.y, wallpaper.getHeight());
        assertEquals(0xFF2E8B57, wallpaper.getPixel(screen.x / 2, screen.y / 2));
        waitFor(preview::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
    }

    @Test
    public void aWallpaperThatDoesNotLoadShowsTheErrorDialog() throws Exception {
        StandalonePreviewActivity.wallpaper = new ImageWallpaperInfo(Uri.fromFile(new File(context.getCacheDir(), "missing.png")));
        StandalonePreviewActivity preview = Robolectric.buildActivity(StandalonePreviewActivity.class).setup().get();
        ThemeDetailHolder page = page(preview);

        waitFor(() -> preview.getSupportFragmentManager().findFragmentByTag("set_wallpaper_error_dialog") != null);
        assertEquals(LoadState.ERROR, page.viewModel.loadState.getValue());
        DialogFragment error = (DialogFragment) preview.getSupportFragmentManager().findFragmentByTag("set_wallpaper_error_dialog");
        assertEquals(R.string.set_wallpaper_error_message, error.requireArguments().getInt("message"));
    }
}
