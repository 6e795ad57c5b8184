/*
 * Plays three unrelated roles, chosen by which constructor filled the three Object fields. With a
 * wake lock, component provider and context, it handles the daily logging alarm: when status is 2
 * it updates stored counts of consecutive days on which daily rotation failed or was not
 * attempted. In that role it releases the wake lock on every path. With a color scheme controller,
 * a ColorDialogListener and an activity, it forwards dialog events and applies a pending
 * orientation when a toggle turns off. With a plain Context, it keeps ResultCallback registrations
 * with LauncherApps. Each method casts the fields to one role's types, so call it only on an
 * instance built for that role.
 */
package com.android.wallpaper.module;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.os.PowerManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import tasks.ImageLoader;

import app.iconedit.ColorDialogListener;

import picker.RotationState;

import java.util.Calendar;
import java.util.HashMap;

public final class DailyLoggingListener implements AlarmStateListener, ColorDialogListener {

    public DailyLoggingListener(PowerManager.WakeLock wakeLock, ComponentProvider componentProvider, Context context) {
        // In the alarm role, delegate holds the wake lock, service the component provider and
        // context the alarm's context.
        this.delegate = wakeLock;
        this.service = componentProvider;
        this.context = context;
    }

    // Updates the counters of days on which the daily rotation failed or was not attempted
    @Override
    public void onRotationChanged(RotationState previous, RotationState current, int status) {
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) delegate;
        // Any status other than 2 only releases the wake lock and records nothing.
        if (status != 2) {
            int requestCode = DailyLoggingAlarmReceiver.REQUEST_CODE;
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            return;
        }

        ComponentProvider provider = (ComponentProvider) service;
        Context alarmContext = (Context) context;

        ImageLoader store = provider.getImageLoader(alarmContext);
        SharedPreferences preferences = (SharedPreferences) store.preferences;
        long enabledTimestamp = preferences.getLong("daily_wallpaper_enabled_timestamp", -1L);
        // A negative value, including the -1 default when the key is missing, means there is no
        // enable time to count from, so nothing is recorded.
        if (enabledTimestamp < 0L) {
            Log.e("DailyLoggingAlarm", "There\'s no valid daily wallpaper enabled timestamp");
            int requestCode = DailyLoggingAlarmReceiver.REQUEST_CODE;
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            return;
        }

        // The cutoff is 00:00 at the start of yesterday, with the current seconds and milliseconds
        // kept. For example, a run at 03:10 on day 15 gives 00:00 on day 14. Daily wallpaper
        // enabled after that point has not been on for a full day, so counting stops.
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DATE, -1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        if (enabledTimestamp > instance.getTimeInMillis()) {
            int requestCode = DailyLoggingAlarmReceiver.REQUEST_CODE;
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            return;
        }

