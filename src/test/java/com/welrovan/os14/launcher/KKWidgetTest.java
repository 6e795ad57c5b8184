package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.battery.BatteryWidget;
import blur.BlurWallpaperProvider;

import com.example.search.SearchActivity;
import com.lib.request.PrefUtils;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.os14.widget.FreeStyleWrapView;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.os14.widget.clock.ClockSettingActivity;
import com.welrovan.os14.widget.clock.ClockView;
import com.welrovan.os14.widget.flip.FlipWidgetView;
import com.welrovan.os14.widget.search.SelectSearchStyleActivity;
import com.welrovan.toolboxlib.ToolboxActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kkwidget.DigitalClockWidget;
import kkwidget.EventWidget;
import kkwidget.PhotoWidget;
import kkwidget.TimeAndCalendarWidget;
import kkwidget.Widget8100View;

import search.SearchWidget;
import stubs.StoreServer;
import weather.YahooWeatherWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class KKWidgetTest {

    /** Saves a built-in widget on the first page at (0, 3), reloads the desktop and returns its view. */
    static View placeAndRestore(Launcher launcher, int appWidgetId, int spanX, int spanY) {
        long screen = launcher.mWorkspace.getScreenIdForPageIndex(0);
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(appWidgetId, LauncherSettings$Favorites.ITEM_TYPE_KK_WIDGET);
        info.spanX = spanX;
        info.spanY = spanY;
        LauncherModel.addItemToDatabase(launcher, info, LauncherSettings$Favorites.CONTAINER_DESKTOP, screen, 0, 3);
        launcher.getModel().forceReload();
        StartLauncher.idleLoader();
        return ((CellLayout.ShortcutAndWidgetContainer) launcher.mWorkspace.getScreenWithId(screen).getShortcutsAndWidgets()).getChildAt(0, 3);
    }

    /** The clock saved on the desktop comes back as its view, its hands show the time, a tap opens the clock app. */
    @Test
    public void savedClockIsRestoredTicksAndOpensTheClockApp() {
        Launcher launcher = LauncherTest.start();
        ClockView clock = (ClockView) placeAndRestore(launcher, 8090, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Calendar now = Calendar.getInstance();
        float minute = now.get(Calendar.MINUTE) * 6 + now.get(Calendar.SECOND) / 10f;
        assertEquals(minute, clock.minuteHand.getRotation(), 1f);
        clock.performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());
    }

    /** The battery widget shows the broadcast's level; its search button opens the search, its notification button the settings first. */
    @Test
    public void batteryWidgetFollowsTheBroadcastAndItsButtonsOpenTheirScreens() {
        Launcher launcher = LauncherTest.start();
        BatteryWidget widget = (BatteryWidget) placeAndRestore(launcher, 8096, 2, 2);
        launcher.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 75).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("75%", widget.batteryLevelText.getText().toString());
        assertEquals(270f, widget.batteryView.sweepAngle, 0.01f);
        widget.searchButton.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        widget.notificationButton.performClick();
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LauncherSetting.class.getName(), settings.getComponent().getClassName());
        assertEquals("pref_notification_center", settings.getStringExtra(LauncherSetting.EXTRA_SETTING_KEY));
    }

    /** The analog clock measured outside the desktop's cells, right under the window's root, still lays out. */
    @Test
    public void analogClockLaysOutOutsideTheCells() {
        Launcher launcher = LauncherTest.start();
        View clock = launcher.mKKWidgetHost.createView(launcher, 8015, null, 0);
        ((ViewGroup) launcher.getWindow().getDecorView()).addView(clock);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clock.isLaidOut());
    }

    /** Opens the home menu's "Widgets" list. */
    static GridView openWidgetList(Launcher launcher) {
        LauncherTestAccess.openFromHomeMenu(launcher, 7);
        return (GridView) launcher.mWidgetsView;
    }

    /** The list shows the offered widgets; the tapped one takes the first free cells of the page and is saved. */
    @Test
    public void theWidgetListPutsTheTappedWidgetInTheFirstFreeCells() {
        Launcher launcher = LauncherTest.start();
        GridView list = openWidgetList(launcher);
        assertEquals(LauncherKKWidgetHost.getKKWidgetInfo().size(), list.getAdapter().getCount());
        // 8100 (2 x 2): the nine apps fill the first two rows and the third row's first cell.
        list.performItemClick(null, 0, 0);
        long screen = launcher.mWorkspace.getScreenIdForPageIndex(0);
        assertTrue(launcher.mWorkspace.getScreenWithId(screen).mShortcutsAndWidgets.getChildAt(2, 3) instanceof Widget8100View);
        launcher.getModel().forceReload();
        StartLauncher.idleLoader();
        assertTrue(launcher.mWorkspace.getScreenWithId(screen).mShortcutsAndWidgets.getChildAt(1, 2) instanceof Widget8100View);
    }

    /** The search bar from the list asks for its style first; the chosen style is saved and the bar put on the page. */
    @Test
    public void theSearchBarGoesOnThePageOnceItsStyleIsChosen() {
        Launcher launcher = LauncherTest.start();
        openWidgetList(launcher).performItemClick(null, 1, 1);
        Intent styles = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SelectSearchStyleActivity.class.getName(), styles.getComponent().getClassName());
        long screen = launcher.mWorkspace.getScreenIdForPageIndex(0);
        assertEquals(null, launcher.mWorkspace.getScreenWithId(screen).mShortcutsAndWidgets.getChildAt(0, 3));

        Robolectric.buildActivity(SelectSearchStyleActivity.class, styles).setup().get().findViewById(R.id.google_style).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("google_style", launcher.getSharedPreferences("search_widget_pref", 0).getString("8081", null));
        assertTrue(launcher.mWorkspace.getScreenWithId(screen).mShortcutsAndWidgets.getChildAt(3, 3) instanceof SearchWidget);
    }

    /** A tap on the flip widget's card turns it once around. */
    @Test
    public void aTapTurnsTheFlipWidgetsCard() {
        Launcher launcher = LauncherTest.start();
        FlipWidgetView flip = (FlipWidgetView) placeAndRestore(launcher, 8026, 2, 2);
        View card = (View) flip.getChildAt(0);
        card.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(360f, card.getRotationY(), 0.01f);
    }

    /** Lets the worker finish what it was handed (it runs its tasks in turn), then runs what they posted to the main thread. */
    static void drain(Executor worker) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        worker.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The weather bar on the desktop fetches the saved place's forecast on its refresh icon. */
    @Test
    public void theWeatherBarFetchesTheSavedPlacesForecast() throws Exception {
        StoreServer server = StoreServer.start(0, Path.of("stubs/data"));
        try {
            Launcher launcher = LauncherTest.start();
            launcher.getSharedPreferences(PrefUtils.prefName, 0).edit().putString(PrefUtils.serverKey, server.baseUrl()).commit();
            launcher.getSharedPreferences("widget_weather_preference", 0).edit().putString("location_id", "london").commit();
            YahooWeatherWidget bar = (YahooWeatherWidget) placeAndRestore(launcher, 8094, 4, 1);
            bar.clock.refreshIcon.performClick();
            drain(AsyncTask.SERIAL_EXECUTOR);
            assertEquals("59\u00b0F Light rain", bar.clock.weatherText.getText().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * The weather bar with no place opens the weather screen; the place typed there and its refresh
     * bring that place's weather to the bar, and the unit chosen is kept on leaving.
     */
    @Test
    public void theWeatherScreenGivesTheBarItsPlace() throws Exception {
        StoreServer server = StoreServer.start(0, Path.of("stubs/data"));
        try {
            Launcher launcher = LauncherTest.start();
            launcher.getSharedPreferences(PrefUtils.prefName, 0).edit().putString(PrefUtils.serverKey, server.baseUrl()).commit();
            YahooWeatherWidget bar = (YahooWeatherWidget) placeAndRestore(launcher, 8094, 4, 1);
            bar.clock.refreshIcon.performClick();
            ActivityController<WidgetWeatherActivity> screen = Robolectric.buildActivity(WidgetWeatherActivity.class,
                    shadowOf(launcher).getNextStartedActivity()).setup();
            screen.get().placeView.setText("London");
            screen.get().findViewById(R.id.weather_unit).performClick();
            screen.get().refreshView.performClick();
            drain(AsyncTask.SERIAL_EXECUTOR);
            assertEquals("59\u00b0F Light rain", bar.clock.weatherText.getText().toString());
            screen.pause();
            assertEquals("C", launcher.getSharedPreferences("widget_weather_preference", 0).getString("unit", null));
        } finally {
            server.stop();
        }
    }

    /** The toolbox from the home menu shows a weather card; a tap opens the weather screen. */
    @Test
    public void theToolboxsWeatherCardOpensTheWeatherScreen() {
        Launcher launcher = LauncherTest.start();
        ToolboxActivity toolbox = Robolectric.buildActivity(ToolboxActivity.class, LauncherTestAccess.openFromHomeMenu(launcher, 6))
                .setup().get();
        toolbox.findViewById(R.id.toolbox_weather).performClick();
        assertEquals(WidgetWeatherActivity.class.getName(), shadowOf(toolbox).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tap on the photo widget picks photos; the picked ones are kept for it. */
    @Test
    public void thePhotoWidgetKeepsThePhotosPickedOnItsTap() throws Exception {
        Launcher launcher = LauncherTest.start();
        PhotoWidget widget = (PhotoWidget) placeAndRestore(launcher, 8023, 2, 2);
        ((View) widget.getChildAt(0)).performClick();
        File file = new File(launcher.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(file)));
        shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivity(), Activity.RESULT_OK, picked);
        assertEquals(List.of(Uri.fromFile(file).toString()),
                List.copyOf(launcher.getSharedPreferences("photo_widget_pref", 0).getAll().values()));
    }

    /** An empty free-style widget is set up with the apps picked in its settings, which it then shows and opens. */
    @Test
    public void theFreeStyleWidgetShowsAndOpensTheAppsPickedInItsSettings() {
        Launcher launcher = LauncherTest.start();
        FreeStyleWrapView widget = (FreeStyleWrapView) placeAndRestore(launcher, 8091, 1, 1);
        ((View) widget.freeStyleView.getChildAt(0)).performClick();
        ActivityController<FreeStyleSettingActivity> settings = Robolectric.buildActivity(FreeStyleSettingActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup();
        ShadowActivity.IntentForResult pick = shadowOf(settings.get()).getNextStartedActivityForResult();
        assertEquals(ChoseAppsActivity.class.getName(), pick.intent.getComponent().getClassName());
        ComponentName calendar = new ComponentName("com.example.calendar", "com.example.calendar.MainActivity");
        shadowOf(settings.get()).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("intent_key_apps", new ArrayList<>(List.of(calendar))));
        settings.get().findViewById(R.id.free_style_confirm).performClick();
        assertTrue(settings.get().isFinishing());

        widget.dispatchWindowVisibilityChanged(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView apps = (RecyclerView) ((ViewGroup) widget.freeStyleView.getChildAt(0)).getChildAt(1);
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(calendar, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    /** The digital clock opens the clock app; its settings (a long press) can have its time follow the wallpaper, here a dark one. */
    @Test
    public void theDigitalClocksTimeFollowsTheWallpaperOnceItsSettingsSaySo() throws Exception {
        Launcher launcher = LauncherTest.start();
        // The host's WallpaperManager hands out no wallpaper drawable: the launcher's copy is a dark one.
        launcher.mBlurWallpaperProvider = new BlurWallpaperProvider(launcher) {
            @Override
            public Bitmap getWallpaper() {
                return Bitmap.createBitmap(new int[] {0xFF000000}, 1, 1, Bitmap.Config.ARGB_8888);
            }
        };
        DigitalClockWidget widget = (DigitalClockWidget) placeAndRestore(launcher, 8101, 2, 2);
        widget.clock.performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());
        assertEquals(widget.clock.mDarkColor, widget.clock.getCurrentTextColor());

        widget.getChildAt(0).performLongClick();
        ClockSettingActivity settings = Robolectric.buildActivity(ClockSettingActivity.class, shadowOf(launcher).getNextStartedActivity())
                .setup().get();
        settings.binding.wallpaperColorSwitch.performClick();
        settings.findViewById(R.id.clock_setting_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(widget.clock.mLightColor, widget.clock.getCurrentTextColor());
    }

    /** The time and calendar widget's classic face shows the hour, the minute and the day. */
    @Test
    public void theTimeAndCalendarWidgetShowsTheTimeAndDay() {
        Launcher launcher = LauncherTest.start();
        TimeAndCalendarWidget widget = (TimeAndCalendarWidget) placeAndRestore(launcher, 8021, 2, 2);
        Calendar now = Calendar.getInstance();
        assertEquals(String.format(Locale.ENGLISH, "%02d", now.get(Calendar.MINUTE)), widget.face.minuteText.getText().toString());
        assertEquals(now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH), widget.face.weekdayText.getText().toString());
    }

    /** The calendar's stand-in: one event an hour from now, for an hour. */
    public static class CalendarStandIn extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            long start = System.currentTimeMillis() + 3600000;
            MatrixCursor events = new MatrixCursor(projection);
            events.addRow(new Object[] {"Team meeting", "255", start, start + 3600000});
            return events;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** With calendar access the events widget lists the week's events; without, a tap asks for it. */
    @Test
    public void theEventsWidgetListsTheWeeksEvents() throws Exception {
        Launcher launcher = LauncherTest.start();
        EventWidget denied = (EventWidget) placeAndRestore(launcher, 8022, 4, 2);
        ((View) denied.getChildAt(0)).performClick();
        assertEquals(List.of(Manifest.permission.READ_CALENDAR), List.of(shadowOf(launcher).getLastRequestedPermission().requestedPermissions));

        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        Robolectric.setupContentProvider(CalendarStandIn.class, CalendarContract.AUTHORITY);
        launcher.getModel().forceReload();
        StartLauncher.idleLoader();
        EventWidget widget = (EventWidget) launcher.mWorkspace.getScreenWithId(launcher.mWorkspace.getScreenIdForPageIndex(0))
                .mShortcutsAndWidgets.getChildAt(0, 3);
        drain(executor.BackgroundExecutor::execute);
        ArrayList<View> rows = new ArrayList<>();
        widget.findViewsWithText(rows, "Team meeting", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());
    }

    /** Each offered widget's minimum is the one the host gives for its id, and fits the size it is offered at. */
    @Test
    public void offeredWidgetsHaveTheHostsMinimumSpans() {
        for (ItemInfo item : LauncherKKWidgetHost.getKKWidgetInfo()) {
            LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) item;
            Point min = LauncherKKWidgetHost.getKKWidgetMinSpan(info.appWidgetId);
            assertEquals(new Point(info.minSpanX, info.minSpanY), min);
            assertTrue(min.x <= info.spanX && min.y <= info.spanY);
        }
    }
}
