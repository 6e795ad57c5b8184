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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.PrefUtils;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.welrovan.os14.launcher.LauncherTestAccess;
import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import beans.WallpaperBeans;
import common.LocalWallpaperLoader;
import theme.shape.LiveWallpaperFragment;
import theme.shape.StoreTabFragment;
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

/** The wallpaper store against the store server's stand-in: feed, detail and download, set, paid gate, crop, search, live wallpapers. */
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
    public void aFeedCellOfTheLaunchersWallpapersOpensItsDetailWithItsLikesAndItsCategory() throws Exception {
        WallpaperTabActivity wallpapers = openWallpapers();
        waitFor(() -> wallpapers.feedView.getItems().size() == 3);
        idle();
        int sunrise = 0;
        while (!wallpapers.feedView.getItems().get(sunrise).name.equals("Sunrise")) {
            sunrise++;
        }
        // the rate gate stops every fifth tap; this one goes on
        com.android.wallpaper.module.PrimeHelper.rateClickCount = 1;
        RecyclerView feed = wallpapers.feedView.findViewById(R.id.recycler_view);
        // its cell as the feed binds it, wherever the list has scrolled
        RecyclerView.ViewHolder cell = feed.getAdapter().createViewHolder(feed, 0);
        feed.getAdapter().bindViewHolder(cell, sunrise);
        cell.itemView.performClick();
        WallpaperDetailPagerActivity detail = Robolectric.buildActivity(WallpaperDetailPagerActivity.class,
                shadowOf(wallpapers).getNextStartedActivity()).setup().get();
        idle();
        StoreTabFragment page = (StoreTabFragment) detail.getSupportFragmentManager().findFragmentById(R.id.wallpaper_page);
        assertEquals("Sunrise", page.getBean().name);
        waitFor(() -> page.getWallpapers().size() == 1);
        assertEquals("Lagoon", page.getWallpapers().get(0).name);
        page.getBinding().likeButton.performClick();
        assertTrue(page.getBean().liked);
        assertEquals("1", page.getBinding().likeCountView.getText().toString());
        idle();
        page.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_icon).performClick();
        assertTrue(page.getWallpapers().get(0).liked);

        wallpapers.findViewById(R.id.wallpaper_feed_more).performClick();
        assertEquals("WALLPAPER", shadowOf(wallpapers).getNextStartedActivity().getStringExtra("EXTRA_TAB"));
    }

    @Test
    public void theLaunchersWallpapersOpenTheSearchWithItsLabelsAndAskForThe3dWallpapers() throws Exception {
        WallpaperTabActivity wallpapers = openWallpapers();
        waitFor(() -> WpaperConfigService.getWallpaperLabelsConfig() != null);
        wallpapers.findViewById(R.id.search_button).performClick();
        Intent opened = shadowOf(wallpapers).getNextStartedActivity();
        assertEquals("wallpaper", opened.getStringExtra("extra_tab"));
        ThemeSearchMainActivity search = Robolectric.buildActivity(ThemeSearchMainActivity.class, opened).setup().get();
        // the wallpapers' categories lead the labels
        assertEquals(2, search.binding.popFilterStyleFl.getChildCount());

        wallpapers.findViewById(R.id.wallpaper_3d_button).performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("open_wallpaper3d", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void theLiveWallpapersRowPreviewsOneAndLeadsToTheStoresLiveTabBySortAndCategory() throws Exception {
        WallpaperTabActivity wallpapers = openWallpapers();
        LiveWallpaperFeedView row = wallpapers.liveFeedView;
        waitFor(() -> row.wallpapers.size() == 3);
        assertEquals(View.GONE, row.binding.placeholder.getVisibility());
        idle();
        row.binding.list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(wallpapers).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(((WallpaperItem) row.wallpapers.get(0)).wallpaperName,
                ((WallpaperItem) preview.getSerializableExtra("extra_wallpaper_item")).wallpaperName);

        row.findViewById(R.id.live_feed_more).performClick();
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class, shadowOf(wallpapers).getNextStartedActivity()).setup().get();
        LiveWallpaperFragment tab = store.getLiveWallpaperFragment();
        waitFor(() -> tab.wallpapers.size() == 3);
        assertEquals(2, tab.categoryView.getAdapter().getItemCount());
        // sorted newest first
        tab.requireView().findViewById(R.id.sort_button).performClick();
        ListView sorts = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        sorts.performItemClick(null, 1, 1);
        List<String> names = new ArrayList<>();
        for (Object item : tab.wallpapers) {
            names.add(((WallpaperItem) item).wallpaperName);
        }
        assertEquals(List.of("Waves", "Stars", "Leaves"), names);
        // the first category opens its wallpapers
        idle();
        tab.categoryView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent category = shadowOf(store).getNextStartedActivity();
        assertEquals(com.liveeffectlib.wallpaper.WallpaperListActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Nature", category.getStringExtra("extra_title"));
        assertEquals(2, category.getParcelableArrayListExtra("extra_wallpaper_items").size());
        // it lists them, and a tap previews the tapped one
        com.liveeffectlib.wallpaper.WallpaperListActivity list =
                Robolectric.buildActivity(com.liveeffectlib.wallpaper.WallpaperListActivity.class, category).setup().get();
        assertEquals("Nature", ((android.widget.TextView) list.findViewById(R.id.wallpaper_list_title)).getText().toString());
        RecyclerView grid = list.findViewById(R.id.wallpaper_list);
        assertEquals(2, grid.getChildCount());
        WallpaperItem second = list.wallpapers.get(1);
        assertEquals(second.wallpaperName, ((android.widget.TextView) grid.getChildAt(1).findViewById(R.id.title)).getText().toString());
        grid.getChildAt(1).performClick();
        preview = shadowOf(list).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(second.wallpaperName, ((WallpaperItem) preview.getSerializableExtra("extra_wallpaper_item")).wallpaperName);
        list.findViewById(R.id.wallpaper_list_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void aWallpaperOpensInItsDetailAndDownloadsWithItsProgress() throws Exception {
        ArrayList<WallpaperBeans> wallpapers = LocalWallpaperLoader.parseWallpapers(LocalWallpaperLoader.getWallpaperConfig());
        AppCompatActivity feed = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.bumptech.glide.f.openWallpaperDetail(feed, wallpapers.get(2));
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
        // the toolbar's back button closes the screen
        Toolbar toolbar = activity.getMToolbar();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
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
        int width = com.bumptech.glide.g_2.screenWidth;
        int height = com.bumptech.glide.g_2.screenHeight;
        assertEquals(side, Math.max(screen.width(), screen.height()));
        assertEquals((float) width / height, (float) screen.width() / screen.height(), 0.02f);

        cropper.<android.widget.RadioButton>findViewById(R.id.x2).setChecked(true);
        Rect scrolling = cropper.cropImageView.getCropRect();
        assertEquals(2f * width / height, (float) scrolling.width() / scrolling.height(), 0.02f);
    }

    @Test
    public void theCropperGetsAStoreWallpaperOnceItIsDownloaded() throws Exception {
        WallpaperBeans sunrise = LocalWallpaperLoader.parseWallpapers(LocalWallpaperLoader.getWallpaperConfig()).get(0);
        WallpaperSetActivity activity = Robolectric.buildActivity(WallpaperSetActivity.class,
                new Intent(app, WallpaperSetActivity.class).putExtra("wallpaper_data", sunrise)).setup().get();
        activity.binding.cropButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.fromFile(WallpaperDetailPagerActivity.savedFile(sunrise)), crop.getData());
        WallpaperCropperActivity cropper = Robolectric.buildActivity(WallpaperCropperActivity.class, crop).setup().get();
        assertEquals(64, cropper.cropImageView.cropSource(crop.getData()).getWidth());
    }

    /** The launcher's "Wallpapers" (its home menu). */
    private static WallpaperTabActivity openWallpapers() {
        Intent opened = LauncherTestAccess.openFromHomeMenu(LauncherTestAccess.start(), 5);
        assertEquals(WallpaperTabActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(WallpaperTabActivity.class, opened).setup().get();
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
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
