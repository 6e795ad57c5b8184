package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.bumptech.glide.d;
import com.welrovan.os14.launcher.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
