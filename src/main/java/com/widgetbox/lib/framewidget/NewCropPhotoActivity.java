package com.widgetbox.lib.framewidget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import app.callbacks.MultiCallback;
import app.clicks.ViewClickListener;
import m9.OutlineDetector;

/**
 * Crops a picked photo to a frame slot's mask. It gets the photos (is_select_images_uri), the mask
 * (mask_file) and, for one-slot frames, the back image (back_file); cropView shows the last photo
 * added. "Done" (ViewClickListener kind 10) writes the crop and the source to the cache and returns
 * both; "Change photo" picks another one (MultiCallback kind 12 adds it).
 */
public class NewCropPhotoActivity extends AppCompatActivity {
    public final ArrayList<Uri> photos = new ArrayList<>();
    public Uri sourceUri;
    public Bitmap cropBitmap;
    public Bitmap maskBitmap;
    public Bitmap clipBitmap;
    public Bitmap overlayBitmap;
    public Bitmap outputBitmap;
    public final OutlineDetector detector = new OutlineDetector(200);
    public FrameLayout surfaceView;
    public ImageView cropView;
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> new MultiCallback(this, 12).onActivityResult(uri));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String maskFile = getIntent().getStringExtra("mask_file");
        if (maskFile != null) {
            maskBitmap = BitmapFactory.decodeFile(maskFile);
        }
        String backFile = getIntent().getStringExtra("back_file");
        if (backFile != null) {
            overlayBitmap = BitmapFactory.decodeFile(backFile);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        surfaceView = new FrameLayout(this);
        cropView = new ImageView(this);
        cropView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        surfaceView.addView(cropView, new FrameLayout.LayoutParams(-1, -1));
        root.addView(surfaceView, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(button(R.id.crop_bitmap, R.string.frame_change_photo));
        root.addView(button(R.id.get_bitmap, R.string.frame_crop_done));
        setContentView(root);
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra("is_select_images_uri");
        if (uris != null) {
            addPhotos(uris);
        }
    }

    private Button button(int id, int text) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(new ViewClickListener(this, 10));
        return button;
    }

    public void addPhotos(ArrayList<Uri> uris) {
        photos.addAll(uris);
        if (!photos.isEmpty()) {
            sourceUri = photos.get(photos.size() - 1);
            cropView.setImageURI(sourceUri);
        }
    }
}
