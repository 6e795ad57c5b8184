package com.widgetbox.lib.framewidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.welrovan.os14.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The frame crop shows a photo given as a file Uri and cuts it to the slot's mask. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropPhotoTest {

    private static File png(String name, int size, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static NewCropPhotoActivity open(Intent intent) throws Exception {
        ArrayList<Uri> photos = new ArrayList<>();
        photos.add(Uri.fromFile(png("photo.png", 300, Color.RED)));
        intent.setClass(RuntimeEnvironment.getApplication(), NewCropPhotoActivity.class).putParcelableArrayListExtra("is_select_images_uri", photos);
        return Robolectric.buildActivity(NewCropPhotoActivity.class, intent).setup().get();
    }

    @Test
    public void aFilePhotoIsCutToTheMaskAndRefusedWithoutOne() throws Exception {
        NewCropPhotoActivity activity = open(new Intent().putExtra("mask_file", png("mask.png", 100, Color.TRANSPARENT).getPath()));
        assertTrue(activity.cropView.getDrawable() != null);
        activity.findViewById(R.id.get_bitmap).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri crop = shadowOf(activity).getResultIntent().getParcelableExtra("selected_crop_photo_path");
        assertTrue(new File(crop.getPath()).length() > 0);
        assertTrue(activity.isFinishing());

        NewCropPhotoActivity noMask = open(new Intent());
        noMask.findViewById(R.id.get_bitmap).performClick();
        assertEquals("Something error happen", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noMask).getResultCode());
    }

    @Test
    public void theCropKeepsTheWholeShapeAndAShapeWithNothingLeftIsRefused() throws Exception {
        NewCropPhotoActivity activity = open(new Intent().putExtra("mask_file", png("mask.png", 100, Color.TRANSPARENT).getPath()));
        activity.findViewById(R.id.get_bitmap).performClick();
        Uri crop = shadowOf(activity).getResultIntent().getParcelableExtra("selected_crop_photo_path");
        assertEquals(activity.cropBitmap.getWidth(), BitmapFactory.decodeFile(crop.getPath()).getWidth(), 1);

        NewCropPhotoActivity covered = open(new Intent().putExtra("mask_file", png("mask.png", 100, Color.BLACK).getPath()));
        covered.findViewById(R.id.get_bitmap).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(covered).getResultCode());
        assertTrue(covered.isFinishing());
    }
}
