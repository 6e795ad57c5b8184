/*
 * Hosts the customization picker in one fragment container and wires it to helpers from the shared
 * component provider. onCreate builds the PickerPresenter. On a fresh start it also records launch
 * statistics, schedules a repeating daily logging alarm and installs the wallpaper-only or icon
 * settings fragment, then reloads the presenter's color scheme. Activity and permission results go
 * into the presenter's wallpaper session and permission callbacks. onStart and onStop add and
 * remove a connectivity listener on a monitor, which keeps its broadcast receiver registered only
 * while its listener list is non-empty.
 */
package com.android.wallpaper.picker;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import prefs.HomeWallpaperStore;

import com.android.wallpaper.model.ImageWallpaperInfo;
import com.android.wallpaper.module.AbstractComponentProvider;
import com.android.wallpaper.module.ByteBufferBitmapTransformer;
import com.android.wallpaper.module.ColorSchemeItem;
import com.android.wallpaper.module.ComponentProvider;
import com.android.wallpaper.module.DailyLoggingAlarmReceiver;
import com.android.wallpaper.module.PrimeHelper;
import com.android.wallpaper.module.SlidingActivityWallpaperHelper;
import com.android.wallpaper.module.WallpaperSession;
import com.android.wallpaper.widget.BottomActionBar;

import display.WindowUtils;

import presenter.PickerPresenter;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.ui.AppUiUtils;

import iconedit.BackHandler;
import iconedit.ConnectivityListener;
import iconedit.CustomizationListener;
import iconedit.IconEditListener;
import app.iconedit.IconSettingsFragment;
import iconedit.PermissionCallback;
import iconedit.SectionListener;
import iconedit.SetupFragment;
import app.iconedit.ThemeDialogHolder;
import iconedit.WallpaperOnlyFragment;

import com.android.wallpaper.module.WallpaperSetCallback;

import connectivity.ConnectivityReceiver;

import app.listener.DelegatingHolder;

import launcher.theme.ThemeTintUtils;

import themestate.ThemeStorage;

import source.IconData;
import source.LauncherColorItem;

import callbacks.PickerCallbacks;

import colorsettings.ColorSettingsManager;

import picker.SectionHost;
import picker.WallpaperNavigator;

public class CustomizationPickerActivity extends AppCompatActivity implements IconEditListener, CustomizationListener, ColorSettingsManager, LauncherColorItem, SectionListener, PickerCallbacks, IconData, SectionHost, WallpaperNavigator {
    public BottomActionBar bottomActionBar;
    /**
     * Non-null only between onStart and onStop: onStart creates one only when this is null, and
     * onStop unregisters it and resets it to null.
     */
    public ConnectivityListener connectivityListener;
    /**
     * Comes from the provider's getIconStore. Its source list holds the listeners, target holds
     * the registered ConnectivityReceiver (null while unregistered), and host is the Context used
     * to register it.
     */
    public SlidingActivityWallpaperHelper connectivityMonitor;
    public int colorMode;
    public ByteBufferBitmapTransformer moduleHelper;
    /**
     * Created first in onCreate; it holds the wallpaper session, the callbacks and the color
     * scheme item that the handlers below use.
     */
    public PickerPresenter pickerPresenter;

