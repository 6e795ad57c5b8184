package com.liveeffectlib.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lib.request.PrefUtils;
import com.liveeffectlib.wallpaper.WallpaperItem;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import storage.ThemeStorage;
import stubs.StoreServer;

/** A live wallpaper's preview downloads it from the store's server and shows its layers. */
@RunWith(RobolectricTestRunner.class)
public class PreviewDownloadTest {

    private static PreviewActivity download(String name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WallpaperItem item = new WallpaperItem();
        item.wallpaperName = name;
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(context, PreviewActivity.class).putExtra("extra_wallpaper_item", item)).setup().get();
        activity.progressButton.performClick();
        assertTrue(!activity.progressButton.isClickable());
        for (int i = 0; i < 200 && !activity.progressButton.isClickable(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void theDownloadButtonFetchesTheLayersOrOffersARetry() throws Exception {
        StoreServer server = StoreServer.start(0, Path.of("stubs/data"));
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences(PrefUtils.prefName, 0).edit()
                    .putString(PrefUtils.serverKey, server.baseUrl()).commit();
            PreviewActivity activity = download("aurora");
            assertEquals(View.GONE, activity.progressButton.getVisibility());
            assertEquals(2, activity.liveEffectView.renderer.items.size());
            assertTrue(activity.wallpaperItem.isDownloaded);
            assertTrue(ThemeStorage.getPrefs(activity).getStringSet("downloaded_live_wallpapers", null).contains("aurora"));

            PreviewActivity missing = download("nowhere");
            assertEquals("error", ShadowToast.getTextOfLatestToast());
            assertEquals(0, missing.progressButton.state);
        } finally {
            server.stop();
        }
    }
}
