package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.PrefUtils;
import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.config.WpaperConfigService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import beans.WallpaperBeans;
import common.LocalWallpaperLoader;
import theme.shape.WallpaperFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.StoreServer;

/** The wallpaper store against the store server's stand-in: feed, detail and download, set, paid gate, crop. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperShadow.class)
public class WallpaperStoreTest {
    private StoreServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StoreServer.start(0, Path.of("stubs/data"));
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(PrefUtils.prefName, 0).edit().putString(PrefUtils.serverKey, server.baseUrl()).commit();
        KKStoreTabHostActivity.storagePath = null;
        LocalWallpaperLoader.cache.clear();
        WpaperConfigService.loadWallpaperConfig(app);
        WallpaperShadow.wallpaper = null;
        WallpaperShadow.lockWallpaper = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theWallpaperTabShowsTheStoreWallpapers() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WallpaperFragment fragment = new WallpaperFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.getFeedView().getItems().size() == 3);
        idle();
        List<String> names = new ArrayList<>();
        for (WallpaperBeans wallpaper : fragment.getFeedView().getItems()) {
            names.add(wallpaper.name);
        }
        assertTrue(names.containsAll(List.of("Sunrise", "Lagoon", "Forest")));
        RecyclerView list = fragment.getFeedView().findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void aWallpaperOpensInItsDetailAndDownloadsWithItsProgress() throws Exception {
        ArrayList<WallpaperBeans> wallpapers = LocalWallpaperLoader.parseWallpapers(LocalWallpaperLoader.getWallpaperConfig());
        AppCompatActivity feed = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.bumptech.glide.f.y(feed, wallpapers.get(2));
        Intent opened = shadowOf(feed).getNextStartedActivity();
        WallpaperDetailPagerActivity detail = Robolectric.buildActivity(WallpaperDetailPagerActivity.class, opened).setup().get();
        idle();
        assertEquals(2, detail.binding.viewPager.getCurrentItem());
        assertEquals("Forest", detail.getWallpapers().get(WallpaperDetailPagerActivity.pageIndex).name);
        File saved = WallpaperDetailPagerActivity.savedFile(wallpapers.get(2));
        assertFalse(saved.exists());

        detail.binding.downloadButton.performClick();
        waitFor(saved::exists);
        assertEquals(3, detail.binding.downloadButton.state);
        RecyclerView pages = (RecyclerView) detail.binding.viewPager.getChildAt(0);
        com.welrovan.theme.store.view.WallpaperPreviewItemView page =
                ((adapter.WallpaperPreviewViewHolder) pages.findViewHolderForAdapterPosition(2)).previewView;
        assertEquals(100, page.getBinding().progressBar.getProgress());
        assertEquals("100%", page.getBinding().statusView.getText().toString());
        assertTrue(page.loaded);

        detail.binding.setButton.performClick();
        Intent set = shadowOf(detail).getNextStartedActivity();
        assertEquals(WallpaperSetActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("Forest", ((WallpaperBeans) set.getSerializableExtra("wallpaper_data")).name);
    }

    @Test
    public void aStoreWallpaperIsSetOnTheChosenScreens() throws Exception {
        WallpaperBeans sunrise = LocalWallpaperLoader.parseWallpapers(LocalWallpaperLoader.getWallpaperConfig()).get(0);
        WallpaperSetActivity activity = Robolectric.buildActivity(WallpaperSetActivity.class,
                new Intent(app, WallpaperSetActivity.class).putExtra("wallpaper_data", sunrise)).setup().get();
        chooseTarget(activity, 2);
        waitFor(() -> activity.wallpaperSet);
        assertNotNull(WallpaperShadow.wallpaper);
        assertNotNull(WallpaperShadow.lockWallpaper);
    }

    @Test
    public void aPickedImageIsSetOnTheHomeScreenOnly() throws Exception {
        WallpaperSetActivity activity = Robolectric.buildActivity(WallpaperSetActivity.class,
                new Intent(app, WallpaperSetActivity.class).setData(picture(40, 80))).setup().get();
        chooseTarget(activity, 0);
        waitFor(() -> activity.wallpaperSet);
        assertEquals(40, WallpaperShadow.wallpaper.getWidth());
        assertNull(WallpaperShadow.lockWallpaper);
        idle();
        assertEquals(android.view.View.INVISIBLE, activity.findViewById(R.id.layout_store_wallpaper_detail_bottom).getVisibility());
        assertEquals(app.getString(R.string.wallpaper_set_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidWallpaperIsOfferedForSaleAndStaysUnsetWhenThePurchaseFails() throws Exception {
        WallpaperBeans lagoon = LocalWallpaperLoader.parseWallpapers(LocalWallpaperLoader.getWallpaperConfig()).get(1);
        assertTrue(lagoon.prime);
        WallpaperSetActivity activity = Robolectric.buildActivity(WallpaperSetActivity.class,
                new Intent(app, WallpaperSetActivity.class).putExtra("wallpaper_data", lagoon)).setup().get();
        assertEquals(app.getString(R.string.wallpaper_buy), activity.binding.applyButton.getText().toString());

        activity.binding.applyButton.performClick();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(WallpaperSetActivity.class.getName() + "com.welrovan.os14.launcher.SEND_PURCHASE_FAIL_INTENT",
                sent.get(sent.size() - 1).getAction());
        assertNull(WallpaperShadow.wallpaper);
    }

    @Test
    public void theCropperFramesTheImageInTheChosenRatio() throws Exception {
        WallpaperCropperActivity cropper = Robolectric.buildActivity(WallpaperCropperActivity.class,
                new Intent(app, WallpaperCropperActivity.class).setData(picture(300, 300))).setup().get();
        waitFor(() -> cropper.cropImageView.getDrawable() != null);
        int side = cropper.cropImageView.getDrawable().getIntrinsicWidth();
        assertEquals(new Rect(0, 0, side, side), cropper.cropImageView.getCropRect());

        cropper.<android.widget.RadioButton>findViewById(R.id.x1).setChecked(true);
        Rect screen = cropper.cropImageView.getCropRect();
        int width = com.bumptech.glide.g_2.c;
        int height = com.bumptech.glide.g_2.b_4;
        assertEquals(side, Math.max(screen.width(), screen.height()));
        assertEquals((float) width / height, (float) screen.width() / screen.height(), 0.02f);

        cropper.<android.widget.RadioButton>findViewById(R.id.x2).setChecked(true);
        Rect scrolling = cropper.cropImageView.getCropRect();
        assertEquals(2f * width / height, (float) scrolling.width() / scrolling.height(), 0.02f);
    }

    private void chooseTarget(WallpaperSetActivity activity, int item) throws Exception {
        waitFor(() -> activity.binding.wallpaperImage.getDrawable() != null);
        activity.binding.applyButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, item);
    }

    private Uri picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(app.getCacheDir(), "picked_" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
