package com.welrovan.os14.launcher.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.welrovan.os14.launcher.IconCache;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherTestAccess;
import com.welrovan.os14.launcher.R;
import com.welrovan.theme.ThemeUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorIconEditTest {

    /** Opens the icon editor from an app icon's "Edit icons" quick action. */
    static ColorIconEditBottomDialogFragment openEditor(Launcher launcher) {
        LauncherTestAccess.editIcons(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ColorIconEditBottomDialogFragment sheet = (ColorIconEditBottomDialogFragment)
                launcher.getSupportFragmentManager().findFragmentByTag("ColorIconEditBottomDialogFragment");
        assertNotNull(sheet);
        return sheet;
    }

    @Test
    public void aColourModeRecoloursTheIconsAndIsSavedWhenTheSheetCloses() {
        Launcher launcher = LauncherTestAccess.start();
        ColorIconEditBottomDialogFragment sheet = openEditor(launcher);
        RadioButton dark = sheet.requireDialog().findViewById(R.id.dark_icon);
        dark.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(sheet.colorCache, sheet.getSelectedCache());
        assertEquals(1, sheet.colorCache.colorSchemes.size());
        assertEquals("color_source", sheet.colorCache.colorSchemes.get(0).sourceInfos.get(0).type);

        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(IconCache.RECOLOR_PACK, ThemeUtils.getThemePackageName(launcher));
        IconCache shared = launcher.getModel().mIconCache;
        assertEquals(IconCache.RECOLOR_PACK, shared.mThemePkgName);
        // The scheme comes back from the saved JSON, with its fills.
        assertEquals(1, shared.colorSchemes.size());
        assertEquals("color_source", shared.colorSchemes.get(0).sourceInfos.get(0).type);
    }

    @Test
    public void theUnicolorModeShowsTheColourPickerAndAPickSetsTheSourceColour() {
        Launcher launcher = LauncherTestAccess.start();
        ColorIconEditBottomDialogFragment sheet = openEditor(launcher);
        View picker = sheet.requireDialog().findViewById(R.id.color_picker_view);
        RadioButton unicolor = sheet.requireDialog().findViewById(R.id.unicolor_icon);
        unicolor.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, picker.getVisibility());
        assertEquals(R.id.radio_color, sheet.getColorIconCheckButtonId());

        sheet.setSelectColor(0xFF00FF00);
        assertEquals(0xFF00FF00, sheet.colorCache.colorSchemes.get(0).accentInfos.get(0).colors[0]);

        RadioButton dark = sheet.requireDialog().findViewById(R.id.dark_icon);
        dark.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, picker.getVisibility());
    }

    @Test
    public void theOpenEditorComesBackWithItsPagesWhenTheLauncherIsRecreated() {
        openEditor(LauncherTestAccess.start());
        Launcher launcher = LauncherTestAccess.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ColorIconEditBottomDialogFragment sheet = (ColorIconEditBottomDialogFragment)
                launcher.getSupportFragmentManager().findFragmentByTag("ColorIconEditBottomDialogFragment");
        assertSame(launcher, sheet.launcher);
        // The colour page is back, and a mode picked on it is the recreated sheet's.
        sheet.requireDialog().findViewById(R.id.dark_icon).performClick();
        assertEquals(R.id.radio_normal, sheet.getColorIconCheckButtonId());
    }
}
