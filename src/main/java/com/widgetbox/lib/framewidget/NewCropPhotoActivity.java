package com.widgetbox.lib.framewidget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Crops a picked photo to a frame's mask. It gets the photos (is_select_images_uri), the mask
 * (mask_file) and the back image (back_file); cropView shows the last photo added.
 */
public class NewCropPhotoActivity extends AppCompatActivity {
    public final ArrayList<Uri> photos = new ArrayList<>();
    public ImageView cropView;
    public Bitmap maskBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropView = new ImageView(this);
        setContentView(cropView);
        String maskFile = getIntent().getStringExtra("mask_file");
        if (maskFile != null) {
            maskBitmap = BitmapFactory.decodeFile(maskFile);
        }
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra("is_select_images_uri");
        if (uris != null) {
            addPhotos(uris);
        }
    }

    public void addPhotos(ArrayList<Uri> uris) {
        photos.addAll(uris);
        if (!photos.isEmpty()) {
            cropView.setImageURI(photos.get(photos.size() - 1));
        }
    }
}
