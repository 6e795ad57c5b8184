package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.test.platform.app.InstrumentationRegistry;

import com.android.wallpaper.module.PrimeHelper;
import com.bumptech.glide.d;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.LauncherTestAccess;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AdsAndRateTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aRewardedVideoThatIsNotLoadedIsNotShownNorRewarded() {
        boolean[] rewarded = {false};
        assertFalse(AppSettings.getInstance(activity).showRewardAd(activity, new d() {
            @Override
            public void onAdReward() {
                rewarded[0] = true;
            }
        }));
        assertFalse(rewarded[0]);
    }

    @Test
    public void comingBackToTheDesktopLaterThanTenSecondsAfterRatingStopsTheRatePrompt() {
        Launcher launcher = LauncherTestAccess.start();
        LauncherApplication app = (LauncherApplication) launcher.getApplication();
        PrimeHelper.rateClickCount = 0;
        assertTrue(app.showPrimeRateDialog(launcher));
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_positive).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.welrovan.os14.launcher",
                shadowOf(launcher).getNextStartedActivity().getDataString());

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(launcher);
        // the user stays on Google Play for 11 s
        assertNotEquals(-1L, PrimeHelper.firstPrimeTimestamp);
        PrimeHelper.firstPrimeTimestamp -= 11000;
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(launcher);
        assertFalse(PrefsHelper.getInstance(launcher).getBoolean("launcher_extra_pre_name", "show_prime_rate_flag", true));
        assertFalse(app.showPrimeRateDialog(launcher));
    }

    @Test
    public void ratingOpensTheAppsPageInGooglePlayOrOnTheWeb() {
        AppUtil.gotoGooglePlay(activity, "com.welrovan.os14.launcher");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.welrovan.os14.launcher", web.getDataString());

        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, filter);
        AppUtil.gotoGooglePlay(activity, "com.welrovan.os14.launcher");
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.welrovan.os14.launcher", market.getDataString());
        assertEquals("com.android.vending", market.getPackage());
    }
}