    /**
     * Pins fontScale to 1.0 on the incoming context's resources, so this activity ignores the
     * system font size. When WindowUtils.needsConfigurationFix is set, the configuration first
     * goes through a_2.c. The change is written back before super.attachBaseContext runs.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Configuration configuration = newBase.getResources().getConfiguration();
        if (configuration != null) {
            if (WindowUtils.needsConfigurationFix) {
                com.google.android.material.resources.a_2.c(configuration);
            }
            configuration.fontScale = 1.0f;
        }
        newBase.getResources().updateConfiguration(configuration, newBase.getResources().getDisplayMetrics());
        super.attachBaseContext(newBase);
    }

    @Override
    public final boolean isCustomizationEnabled() {
        return true;
    }

    /**
     * Replaces the container's fragment and records the swap on the back stack, so Back restores
     * the previous one. executePendingTransactions runs the commit at once, so the new fragment is
     * attached when this returns.
     */
    public final void showFragment(ThemeDialogHolder fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Acts only when resultCode is -1; any other result leaves the session and the activity alone.
     * With -1, request 0 sets a picked image and request 4 syncs a live wallpaper choice. Requests
     * 1 and 2 go straight to finishing, and any other request code returns without finishing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PickerPresenter pickerPresenter = this.pickerPresenter;
        if (resultCode != -1) {
            pickerPresenter.getClass();
        } else {
            WallpaperSession wallpaperSession = (WallpaperSession) pickerPresenter.session;
            if (requestCode != 0) {
                if (requestCode != 1 && requestCode != 2) {
                    if (requestCode != 4) {
                        return;
                    }
                    WallpaperManager wallpaperManager = ((WallpaperManager) wallpaperSession.wallpaperManager);
                    WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
                    com.android.wallpaper.model.WallpaperInfo wallpaperInfo2 = ((com.android.wallpaper.model.WallpaperInfo) wallpaperSession.wallpaperInfo);
                    WallpaperInfo selectedInfo = wallpaperInfo2 != null ? wallpaperInfo2.getAndroidInfo() : null;
                    // The selection is persisted only when the live wallpaper now set comes from
                    // the same package as the session's choice. If either one is null or the
                    // packages differ, the selection is dropped instead.
                    if (wallpaperInfo == null || selectedInfo == null || !wallpaperInfo.getPackageName().equals(selectedInfo.getPackageName())) {
                        wallpaperSession.wallpaperInfo = null;
                    } else {
                        WallpaperInfo androidInfo = ((com.android.wallpaper.model.WallpaperInfo) wallpaperSession.wallpaperInfo).getAndroidInfo();
                        HomeWallpaperStore homeStore = (HomeWallpaperStore) wallpaperSession.homeStore;
                        // Display path, package name and service name are written between
                        // beginUpdate and commitUpdate. The collection id, presentation mode 1 and
                        // the removal of both daily rotation timestamps follow afterwards, each
                        // with its own apply().
                        homeStore.beginUpdate();
                        com.android.wallpaper.model.WallpaperInfo wallpaperInfo3 = (com.android.wallpaper.model.WallpaperInfo) wallpaperSession.wallpaperInfo;
                        Context context = (Context) wallpaperSession.context;
                        homeStore.setDisplayPath(wallpaperInfo3.getDisplayPath(context));
                        String packageName = androidInfo.getPackageName();
                        ((SharedPreferences) homeStore.packagePrefs).edit().putString("home_wallpaper_package_name", packageName).apply();
                        String serviceName = androidInfo.getServiceName();
                        ((SharedPreferences) homeStore.packagePrefs).edit().putString("home_wallpaper_service_name", serviceName).apply();
                        homeStore.commitUpdate();
                        String collectionId = ((com.android.wallpaper.model.WallpaperInfo) wallpaperSession.wallpaperInfo).getCollectionId(context);
                        ((SharedPreferences) homeStore.collectionPrefs).edit().putString("home_wallpaper_collection_id", collectionId).apply();
                        ((SharedPreferences) homeStore.collectionPrefs).edit().putInt("wallpaper_presentation_mode", 1).apply();
                        ((SharedPreferences) homeStore.packagePrefs).edit().remove("daily_rotation_timestamps").remove("daily_wallpaper_enabled_timestamp").apply();
                    }
                    pickerPresenter.refresh(true);
                }
            } else {
                // An image pick with no data URI skips setting the wallpaper and falls through to
                // finish, like requests 1 and 2.
                Uri data2 = data != null ? data.getData() : null;
                if (data2 != null) {
                    ImageWallpaperInfo imageWallpaperInfo = new ImageWallpaperInfo(data2);
                    wallpaperSession.wallpaperInfo = imageWallpaperInfo;
                    WallpaperSetCallback wallpaperCallback = (WallpaperSetCallback) pickerPresenter.wallpaperCallback;
                    // Returns right after the hand-off, so a picked image keeps the activity open;
                    // the outcome goes to the presenter's wallpaperCallback.
                    imageWallpaperInfo.setAsWallpaper((FragmentActivity) pickerPresenter.activity, wallpaperCallback, 1);
                    return;
                }
            }
            // Both branches fade out and finish. A theme applied per ThemeTintUtils gives result 0
            // and nothing more; otherwise the result is -1 and the home screen is started.
            if (ThemeTintUtils.isThemeApplied(this)) {
                overridePendingTransition(com.welrovan.os14.launcher.R.anim.fade_in, com.welrovan.os14.launcher.R.anim.fade_out);
                setResult(0);
                finish();
                return;
            }
            overridePendingTransition(com.welrovan.os14.launcher.R.anim.fade_in, com.welrovan.os14.launcher.R.anim.fade_out);
            setResult(-1);
            finish();
            // finish() only schedules the close, so the home intent is still started from this
            // activity afterwards.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.setFlags(268468224);
            startActivity(intent);
        }
    }

