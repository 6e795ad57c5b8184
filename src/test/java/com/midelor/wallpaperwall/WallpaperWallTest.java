package com.midelor.wallpaperwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.WallpaperInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import bindings.WallpaperPreviewLayoutBinding;

import com.midelor.wallpaperwall.service.WallpaperWallServices;
import com.midelor.wallpaperwall.views.WallGLSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import wallpaper.WallpaperRenderer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperWallTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theSystemFindsTheLiveWallpaper() throws Exception {
        Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA);

        assertEquals(1, found.size());
        assertEquals(Manifest.permission.BIND_WALLPAPER, found.get(0).serviceInfo.permission);
        WallpaperInfo wallpaper = new WallpaperInfo(context, found.get(0));
        assertEquals(new ComponentName(context, WallpaperWallServices.class), wallpaper.getComponent());
    }

    @Test
    public void showsTheImagesInTurnOnTheInterval() throws Exception {
        WallpaperRenderer renderer = new WallGLSurfaceView(context, null).renderer;
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1080, 1920);
        renderer.onDrawFrame(null);
        assertNull(renderer.currentPath);

        importImages("wallpaper_image_1.png", "wallpaper_image_2.png", "wallpaper_image_3.png");
        ShadowSystemClock.advanceBy(10, TimeUnit.MINUTES);
        renderer.onDrawFrame(null);
        assertShowing("wallpaper_image_1.png", renderer);
        ShadowSystemClock.advanceBy(9, TimeUnit.MINUTES);
        renderer.onDrawFrame(null);
        assertShowing("wallpaper_image_1.png", renderer);
        ShadowSystemClock.advanceBy(1, TimeUnit.MINUTES);
        renderer.onDrawFrame(null);
        assertShowing("wallpaper_image_2.png", renderer);
        renderer.switchRequested = true;
        renderer.onDrawFrame(null);
        assertShowing("wallpaper_image_3.png", renderer);
        ShadowSystemClock.advanceBy(10, TimeUnit.MINUTES);
        renderer.onDrawFrame(null);
        assertShowing("wallpaper_image_1.png", renderer);
    }

    @Test
    public void aTapSwitchesInPreviewAndOutsideOnlyWithAManualInterval() {
        WallGLSurfaceView view = new WallGLSurfaceView(context, null);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(view.renderer.switchRequested);

        view.renderer.switchRequested = false;
        view.renderer.previewMode = false;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(view.renderer.switchRequested);

        context.getSharedPreferences("wallpaper_wall_prefs", 0).edit().putLong("interval_times", -1).commit();
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(view.renderer.switchRequested);
        assertFalse(view.renderer.intervalPassed(TimeUnit.DAYS.toMillis(1)));
    }

    @Test
    public void thePreviewLayoutIsBoundByItsTagOnly() {
        WallpaperPreviewLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.wallpaper_wall_preview_layout, null, false);
        assertEquals(R.id.interval_12_hours, binding.interval12Hours.getId());
        assertEquals(R.layout.wallpaper_wall_preview_layout,
                new DataBinderMapperImpl().getLayoutId("layout/wallpaper_wall_preview_layout_0"));

        FrameLayout wrongTag = new FrameLayout(context);
        wrongTag.setTag("layout/other_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, wrongTag, R.layout.wallpaper_wall_preview_layout));
        assertEquals("The tag for wallpaper_wall_preview_layout is invalid. Received: layout/other_0", e.getMessage());
    }

    private void importImages(String... names) throws Exception {
        File dir = new File(context.getExternalFilesDir(null), "wallpaper_wall");
        dir.mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                android.graphics.Bitmap.createBitmap(4, 8, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void assertShowing(String name, WallpaperRenderer renderer) {
        assertEquals(name, new File(renderer.currentPath).getName());
    }

    /** The preview refuses to set the wall without images, saves the chosen interval, and with images asks for the live wallpaper. */
    @Test
    public void thePreviewRefusesAnEmptyWallSavesTheIntervalAndSetsTheWall() {
        WallpaperWallPreviewActivity preview = org.robolectric.Robolectric.buildActivity(WallpaperWallPreviewActivity.class).setup().get();
        preview.binding.actionButton.performClick();
        assertEquals(preview.getString(2131953795), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(preview).getNextStartedActivity());

        preview.binding.interval30Min.performClick();
        assertEquals(30 * 60 * 1000L, preview.getSharedPreferences("wallpaper_wall_prefs", 0).getLong("interval_times", 0));

        preview.items.add(new File(preview.getExternalFilesDir(null), "wallpaper_wall/1.png").getPath());
        preview.binding.actionButton.performClick();
        Intent started = org.robolectric.Shadows.shadowOf(preview).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", started.getAction());
        assertEquals(new ComponentName(preview, WallpaperWallServices.class),
                started.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }

    /** The guide's start button goes on to the preview. */
    @Test
    public void theGuideGoesOnToThePreview() {
        WallpaperWallGuideActivity guide = org.robolectric.Robolectric.buildActivity(WallpaperWallGuideActivity.class).setup().get();
        guide.findViewById(com.welrovan.os14.launcher.R.id.button_start).performClick();
        Intent started = org.robolectric.Shadows.shadowOf(guide).getNextStartedActivity();
        assertEquals(WallpaperWallPreviewActivity.class.getName(), started.getComponent().getClassName());
    }
}
