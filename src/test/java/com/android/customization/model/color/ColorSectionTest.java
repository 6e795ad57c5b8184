package com.android.customization.model.color;

import static com.android.wallpaper.picker.WallpaperSourcesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.android.wallpaper.picker.CustomizationPickerTest;
import com.welrovan.os14.launcher.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.iconedit.IconSettingsFragment;
import provider.UriProvider;
import scheme.ColorSchemeStyle;

@RunWith(RobolectricTestRunner.class)
public class ColorSectionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static ColorSectionController colors(CustomizationPickerActivity picker) throws Exception {
        // applying waits half a second after the last apply, counted from boot
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ColorSectionController colors = ((IconSettingsFragment) picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).colorManager;
        waitFor(() -> !colors.options.isEmpty());
        return colors;
    }

    private static void click(CustomizationPickerActivity picker, String title) {
        RecyclerView list = picker.findViewById(R.id.color_options);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View tile = list.getChildAt(i);
            if (title.equals(((TextView) tile.findViewById(R.id.color_option_title)).getText().toString())) {
                tile.performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    private String stored(String key) {
        try (Cursor cursor = context.getContentResolver().query(new UriProvider(context).getUri(key), null, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    private void applyAndWait(String key, String expected) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> expected.equals(stored(key)));
    }

    @Test
    public void bundlesLoadAndUpToTheMaximumAreSelectedAndPreviewed() throws Exception {
        CustomizationPickerActivity picker = CustomizationPickerTest.openPicker(context).get();
        ColorSectionController colors = colors(picker);
        List<String> titles = new ArrayList<>();
        for (ColorSchemeItem option : colors.options) {
            titles.add(option.title);
        }
        assertTrue(titles.containsAll(List.of("Launcher colors", "Blue", "Green", "Orange", "Purple", "Custom")));
        ColorBundle orange = (ColorBundle) colors.options.get(titles.indexOf("Orange"));
        assertEquals(ColorSchemeStyle.VIBRANT, orange.style);
        assertEquals("E8710A", orange.packages.get("android.theme.customization.system_palette"));

        click(picker, "Blue");
        click(picker, "Green");
        click(picker, "Orange");
        click(picker, "Purple");
        assertEquals("You can select up to 3 colors", ShadowToast.getTextOfLatestToast());
        assertEquals(3, colors.selectedOptions.size());

        applyAndWait("color_enabled", "1");
        waitFor(() -> stored("color_cfg_preview") != null);
        JSONArray config = new JSONArray(stored("color_cfg_preview"));
        assertEquals(3, config.length());
        assertEquals("1A73E8", config.getJSONObject(0).getString("android.theme.customization.system_palette"));
        assertEquals("preset", config.getJSONObject(0).getString("android.theme.customization.color_source"));

        click(picker, "Blue");
        click(picker, "Green");
        click(picker, "Orange");
        assertTrue(colors.selectedOptions.get(0) instanceof LauncherColorItem);
        applyAndWait("color_enabled", "0");
    }

    @Test
    public void aCustomColourIsPickedOnTheSheetAndApplied() throws Exception {
        CustomizationPickerActivity picker = CustomizationPickerTest.openPicker(context).get();
        ColorSectionController colors = colors(picker);
        click(picker, "Custom");
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickBottomSheet sheet = (ColorPickBottomSheet) picker.getSupportFragmentManager().findFragmentByTag("ColorPickerBottomSheetFragment");

        sheet.colorHubView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));

        assertTrue(colors.selectedOptions.get(0) instanceof ColorCustomOption);
        applyAndWait("color_enabled", "1");
        waitFor(() -> stored("color_cfg_preview") != null && stored("color_cfg_preview").contains("FF0000"));
        assertEquals("custom", new JSONArray(stored("color_cfg_preview")).getJSONObject(0).getString("android.theme.customization.color_source"));
    }
}