    /**
     * A BackHandler fragment reacts first, but the back stack is popped whatever handleBack did.
     * With only the initial fragment, which has no back stack entry, nothing pops and the task
     * moves to the background instead of the activity being destroyed. The default handling runs
     * only if that move fails.
     */
    @Override
    public final void onBackPressed() {
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (findFragmentById instanceof BackHandler) {
            ((BackHandler) findFragmentById).handleBack();
        }
        if (getSupportFragmentManager().popBackStackImmediate()) {
            return;
        }
        if (moveTaskToBack(false)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The presenter, cache, monitor and colorMode are set before super.onCreate, which restores
     * any saved fragments, so these fields exist when those fragments attach.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ComponentProvider componentProvider = PrimeHelper.getComponentProvider();
        this.pickerPresenter = new PickerPresenter(this, this, componentProvider);
        this.moduleHelper = componentProvider.getWallpaperCache(this);
        this.connectivityMonitor = ((AbstractComponentProvider) componentProvider).getIconStore(this);
        this.colorMode = this.connectivityMonitor.getConnectionType();
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558454);
        this.bottomActionBar = (BottomActionBar) findViewById(R.id.bottom_actionbar);
        WindowUtils.layoutBehindSystemBars(getWindow());
        WindowUtils.updateSystemBarColors(getWindow());
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        boolean reload = false;
        // A null container fragment means a fresh start, not a restore. Only then are statistics
        // updated, the alarm rescheduled and a first fragment installed, so a recreation keeps the
        // restored fragment.
        if (findFragmentById == null) {
            if (getIntent() != null) {
                ByteBufferBitmapTransformer moduleHelper = this.moduleHelper;
                getIntent();
                moduleHelper.getClass();
            }
            SharedPreferences sharedPreferences = (SharedPreferences) componentProvider.getImageLoader(this).preferences;
            // 0 marks an unset value, so the date is written once, as the current UTC date in
            // yyyyMMdd form parsed to an 8-digit int.
            if (sharedPreferences.getInt("first_launch_date_since_setup", 0) == 0) {
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                int parseInt = Integer.parseInt(dateFormat.format(calendar.getTime()));
                sharedPreferences.edit().putInt("first_launch_date_since_setup", parseInt).apply();
            }
            int launchCount = sharedPreferences.getInt("app_launch_count", 0);
            // The count saturates: at Integer.MAX_VALUE the write is skipped, so launchCount + 1
            // never overflows to a negative value.
            if (launchCount < Integer.MAX_VALUE) {
                sharedPreferences.edit().putInt("app_launch_count", launchCount + 1).apply();
            }
            Context applicationContext = getApplicationContext();
            ComponentProvider componentProvider2 = PrimeHelper.getComponentProvider();
            ComponentProvider componentProvider3 = componentProvider2;
            AbstractComponentProvider abstractComponentProvider = (AbstractComponentProvider) componentProvider3;
            DelegatingHolder dailyLogger;
            // The holder is created lazily under the provider's lock so that concurrent callers
            // share one instance; its target serves as the AlarmManager below.
            synchronized (abstractComponentProvider) {
                if (abstractComponentProvider.thumbnailLoader == null) {
                    abstractComponentProvider.thumbnailLoader = new DelegatingHolder(applicationContext.getApplicationContext());
                }
                dailyLogger = abstractComponentProvider.thumbnailLoader;
            }
            // Schedule the daily logging alarm: a day after the last log, or in a minute if it is overdue
            long lastLogTimestamp = ((SharedPreferences) componentProvider2.getImageLoader(applicationContext).preferences).getLong("last_daily_log_timestamp", 0L);
            Calendar calendar2 = Calendar.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            calendar2.setTimeInMillis(currentTimeMillis);
            calendar2.add(6, -1);
            Calendar calendar3 = Calendar.getInstance();
            // A missing timestamp (0) or -1 takes the one-minute branch. Example: a log 10 hours
            // old is newer than the day-ago mark, so the alarm fires 24 hours after it, 14 hours
            // from now. A log 30 hours old gives now plus one minute.
            if (lastLogTimestamp != -1 && lastLogTimestamp >= calendar2.getTimeInMillis()) {
                calendar3.setTimeInMillis(lastLogTimestamp);
                calendar3.add(6, 1);
            } else {
                calendar3.setTimeInMillis(currentTimeMillis);
                calendar3.add(12, 1);
            }
            long timeInMillis = calendar3.getTimeInMillis();
            Intent intent = new Intent(applicationContext, DailyLoggingAlarmReceiver.class);
            // Any alarm already set for this receiver and request code 0 is cancelled first, so
            // only the newly computed schedule, repeating every 86,400,000 ms, stays active.
            final PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 0, intent, 67108864);
            ((AlarmManager) dailyLogger.target).cancel(broadcast);
            Intent intent2 = new Intent(applicationContext, DailyLoggingAlarmReceiver.class);
            PendingIntent broadcast2 = PendingIntent.getBroadcast(applicationContext, 0, intent2, 67108864);
            long convert = TimeUnit.MILLISECONDS.convert(24L, TimeUnit.HOURS);
            ((AlarmManager) dailyLogger.target).setInexactRepeating(1, timeInMillis, convert, broadcast2);
            // WallpaperOnlyFragment is chosen only when the WALLPAPER_FLAVOR extra equals
            // wallpaper_only; any other value, or none, gives IconSettingsFragment. commitNow
            // installs it synchronously and without a back stack entry.
            IconSettingsFragment iconSettingsFragment = "wallpaper_only".equals(getIntent().getStringExtra("com.android.launcher3.WALLPAPER_FLAVOR")) ? new WallpaperOnlyFragment() : new IconSettingsFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, iconSettingsFragment).commitNow();
        }
        Intent intent3 = getIntent();
        if (!TextUtils.isEmpty(null)) {
            showFragment(new SetupFragment());
            showFragment(((AbstractComponentProvider) PrimeHelper.getComponentProvider()).createCategoryFragment(null));
            intent3.setData(null);
        }
        // Drop cached colors when the mode or the locale has changed
        ColorSchemeItem colorSchemeItem = (ColorSchemeItem) this.pickerPresenter.colorSchemeItem;
        // Both values are compared with those cached in the item, the locale by reference. That
        // locale comes from the configuration's locale list through a_2.g when ThemeStorage
        // reports a theme active, and from Locale.getDefault otherwise.
        if (colorSchemeItem.cachedMode != colorSchemeItem.colorSource.getConnectionType() || colorSchemeItem.cachedLocale != (ThemeStorage.isThemeActive() ? androidx.webkit.internal.a_2.g(colorSchemeItem.context.getResources().getConfiguration().getLocales()) : Locale.getDefault())) {
            colorSchemeItem.listeners.clear();
            colorSchemeItem.dirty = false;
            reload = true;
        }
        ByteBufferBitmapTransformer moduleHelper2 = new ByteBufferBitmapTransformer();
        // load runs on every creation, with reload true only after a mismatch above.
        colorSchemeItem.load(moduleHelper2, reload);
    }

    /**
     * Handles only request 3 whose first permission is READ_EXTERNAL_STORAGE or READ_MEDIA_IMAGES,
     * judging by grantResults[0]. A value of 0 calls onPermissionGranted on every callback.
     * Otherwise each callback gets onPermissionResult(true) when no rationale should be shown and
     * onPermissionResult(false) when one should. An empty grantResults notifies nobody.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PickerPresenter pickerPresenter = this.pickerPresenter;
        ArrayList arrayList = (ArrayList) pickerPresenter.permissionCallbacks;
        if (requestCode == 3 && permissions.length > 0 && (permissions[0].equals("android.permission.READ_EXTERNAL_STORAGE") || permissions[0].equals("android.permission.READ_MEDIA_IMAGES"))) {
            if (grantResults.length > 0) {
                if (grantResults[0] == 0) {
                    Iterator<?> it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((PermissionCallback) it.next()).onPermissionGranted();
                    }
                } else if (!AppUiUtils.shouldShowMediaPermissionRationale((FragmentActivity) pickerPresenter.activity)) {
                    Iterator<?> it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        ((PermissionCallback) it2.next()).onPermissionResult(true);
                    }
                } else {
                    Iterator<?> it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        ((PermissionCallback) it3.next()).onPermissionResult(false);
                    }
                }
            }
        }
        // The list is cleared after every result, other request codes included, so each callback
        // hears at most once and must register again for a later request.
        arrayList.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        "wallpaper_only".equals(getIntent().getStringExtra("com.android.launcher3.WALLPAPER_FLAVOR"));
        Settings.Global.getInt(getContentResolver(), "device_provisioned", 0);
        this.moduleHelper.getClass();
    }

    /**
     * A listener that is already held skips everything, so each start adds at most one. Without a
     * receiver, the monitor creates a ConnectivityReceiver and registers it for
     * CONNECTIVITY_CHANGE with flag 4; otherwise the listener is only appended. The contains
     * checks keep it from being listed twice.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (this.connectivityListener == null) {
            ConnectivityListener connectivityListener = new ConnectivityListener(this);
            this.connectivityListener = connectivityListener;
            SlidingActivityWallpaperHelper slidingActivityWallpaperHelper = this.connectivityMonitor;
            ArrayList arrayList = (ArrayList) slidingActivityWallpaperHelper.source;
            if (slidingActivityWallpaperHelper.target == null) {
                slidingActivityWallpaperHelper.target = new ConnectivityReceiver(slidingActivityWallpaperHelper, 5);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                if (!arrayList.contains(connectivityListener)) {
                    arrayList.add(connectivityListener);
                }
                ContextCompat.registerReceiver((Context) slidingActivityWallpaperHelper.host, (ConnectivityReceiver) slidingActivityWallpaperHelper.target, intentFilter, 4);
                return;
            }
            if (arrayList.contains(connectivityListener)) {
                return;
            }
            arrayList.add(connectivityListener);
        }
    }

    /**
     * Undoes onStart before super.onStop. It removes the listener and, once the list is empty,
     * unregisters the receiver and nulls target so that the next onStart registers a new one. If
     * another listener remains, the receiver stays registered.
     */
    @Override
    public final void onStop() {
        this.moduleHelper.getClass();
        ConnectivityListener connectivityListener = this.connectivityListener;
        if (connectivityListener != null) {
            SlidingActivityWallpaperHelper slidingActivityWallpaperHelper = this.connectivityMonitor;
            ArrayList arrayList = (ArrayList) slidingActivityWallpaperHelper.source;
            arrayList.remove(connectivityListener);
            if (arrayList.isEmpty()) {
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) slidingActivityWallpaperHelper.target;
                if (connectivityReceiver != null) {
                    ((Context) slidingActivityWallpaperHelper.host).unregisterReceiver(connectivityReceiver);
                    slidingActivityWallpaperHelper.target = null;
                }
            }
            this.connectivityListener = null;
        }
        super.onStop();
    }
}
