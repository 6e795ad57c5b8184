package app.iconedit;

import static com.android.wallpaper.picker.WallpaperSourcesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.customization.picker.themedicon.ThemedIconSectionView;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.android.wallpaper.picker.CustomizationPickerTest;
import com.lib.request.PrefUtils;
import com.welrovan.os14.launcher.ABCPrimeFeaturesPrefActivity;
import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import provider.UriProvider;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class IconSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static IconSettingsFragment page(CustomizationPickerActivity picker) {
        return (IconSettingsFragment) picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private String stored(String key) {
        try (Cursor cursor = context.getContentResolver().query(new UriProvider(context).getUri(key), null, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void thePageShowsTheThemedIconListFromTheStore() throws Exception {
        StoreServer server = StoreServer.start(0, Path.of("stubs/data"));
        try {
            context.getSharedPreferences(PrefUtils.prefName, 0).edit().putString(PrefUtils.serverKey, server.baseUrl()).commit();
            CustomizationPickerActivity picker = CustomizationPickerTest.openPicker(context).get();
            ViewGroup icons = themedIcons(picker).findViewById(R.id.themed_icon_list);
            waitFor(() -> icons.getChildCount() == 3);
            assertEquals("Sparkle", ((TextView) icons.getChildAt(0).findViewById(R.id.tile_title)).getText().toString());
            // the entry's first image comes from the zip that its preview names
            ImageView image = icons.getChildAt(0).findViewById(R.id.tile_image);
            waitFor(() -> image.getDrawable() != null);
        } finally {
            server.stop();
        }
    }

    private static ThemedIconSectionView themedIcons(CustomizationPickerActivity picker) {
        ViewGroup sections = picker.findViewById(R.id.section_list);
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (sections.getChildAt(i) instanceof ThemedIconSectionView) {
                return (ThemedIconSectionView) sections.getChildAt(i);
            }
        }
        throw new AssertionError("no themed-icon section");
    }

    @Test
    public void theThemedIconSwitchIsKeptInTheLauncherOptions() {
        ThemedIconSectionView section = themedIcons(CustomizationPickerTest.openPicker(context).get());
        assertFalse(section.themedIconSwitch.isChecked());

        section.performClick();
        assertEquals("true", stored("icon_themed"));
        assertTrue(themedIcons(CustomizationPickerTest.openPicker(context).get()).themedIconSwitch.isChecked());
    }

    @Test
    public void theEditSheetHandsItsBarsToTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        IconSettingsFragment.showIconEditSheet(activity.getSupportFragmentManager(), 0, new SeekBarListener() {
            public void onStart2(float scale) { heard.add("scale " + scale); }
            public void onProgress(float y) { heard.add("y " + y); }
            public void onStop2(float x) { heard.add("x " + x); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        IconEditBottomSheet sheet = (IconEditBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("IconEditBottomSheet");

        sheet.binding.firstSeekBar.setProgress(75);
        sheet.binding.secondSeekBar.setProgress(25);
        sheet.binding.thirdSeekBar.setProgress(10);

        assertEquals(List.of("y 0.5", "x -0.5", "scale 0.9"), heard);
        assertEquals("10", sheet.binding.firstValueText.getText().toString());
        assertEquals("-10", sheet.binding.secondValueText.getText().toString());
        assertEquals("90%", sheet.binding.percentText.getText().toString());
    }

    @Test
    public void theConfirmDialogReportsTheChosenScreenOnDismiss() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.messageRes = R.string.set_wallpaper_dialog_title;
        dialog.listener = new ColorDialogListener() {
            public void onToggled(boolean chosen) { heard.add("chosen " + chosen); }
            public void onValueChanged(int destination) { heard.add("destination " + destination); }
        };
        dialog.show(activity.getSupportFragmentManager(), "confirm");
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getDialog().findViewById(R.id.set_both_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("destination 3", "chosen true"), heard);
    }

    @Test
    public void savingARecommendedWallpapersLookWaitsForThePurchase() throws Exception {
        CustomizationPickerActivity picker = CustomizationPickerTest.openPicker(context).get();
        IconSettingsFragment page = page(picker);
        page.viewModel.adapter.pick(0, (android.net.Uri) page.viewModel.uris.get(0));
        View save = page.toolbar.getMenu().findItem(R.id.action_apply).getActionView();

        save.performClick();
        assertEquals(ABCPrimeFeaturesPrefActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(stored("icon_stroke_name"));

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_purchased", true).commit();
        save.performClick();
        waitFor(picker::isFinishing);
        assertTrue(stored("icon_stroke_name").contains("width"));
    }
}
