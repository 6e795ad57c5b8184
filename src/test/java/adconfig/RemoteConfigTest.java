package adconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appliesTheAdAndPushConfig() throws Exception {
        RemoteConfig.applyConfig(context, "{\"ad_req_max\":50,\"each_ad_req_interval_d30s\":45,\"bidding_app_key\":\"k~1/2\","
                + "\"da_mix\":\"{\\\"apps\\\":[]}\",\"push_title\":\"Hi\",\"push_can_close_y_n\":\"n\",\"conf_version\":3}");

        SharedPreferences ads = context.getSharedPreferences("damixgg_pref", 0);
        assertEquals(50, ads.getInt("ad_req_max", 0));
        assertEquals(45, RemoteConfig.getAdReqInterval(context));
        assertEquals("k_1_2", ads.getString("bidding_app_key", null));
        assertEquals("{\"apps\":[]}", new String(Files.readAllBytes(
                new File(context.getExternalCacheDir(), "da_cache/da_mix.json").toPath())));
        SharedPreferences push = context.getSharedPreferences("push_launcher_pref", 0);
        assertEquals("Hi", push.getString("push_title", null));
        assertFalse(push.getBoolean("push_can_close_y_n", true));
    }

    @Test
    public void theLastPushShowIsResetOnlyForANewConfigVersion() throws Exception {
        RemoteConfig.applyConfig(context, "{\"conf_version\":3}");
        context.getSharedPreferences("push_launcher_pref", 0).edit().putLong("push_last_show_time", 1234L).commit();

        RemoteConfig.applyConfig(context, "{\"conf_version\":3}");
        assertEquals(1234L, context.getSharedPreferences("push_launcher_pref", 0).getLong("push_last_show_time", 0));
        RemoteConfig.applyConfig(context, "{\"conf_version\":4}");
        assertEquals(-1L, context.getSharedPreferences("push_launcher_pref", 0).getLong("push_last_show_time", 0));
    }

    @Test
    public void thePopupWaitsForNewUsersAndThenForItsInterval() throws Exception {
        RemoteConfig.applyConfig(context, "{\"da_show_for_new_user_min_d1\":2,\"ad_day_time_frame\":\"0-24\","
                + "\"ad_all_popup_interval_min\":10}");
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("key_default_primary_version", 1)
                .putLong("key_current_version_install_time", System.currentTimeMillis()).commit();

        assertFalse(RemoteConfig.shouldShowPopup(context));
        ShadowSystemClock.advanceBy(3, TimeUnit.MINUTES);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong("key_current_version_install_time", System.currentTimeMillis() - 3 * 60_000L).commit();
        assertTrue(RemoteConfig.shouldShowPopup(context));

        RemoteConfig.markPopupShown(context);
        assertFalse(RemoteConfig.shouldShowPopup(context));
        context.getSharedPreferences("damixgg_pref", 0).edit()
                .putLong("pref_ad_popup_show_time", System.currentTimeMillis() - 11 * 60_000L).commit();
        assertTrue(RemoteConfig.shouldShowPopup(context));
    }
}
