package com.android.wallpaperpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wallpaper.AddTileInfo;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPickerTest {
    /**
     * Nothing opens the picker, so it starts from its manifest entry. The preview button
     * (ClickDispatcher2 kind 26) swaps the wallpaper list for the preview and its bar, with an add
     * tile first; cancel (ViewClickListener) leaves it and takes the tile out; a second tap on the
     * preview button leaves it too.
     */
    @Test
    public void previewButtonEntersAndLeavesPreviewMode() {
        WallpaperPickerActivity picker = Robolectric.buildActivity(WallpaperPickerActivity.class).setup().get();
        picker.previewButton.performClick();
        assertTrue(picker.previewing);
        assertEquals(View.GONE, picker.wallpapersView.getVisibility());
        assertEquals(View.VISIBLE, picker.previewBar.getVisibility());
        assertEquals(View.VISIBLE, picker.cancelView.getVisibility());
        assertTrue(picker.previewContainer.getChildAt(0).getTag() instanceof AddTileInfo);

        picker.cancelView.performClick();
        assertFalse(picker.previewing);
        assertEquals(View.GONE, picker.previewBar.getVisibility());
        assertEquals(0, picker.previewContainer.getChildCount());

        picker.previewButton.performClick();
        picker.previewButton.performClick();
        assertFalse(picker.previewing);
        assertEquals(View.VISIBLE, picker.wallpapersView.getVisibility());
        assertEquals(View.GONE, picker.previewLayout.getVisibility());
    }

    /** Leaving the preview by its own button takes the add tile out, as cancel does. */
    @Test
    public void previewButtonLeavesNoAddTileBehind() {
        WallpaperPickerActivity picker = Robolectric.buildActivity(WallpaperPickerActivity.class).setup().get();
        picker.previewButton.performClick();
        picker.previewButton.performClick();
        picker.previewButton.performClick();
        assertEquals(1, picker.previewContainer.getChildCount());
    }
}
