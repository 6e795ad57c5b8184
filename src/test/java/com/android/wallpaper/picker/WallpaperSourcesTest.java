package com.android.wallpaper.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.model.LiveWallpaperInfo;
import com.midelor.wallpaperwall.service.WallpaperWallServices;
import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import app.iconedit.IconSettingsPage;
import picker.WallpaperGridFragment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lays a list out on a 1080x1920 screen, so that its items are there to tap. */
    public static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Opens the wallpaper section's page of sources and taps the source with the title. */
    public static void openSource(CustomizationPickerActivity picker, String title) {
        picker.findViewById(R.id.wallpaper_sources_button).performClick();
        IconSettingsPage page = (IconSettingsPage) picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView grid = page.getView().findViewById(R.id.wallpaper_grid);
        layOut(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (title.equals(((TextView) grid.getChildAt(i).findViewById(R.id.tile_title)).getText().toString())) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no source " + title);
    }

    @Test
    public void aPickedGalleryImageBecomesTheWallpaper() throws Exception {
        CustomizationPickerActivity activity = CustomizationPickerTest.openPicker(context).get();
        openSource(activity, context.getString(R.string.my_photos));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        assertEquals(0, request.requestCode);

        Uri image = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.recommend_wallpaper_2);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(image));

        WallpaperManager manager = WallpaperManager.getInstance(context);
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(0xFF2E8B57, wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
        waitFor(activity::isFinishing);
    }

    @Test
    public void anotherAppsWallpaperChooserGetsTheRequest() {
        ComponentName chooser = new ComponentName("com.example.walls", "com.example.walls.Chooser");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(chooser).nonLocalizedLabel = "Walls";
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(chooser, new IntentFilter(Intent.ACTION_SET_WALLPAPER));
        CustomizationPickerActivity activity = CustomizationPickerTest.openPicker(context).get();

        openSource(activity, "Walls");

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SET_WALLPAPER, request.intent.getAction());
        assertEquals(chooser, request.intent.getComponent());
    }

    @Test
    public void anAppliedLiveWallpaperIsRemembered() throws Exception {
        CustomizationPickerActivity activity = CustomizationPickerTest.openPicker(context).get();
        openSource(activity, context.getString(R.string.live_wallpapers));
        WallpaperGridFragment live = (WallpaperGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ComponentName service = new ComponentName(context, WallpaperWallServices.class);
        assertEquals(service, ((LiveWallpaperInfo) live.wallpaperList.get(0)).getAndroidInfo().getComponent());

        RecyclerView grid = live.getView().findViewById(R.id.wallpaper_grid);
        layOut(grid);
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, request.intent.getAction());
        assertEquals(4, request.requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT);
        WallpaperManager.getInstance(context).setWallpaperComponent(service);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);

        SharedPreferences preferences = context.getSharedPreferences("wallpaper", 0);
        assertEquals(context.getPackageName(), preferences.getString("home_wallpaper_package_name", null));
        assertEquals(WallpaperWallServices.class.getName(), preferences.getString("home_wallpaper_service_name", null));
        assertEquals(service.flattenToString(), preferences.getString("home_wallpaper_display_path", null));
        assertEquals(1, preferences.getInt("wallpaper_presentation_mode", 0));
        assertTrue(activity.isFinishing());
    }
}
