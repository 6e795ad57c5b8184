package com.midelor.launcherguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuideSetDefaultTest {
    /**
     * The guide fades in and plays its pointer animation once (ActionRunnable kind 0). Robolectric's
     * frames advance the clock while the looper idles, so the pass has played to its end by now:
     * the "always" card shows its pressed state and the replay waits one second.
     */
    @Test
    public void guideStartsItsAnimationOnce() {
        GuideSetDefaultActivity activity = Robolectric.buildActivity(GuideSetDefaultActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GuideSetDefaultView view = activity.guideView;
        assertEquals(1f, activity.background.getAlpha(), 0f);
        assertEquals(0, view.pendingCount);
        assertEquals(2131231558, shadowOf(view.lowerView.getBackground()).getCreatedFromResId());
        assertEquals(2131231561, shadowOf(view.upperView.getBackground()).getCreatedFromResId());
        assertEquals(2, view.repeatCount);
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 1000),
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /** After each pass the guide plays again (TaskRunnable kind 0) while repeats are left. */
    @Test
    public void guideRepeatsUntilItsCountRunsOut() {
        GuideSetDefaultActivity activity = Robolectric.buildActivity(GuideSetDefaultActivity.class).setup().get();
        GuideSetDefaultView view = activity.guideView;
        int repeats = view.repeatCount;
        for (int i = 0; i <= repeats + 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        assertEquals(0, view.repeatCount);
    }
}
