package com.tcg.libgdxwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;

import com.midelor.wallpaperwall.service.WallpaperWallServices;
import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The firework screen's set-wallpaper button asks the system's live-wallpaper screen to set it. */
@RunWith(RobolectricTestRunner.class)
public class FireworkSetWallpaperTest {

    @Test
    public void theSetButtonOpensTheLiveWallpaperChooser() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen.findViewById(R.id.firework_set_wallpaper).performClick();
        assertTrue(screen.applyRequested);
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void whileThisAppsWallpaperIsSetTheButtonOnlySaysSo() throws Exception {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT);
        WallpaperManager.getInstance(screen).setWallpaperComponent(new ComponentName(screen, WallpaperWallServices.class));
        screen.findViewById(R.id.firework_set_wallpaper).performClick();
        assertEquals(screen.getString(R.string.firework_already_set), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.applyRequested);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
