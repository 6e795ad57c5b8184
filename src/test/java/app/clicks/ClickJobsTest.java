package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.customization.model.mode.DarkModeSectionController;
import com.lib.request.PrefUtils;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.os14.ad.billing.UpgradePrimeDialogActivity;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.guide.PrimeGuideActivity;
import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom;
import com.welrovan.os14.widget.SamsungWeatherClockView;
import com.welrovan.select.activities.SelectAppsActivity;

import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.StoreServer;

/** The click jobs of the multi-role listeners, started from the screens that set them. */
@RunWith(RobolectricTestRunner.class)
public class ClickJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The last row of a vertical LinearLayout: the screens' button bar. */
    private static ViewGroup buttonBar(Activity activity) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) root.getChildAt(root.getChildCount() - 1);
    }

    @Test
    public void theAppPickerNeedsItsMinimumAndReturnsThePickedApps() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.mail";
        info.activityInfo.name = "com.example.mail.Inbox";
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo(context.getApplicationInfo());
        info.activityInfo.applicationInfo.packageName = "com.example.mail";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launcher, info);
        SelectAppsActivity picker = Robolectric.buildActivity(SelectAppsActivity.class,
                new Intent(context, SelectAppsActivity.class).putExtra("min_count", 1)).setup().get();

        ViewGroup buttons = buttonBar(picker);
        buttons.getChildAt(1).performClick();
        assertEquals("Please select at least 1 apps", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) buttons.getParent()).getChildAt(1)).getChildAt(0);
        list.getChildAt(0).performClick();
        buttons.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<?> picked = (ArrayList<?>) shadowOf(picker).getResultIntent().getSerializableExtra("extra_selected");
        assertEquals("com.example.mail/com.example.mail.Inbox", picked.get(0));
    }

    @Test
    public void theSidebarEditorHidesATappedItemAndSavesTheShownOnes() {
        context.getSharedPreferences("sidebar_pref_name", 0).edit().putString("sidebar_list_cfg", "weather;music;").commit();
        SidebarEditActivity editor = Robolectric.buildActivity(SidebarEditActivity.class).setup().get();

        ListView shown = (ListView) ((ViewGroup) buttonBar(editor).getParent()).getChildAt(0);
        shown.getAdapter().getView(0, null, shown).performClick();
        assertEquals(1, editor.shownItems.size());
        assertEquals("weather", editor.hiddenItems.get(0));

        SidebarLayoutCustom.needsReload = false;
        buttonBar(editor).getChildAt(1).performClick();
        assertEquals("music;", context.getSharedPreferences("sidebar_pref_name", 0).getString("sidebar_list_cfg", null));
        assertTrue(SidebarLayoutCustom.needsReload);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theDarkModeSwitchPutsTheAppInDarkModeAndBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View section = new DarkModeSectionController(activity, activity.getLifecycle()).createSectionView(activity);
        CompoundButton toggle = section.findViewById(R.id.dark_mode_toggle);
        boolean wasOn = toggle.isChecked();

        toggle.performClick();
        assertEquals(wasOn ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        toggle.performClick();
        assertEquals(wasOn ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void closingThePrimeDialogWithTheBoxTickedStopsItShowing() {
        PrimeGuideActivity guide = Robolectric.buildActivity(PrimeGuideActivity.class).setup().get();
        Intent offer = shadowOf(guide).getNextStartedActivity();
        UpgradePrimeDialogActivity dialog = Robolectric.buildActivity(UpgradePrimeDialogActivity.class, offer).setup().get();
        dialog.noShowCheckBox.setChecked(true);
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertTrue(dialog.isFinishing());

        // twelve hours later it stays away
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("pref_setting_show_prime_times").commit();
        guide = Robolectric.buildActivity(PrimeGuideActivity.class).setup().get();
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void theWeatherClockWithoutAPlaceOpensTheWeatherScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SamsungWeatherClockView clock = new SamsungWeatherClockView(host, null);
        clock.refreshIcon.performClick();

        assertNull(clock.weatherTask);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(new ComponentName(host, WidgetWeatherActivity.class), started.getComponent());
        assertEquals(clock, WidgetWeatherActivity.callbackView.get());
    }

    @Test
    public void theWeatherClocksRefreshShowsTheServedReport() throws Exception {
        StoreServer server = StoreServer.start(0, Path.of("stubs/data"));
        try {
            context.getSharedPreferences(PrefUtils.prefName, 0).edit().putString(PrefUtils.serverKey, server.baseUrl()).commit();
            context.getSharedPreferences("widget_weather_preference", 0).edit()
                    .putString("location_id", "london").putString("location_name", "London").commit();
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            SamsungWeatherClockView clock = new SamsungWeatherClockView(host, null);
            host.setContentView(clock);
            clock.refreshIcon.performClick();

            // the report comes on a background thread, then through the clock's own posts
            for (int i = 0; i < 200 && clock.weatherInfo.temperatureText == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (clock.weatherInfo.temperatureText == null) Thread.sleep(50);
            }
            assertEquals("59\u00b0F Light rain", clock.weatherText.getText().toString());
            assertEquals(11, clock.weatherInfo.code);
            assertEquals("59\u00b0F", clock.prefs.getString("weather_temperature", null));
            assertFalse(clock.animator.isRunning());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aReportWithoutTodaysTemperatureLeavesTheFahrenheitClockAsItWas() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SamsungWeatherClockView clock = new SamsungWeatherClockView(host, null);
        host.setContentView(clock);
        // as the weather task hands a report over
        clock.post(new app.guide.animation.LauncherTask(8, "{\"title\": \"Light rain\", \"today\": {\"condition\": \"11\"}}", clock));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(clock.prefs.getString("weather_temperature", null));
        assertEquals("", clock.weatherText.getText().toString());
    }
}
