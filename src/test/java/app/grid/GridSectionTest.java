package app.grid;

import static com.android.wallpaper.picker.WallpaperSourcesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.customization.model.grid.GridOption;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.android.wallpaper.picker.CustomizationPickerTest;
import com.welrovan.os14.launcher.CellLayout;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherModel;
import com.welrovan.os14.launcher.LauncherTestAccess;
import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.iconedit.IconSettingsFragment;
import gridpicker.GridFragment;

@RunWith(RobolectricTestRunner.class)
public class GridSectionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theChosenGridSizeBecomesTheDesktopsGrid() throws Exception {
        Launcher launcher = LauncherTestAccess.start();
        CustomizationPickerActivity picker = CustomizationPickerTest.openPicker(context).get();
        TextView title = picker.findViewById(R.id.grid_section_title);
        waitFor(() -> "4x6".equals(title.getText().toString()));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.grid_section_view_more_button).getVisibility());

        ((View) title.getParent()).performClick();
        GridFragment grid = (GridFragment) picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> grid.optionsAdapter.options != null);
        assertEquals(4, grid.optionsAdapter.group.getChildCount());
        for (int i = 0; i < grid.optionsAdapter.group.getChildCount(); i++) {
            RadioButton button = (RadioButton) grid.optionsAdapter.group.getChildAt(i);
            if ("5x6".equals(((GridOption) button.getTag()).name)) {
                button.performClick();
            }
        }
        grid.getView().findViewById(R.id.apply_button).performClick();

        assertEquals(context.getString(R.string.grid_applied), ShadowToast.getTextOfLatestToast());
        waitFor(() -> picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof IconSettingsFragment);
        for (GridOption option : new app.tasks.OptionStore(context, 5).getOptions(true)) {
            assertEquals("5x6".equals(option.name), option.isCurrent);
        }
        // the desktop is loaded again with pages of five columns and six rows
        shadowOf(LauncherModel.sWorkerThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        CellLayout page = (CellLayout) launcher.mWorkspace.getChildAt(0);
        assertEquals(5, page.mCountX);
        assertEquals(6, page.mCountY);
    }
}
