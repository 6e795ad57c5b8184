package com.gallery.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectorLoadTest {
    /** The device's gallery: two pictures of the DCIM folder. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"/sdcard/DCIM/a.jpg", "a.jpg", 1000L, 1L});
            cursor.addRow(new Object[] {"/sdcard/DCIM/b.jpg", "b.jpg", 2000L, 2L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A gallery with one picture in each of two "Camera" folders of different paths. */
    public static final class TwoCameraFolders extends Gallery {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"/sdcard/DCIM/Camera/a.jpg", "a.jpg", 1000L, 1L});
            cursor.addRow(new Object[] {"/sdcard/Pictures/Camera/b.jpg", "b.jpg", 2000L, 2L});
            return cursor;
        }
    }

    private static ImageSelectorActivity open() throws Exception {
        ImageSelectorActivity activity = Robolectric.buildActivity(ImageSelectorActivity.class).setup().get();
        for (int i = 0; i < 50 && activity.folders == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The image selector reads the gallery and opens its first folder (MultiActionRunnable 5). */
    @Test
    public void imageSelectorListsItsFolders() throws Exception {
        ImageSelectorActivity activity = open();
        assertTrue(activity.folderLoaded);
        assertEquals(1, activity.folders.size());
    }

    /** Two directories of the same last name stay two folders, after the one of every picture. */
    @Test
    public void sameNamedDirectoriesGetAFolderEach() throws Exception {
        Robolectric.setupContentProvider(TwoCameraFolders.class, "media");
        ImageSelectorActivity activity = open();
        assertEquals(3, activity.folders.size());
    }

    /** Pictures are chosen in the grid, one is taken out of the strip, and the rest is handed back. */
    @Test
    public void chosenPicturesAreHandedBack() throws Exception {
        Robolectric.setupContentProvider(Gallery.class, "media");
        ImageSelectorActivity activity = open();
        assertEquals(2, activity.folders.size());
        activity.findViewById(R.id.image_selector_folder_button).performClick();
        assertEquals(View.VISIBLE, activity.folderPanel.getVisibility());
        activity.folderShade.performClick();
        assertEquals(View.GONE, activity.folderPanel.getVisibility());

        activity.recyclerView.getChildAt(0).performClick();
        activity.recyclerView.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, activity.panelView.getVisibility());
        RecyclerView strip = activity.findViewById(R.id.image_selector_selected);
        shadowOf(Looper.getMainLooper()).idle();
        strip.getChildAt(0).performClick();
        assertEquals(1, activity.selectedImages.size());

        activity.findViewById(R.id.image_selector_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<String> picked = shadowOf(activity).getResultIntent().getStringArrayListExtra("select_result");
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg"), picked);
    }
}
