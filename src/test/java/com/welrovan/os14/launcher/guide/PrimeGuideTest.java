package com.welrovan.os14.launcher.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import com.lib.request.PrefUtils;
import com.welrovan.os14.ad.billing.UpgradePrimeDialogActivity;
import com.welrovan.os14.launcher.PrimeSubsectionActivity;
import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrimeGuideTest {

    /**
     * The guide page comes from the server setting and offers prime in the upgrade dialog, once in 12
     * hours; no rewarded video is loaded, so watching grants nothing; "get" opens the prime offer.
     */
    @Test
    public void guideLoadsFromTheServerSettingAndWatchingWithoutAnAdGrantsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(PrefUtils.prefName, 0).edit().putString(PrefUtils.serverKey, "http://127.0.0.1:8080/").commit();
        PrimeGuideActivity activity = Robolectric.buildActivity(PrimeGuideActivity.class).setup().get();
        assertEquals("http://127.0.0.1:8080/intro/xos/", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(UpgradePrimeDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity = Robolectric.buildActivity(PrimeGuideActivity.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView count = activity.findViewById(R.id.watch_video_count);
        assertEquals(activity.getString(R.string.watch_video_got_xpro_x7_times, 0), count.getText().toString());

        activity.findViewById(R.id.watch_button).performClick();
        assertEquals(activity.getString(R.string.reward_video_not_prepare), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.watch_video_got_xpro_x7_times, 0), count.getText().toString());

        activity.findViewById(R.id.get_vip).performClick();
        assertEquals(PrimeSubsectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
