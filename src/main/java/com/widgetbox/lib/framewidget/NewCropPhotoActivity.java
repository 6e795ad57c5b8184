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

import app.clicks.ViewClickListener;
import m9.OutlineDetector;

/**
 * Crops the picked photo to a frame slot's mask (extras "is_select_images_uri", "mask_file" and,
 * for one-slot frames, "back_file"). "Done" (ViewClickListener kind 10) writes the crop and the
 * source to the cache and returns both; "Change photo" picks another one.
 */
public class NewCropPhotoActivity extends AppCompatActivity {
    public Uri sourceUri;
    public Bitmap cropBitmap;
    public Bitmap maskBitmap;
    public Bitmap clipBitmap;
    public Bitmap overlayBitmap;
    public Bitmap outputBitmap;
    public final OutlineDetector detector = new OutlineDetector(200);
    public FrameLayout surfaceView;
    public ImageView photoView;
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    showPhoto(uri);
                }
            });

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
        photoView = new ImageView(this);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        surfaceView.addView(photoView, new FrameLayout.LayoutParams(-1, -1));
        root.addView(surfaceView, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(button(R.id.crop_bitmap, R.string.frame_change_photo));
        root.addView(button(R.id.get_bitmap, R.string.frame_crop_done));
        setContentView(root);
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra("is_select_images_uri");
        if (uris != null && !uris.isEmpty()) {
            showPhoto(uris.get(0));
        }
    }

    private Button button(int id, int text) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(new ViewClickListener(this, 10));
        return button;
    }

    public void showPhoto(Uri uri) {
        sourceUri = uri;
        photoView.setImageURI(uri);
    }
}
