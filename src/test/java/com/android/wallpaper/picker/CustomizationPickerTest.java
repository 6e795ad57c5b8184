package com.android.wallpaper.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorSectionController;
import com.android.customization.model.mode.DarkModeSectionController;
import com.android.customization.model.themedicon.ThemedIconSectionController;
import com.android.wallpaper.model.WallpaperSectionController;
import com.android.wallpaper.module.DailyLoggingAlarmReceiver;
import com.android.wallpaper.module.LongPressTouchHandler;
import com.welrovan.os14.launcher.LauncherTestAccess;
import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.WallpaperSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.grid.GridSectionProvider;
import app.iconedit.IconSettingsFragment;
import common.LocalWallpaperLoader;
import connectivity.ConnectivityReceiver;
import iconedit.SetupFragment;
import shape.ShapeSettings;
import theme.shape.MineFragment;
import wallpaper.picker.source.RecommendSection;

@RunWith(RobolectricTestRunner.class)
public class CustomizationPickerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    public static ActivityController<CustomizationPickerActivity> openPicker(Context context) {
        return openPicker(context, new Intent(Intent.ACTION_SET_WALLPAPER).setPackage(context.getPackageName()));
    }

    private static ActivityController<CustomizationPickerActivity> openPicker(Context context, Intent intent) {
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        assertEquals(CustomizationPickerActivity.class.getName(), info.activityInfo.name);
        return Robolectric.buildActivity(CustomizationPickerActivity.class, intent).setup();
    }

    @Test
    public void theStoresMineWallpapersOpenThePickerAndASavedWallpaper() throws Exception {
        KKStoreTabHostActivity.storagePath = null;
        Intent opened = LauncherTestAccess.openFromHomeMenu(LauncherTestAccess.start(), 4);
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class, opened).setup().get();
        File saved = new File(LocalWallpaperLoader.wallpaperDir, "sea.jpg");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), new byte[]{1});
        // the mine tab, then its wallpapers' tab
        store.binding.mineTab.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = store.getMineFragment();
        ViewGroup tabs = mine.requireView().findViewById(R.id.psts_tab);
        tabs.getChildAt(1).findViewById(R.id.tab_ripple).performClick();
        assertEquals(1, mine.getPager().getCurrentItem());
        RecyclerView grid = (RecyclerView) mine.getWallpaperView().getChildAt(0);
        WallpaperSourcesTest.layOut(grid);
        assertEquals(3, grid.getChildCount());

        grid.getChildAt(2).performClick();
        ShadowActivity.IntentForResult set = shadowOf(store).getNextStartedActivityForResult();
        assertEquals(WallpaperSetActivity.class.getName(), set.intent.getComponent().getClassName());
        assertEquals(saved.getPath(), set.intent.getData().getPath());

        grid.getChildAt(1).performClick();
        Intent chooser = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        CustomizationPickerActivity picker = openPicker(context, chooser.getParcelableExtra(Intent.EXTRA_INTENT)).get();
        assertTrue(picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof IconSettingsFragment);

        // a refresh of the wallpapers' folder lists what it holds now
        Files.write(new File(LocalWallpaperLoader.wallpaperDir, "sky.jpg").toPath(), new byte[]{1});
        context.sendBroadcast(new Intent(context.getPackageName() + ".refreshwallpaper1").setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, mine.getWallpaperView().adapter.getItemCount());
    }

    @Test
    public void theLauncherOpensThePickerWithItsSectionsAlarmAndNetworkWatch() {
        ActivityController<CustomizationPickerActivity> controller = openPicker(context);
        CustomizationPickerActivity activity = controller.get();

        IconSettingsFragment page = (IconSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        List<Class<?>> kinds = new ArrayList<>();
        for (Object section : page.sections) {
            kinds.add(section.getClass());
        }
        assertEquals(List.of(WallpaperSectionController.class, RecommendSection.class, ColorSectionController.class,
                DarkModeSectionController.class, ThemedIconSectionController.class, GridSectionProvider.class, ShapeSettings.class), kinds);
        assertEquals(page.sections.size(), ((ViewGroup) page.getView().findViewById(R.id.section_list)).getChildCount());

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(DailyLoggingAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        SharedPreferences preferences = context.getSharedPreferences("wallpaper", 0);
        assertEquals(1, preferences.getInt("app_launch_count", 0));
        assertNotEquals(0, preferences.getInt("first_launch_date_since_setup", 0));

        assertTrue(watchesConnectivity());
        controller.pause().stop();
        assertFalse(watchesConnectivity());
    }

    private boolean watchesConnectivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof ConnectivityReceiver);
    }

    @Test
    public void backClosesTheOpenPageThenLeavesThePicker() {
        CustomizationPickerActivity activity = openPicker(context).get();
        activity.showFragment(new SetupFragment());

        activity.onBackPressed();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof IconSettingsFragment);
        assertFalse(shadowOf(activity).isTaskMovedToBack());

        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void thePickerOpensWhenTheCustomIconShapeHasAnEmptyPath() {
        // the repository is kept across tests with an earlier application
        shape.ShapeOptionRepository.instance = null;
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putBoolean("use_icon_shape", true).putString("internal_icon_shape", "customize")
                .putString("icon_custom_path", "").commit();
        IconSettingsFragment page = (IconSettingsFragment) openPicker(context).get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ShapeSettings shapes = (ShapeSettings) page.sections.get(page.sections.size() - 1);
        assertEquals("none", shapes.currentShape);
        shape.ShapeOptionRepository.instance = null;
    }

    @Test
    public void aLongPressWithoutAListenerRunsTheViewsLongClick() {
        View view = openPicker(context).windowFocusChanged(true).get().findViewById(R.id.fragment_container);
        List<String> heard = new ArrayList<>();
        view.setOnLongClickListener(v -> heard.add("long click"));
        new LongPressTouchHandler(view, null).triggerLongClick();
        assertEquals(List.of("long click"), heard);
    }
}