        // The finally block releases the wake lock even when a preference read or the provider
        // call throws.
        try {
            preferences = (SharedPreferences) store.preferences;
            final long lastStatusTimestamp = preferences.getLong("last_rotation_status_timestamp", 0L);

            ByteBufferBitmapTransformer transformer = provider.getWallpaperCache(alarmContext);
            // A status written after the cutoff means a rotation was attempted since the start of
            // yesterday; with no such status, the not-attempted count grows instead.
            if (lastStatusTimestamp > instance.getTimeInMillis()) {
                int lastStatus = ((SharedPreferences) store.preferences).getInt("last_rotation_status", -1);
                transformer.getClass();
                // Status 5 adds one to the failure streak, and any other stored status resets it
                // to 0. Either way an attempt took place, so the not-attempted streak resets.
                if (5 == lastStatus) {
                    // Each update reads the count, adds one and applies asynchronously. apply
                    // changes the in-memory preferences at once, so a read right after sees the
                    // new value.
                    int failedDays = ((SharedPreferences) store.preferences).getInt("num_days_daily_rotation_failed", 0);
                    ((SharedPreferences) store.preferences).edit().putInt("num_days_daily_rotation_failed", (failedDays + 1)).apply();
                    int failedTotal = ((SharedPreferences) store.preferences).getInt("num_days_daily_rotation_failed", 0);
                } else {
                    ((SharedPreferences) store.preferences).edit().putInt("num_days_daily_rotation_failed", 0).apply();
                }
                ((SharedPreferences) store.preferences).edit().putInt("num_days_daily_rotation_not_attempted", 0).apply();
            } else {
                transformer.getClass();
                // With no recent status, the not-attempted streak grows by one (for example, 2
                // becomes 3) and the failure streak resets to 0.
                int notAttemptedDays = ((SharedPreferences) store.preferences).getInt("num_days_daily_rotation_not_attempted", 0);
                ((SharedPreferences) store.preferences).edit().putInt("num_days_daily_rotation_not_attempted", (notAttemptedDays + 1)).apply();
                int notAttemptedTotal = ((SharedPreferences) store.preferences).getInt("num_days_daily_rotation_not_attempted", 0);

                ((SharedPreferences) store.preferences).edit().putInt("num_days_daily_rotation_failed", 0).apply();
            }
        } finally {
            int requestCode = DailyLoggingAlarmReceiver.REQUEST_CODE;
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    public Object delegate;
    public Object context;
    public Object service;

    public DailyLoggingListener() {}

    public DailyLoggingListener(ColorSchemeController colorSchemeController, ColorDialogListener colorDialogListener, FragmentActivity fragmentActivity) {
        // In the dialog role, context holds the ColorSchemeController, delegate the wrapped
        // listener (which may be null) and service the activity whose orientation is restored.
        context = colorSchemeController;
        delegate = colorDialogListener;
        service = fragmentActivity;
    }

    @Override
    public void onValueChanged(int position) {
        // The position is forwarded unchanged; a null delegate makes this a no-op.
        ColorDialogListener colorDialogListener = (ColorDialogListener) delegate;
        if (colorDialogListener != null) {
            colorDialogListener.onValueChanged(position);
        }
    }

    @Override
    public void onToggled(boolean isChecked) {
        // Turning the toggle off restores any pending orientation through ConsumerAction kind 0
        // before the delegate is told; an empty Optional does nothing.
        if (!isChecked) {
            ColorSchemeController colorSchemeController = (ColorSchemeController) context;
            colorSchemeController.pendingOrientation.ifPresent(new ConsumerAction(0,
                    colorSchemeController, (Activity) service));
        }
        ColorDialogListener colorDialogListener = (ColorDialogListener) delegate;
        if (colorDialogListener != null) {
            colorDialogListener.onToggled(isChecked);
        }
    }

    public DailyLoggingListener(Context context) {
        // In the launcher role, delegate becomes the callback map, context the application context
        // and service the LauncherApps system service.
        delegate = new HashMap<>();
        this.context = context.getApplicationContext();
        service = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    public void registerCallback2(ResultCallback callback, String packageName) {
        LauncherPackageCallback launcherPackageCallback = new LauncherPackageCallback((Context) context, packageName, callback);
        // Any earlier registration for the same callback is removed first, so registering it twice
        // leaves a single LauncherApps registration for the newest package name.
        unregisterCallback2(callback);
        ((HashMap<ResultCallback, LauncherPackageCallback>) delegate).put(callback, launcherPackageCallback);
        ((LauncherApps) service).registerCallback(launcherPackageCallback);
    }

    public void unregisterCallback2(ResultCallback callback) {
        // A callback that is not in the map gives null and is ignored, so unregistering twice has
        // no further effect.
        LauncherPackageCallback launcherPackageCallback = ((HashMap<ResultCallback, LauncherPackageCallback>) delegate).remove(callback);
        if (launcherPackageCallback != null) {
            ((LauncherApps) service).unregisterCallback(launcherPackageCallback);
        }
    }
}
