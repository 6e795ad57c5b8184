package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import services.ControlCenterService;

@RunWith(RobolectricTestRunner.class)
public class ControlCenterControlsSettingTest {

    @Test
    public void removingAControlTakesItOffAndHasTheRunningPanelRebuilt() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName launcher = new ComponentName(context, Launcher.class);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("control_center_controls", launcher + ";").commit();
        ControlCenterService service = Robolectric.setupService(ControlCenterService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, ControlCenterService.class), service.onBind(new Intent()));
        ControlCenterControlsSetting setting = Robolectric.buildActivity(ControlCenterControlsSetting.class).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.control_remove).performClick();

        assertEquals("", PreferenceManager.getDefaultSharedPreferences(context).getString("control_center_controls", null));
        assertTrue(setting.items.isEmpty());
        assertTrue(service.recreatePanel);
    }
}
