package com.android.wallpaper.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;

/**
 * The picker's daily alarm: records the time of the log and counts the days on which the daily
 * wallpaper rotation failed or was not tried, holding a wake lock while it does.
 */
public final class DailyLoggingAlarmReceiver extends BroadcastReceiver {
    public static final int REQUEST_CODE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        Context appContext = context.getApplicationContext();
        ComponentProvider provider = PrimeHelper.getComponentProvider();
        SharedPreferences preferences = (SharedPreferences) provider.getImageLoader(appContext).preferences;
        preferences.edit().putLong("last_daily_log_timestamp", System.currentTimeMillis()).apply();
        PowerManager.WakeLock wakeLock = ((PowerManager) appContext.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DailyLoggingAlarmReceiver");
        wakeLock.acquire(60000L);
        new DailyLoggingListener(wakeLock, provider, appContext).onRotationChanged(null, null, preferences.getInt("wallpaper_presentation_mode", 1));
    }
}
