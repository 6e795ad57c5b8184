package services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The control center's service: its broadcasts open the panel, and stop it when the feature is off. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void send(String action) {
        context.sendBroadcast(new Intent(context.getPackageName() + action).setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openBroadcastShowsThePanelInPlaceOfTheButton() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_enable_control_center", true).commit();
        ControlCenterService service = Robolectric.setupService(ControlCenterService.class);
        assertNotNull(service.floatingButton.getParent());

        send(".service_open_control_center");

        assertNotNull(service.panel);
        assertNull(service.floatingButton.getParent());
        assertFalse(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void anyBroadcastStopsTheServiceWhileTheFeatureIsOff() {
        ControlCenterService service = Robolectric.setupService(ControlCenterService.class);

        send(".hide_control_center_button");

        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(service.panel);
    }

    @Test
    public void aBroadcastWhileTheFeatureIsOffShutsTheServiceDown() {
        ControlCenterService service = Robolectric.setupService(ControlCenterService.class);

        send(".show_control_center_button");

        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
