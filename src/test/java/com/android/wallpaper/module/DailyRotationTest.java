package com.android.wallpaper.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DailyRotationTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = context.getSharedPreferences("wallpaper", 0);

    @Test
    public void theRotationReceiverSetsTheRotatingWallpaperFile() throws Exception {
        preferences.edit().putInt("wallpaper_presentation_mode", 2).putString("home_wallpaper_collection_id", "nature").commit();
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = context.openFileOutput("rotating_wallpaper.jpg", 0)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        context.sendBroadcast(new Intent(context, RotationWallpaperUpdateReceiver.class));
        File deviceFile = context.createDeviceProtectedStorageContext().getFileStreamPath("rotating_wallpaper.jpg");
        for (int i = 0; i < 200 && (deviceFile.exists() || context.getFileStreamPath("rotating_wallpaper.jpg").exists()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertFalse(deviceFile.exists());
        assertNotNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("nature", preferences.getString("home_wallpaper_collection_id", null));
    }

    @Test
    public void theDailyAlarmCountsFailedAndMissedRotationDays() {
        long twoDaysAgo = System.currentTimeMillis() - 2 * DAY;
        preferences.edit().putInt("wallpaper_presentation_mode", 2).putLong("daily_wallpaper_enabled_timestamp", twoDaysAgo)
                .putLong("last_rotation_status_timestamp", System.currentTimeMillis()).putInt("last_rotation_status", 5).commit();

        fireAlarm();
        fireAlarm();
        assertEquals(2, preferences.getInt("num_days_daily_rotation_failed", -1));
        assertEquals(0, preferences.getInt("num_days_daily_rotation_not_attempted", -1));
        assertTrue(preferences.getLong("last_daily_log_timestamp", 0) > 0);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        preferences.edit().putLong("last_rotation_status_timestamp", twoDaysAgo).commit();
        fireAlarm();
        assertEquals(0, preferences.getInt("num_days_daily_rotation_failed", -1));
        assertEquals(1, preferences.getInt("num_days_daily_rotation_not_attempted", -1));

        preferences.edit().putInt("wallpaper_presentation_mode", 1).commit();
        fireAlarm();
        assertEquals(1, preferences.getInt("num_days_daily_rotation_not_attempted", -1));
    }

    private void fireAlarm() {
        context.sendBroadcast(new Intent(context, DailyLoggingAlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
