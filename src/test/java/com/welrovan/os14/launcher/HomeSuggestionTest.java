package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lib.request.PrefUtils;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.toolboxlib.ToolboxActivity;

import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class HomeSuggestionTest {

    /**
     * At the launcher's cold start (no store screen has loaded the store's configs) the configs
     * give the toolbox four themes, a "Latest" one first, and the available wallpapers; the
     * toolbox's pick opens in the store.
     */
    @Test
    public void launcherStartSuggestsStoreThemesAndWallpapersToTheToolbox() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StoreServer server = StoreServer.start(0, Path.of("stubs/data"));
        try {
            context.getSharedPreferences(PrefUtils.prefName, 0).edit().putString(PrefUtils.serverKey, server.baseUrl()).commit();
            for (String field : new String[] {"appContext", "themes"}) {
                forget(ThemeConfigService.class.getDeclaredField(field));
            }
            forget(WpaperConfigService.class.getDeclaredField("wallpapers"));
            Launcher launcher = LauncherTest.start();
            CountDownLatch done = new CountDownLatch(1);
            executor.BackgroundExecutor.execute(done::countDown);
            assertTrue(done.await(20, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(4, ToolboxActivity.themeItems.size());
            assertEquals("Aurora", ToolboxActivity.themeItems.get(0).name);
            assertEquals(3, ToolboxActivity.wallpaperItems.size());
            assertEquals(4, launcher.suggestThemeDataBeans.size());
            boolean told = false;
            for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                told |= "theme_wallpaper_items_change".equals(intent.getAction());
            }
            assertTrue(told);

            // the home menu's toolbox shows them; a picked theme, then a picked wallpaper, opens in the store
            Intent toolbox = LauncherTestAccess.openFromHomeMenu(launcher, 6);
            ToolboxActivity shown = Robolectric.buildActivity(ToolboxActivity.class, toolbox).setup().get();
            assertEquals(4, shown.themeView.list.getAdapter().getItemCount());
            assertEquals(3, shown.wallpaperView.list.getAdapter().getItemCount());
            shown.themeView.list.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertTrue(shown.isFinishing());
            shadowOf(launcher).receiveResult(toolbox, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
            Intent detail = shadowOf(launcher).getNextStartedActivity();
            assertEquals(ThemeDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(ToolboxActivity.themeItems.get(1).name, ((model.ThemeItem) detail.getSerializableExtra("theme_data")).name);

            toolbox = LauncherTestAccess.openFromHomeMenu(launcher, 6);
            shown = Robolectric.buildActivity(ToolboxActivity.class, toolbox).setup().get();
            shown.wallpaperView.list.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(launcher).receiveResult(toolbox, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
            detail = shadowOf(launcher).getNextStartedActivity();
            assertEquals(WallpaperDetailPagerActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(ToolboxActivity.wallpaperItems.get(0).name, ((beans.WallpaperBeans) detail.getSerializableExtra("wallpaper_data")).name);
        } finally {
            server.stop();
        }
    }

    /** Empties a config held in memory, as before any store screen. */
    private static void forget(java.lang.reflect.Field field) throws Exception {
        field.setAccessible(true);
        field.set(null, null);
    }
}
