package com.liveeffectlib.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import java.io.InputStream;

import app.callbacks.MultiCallback;
import p7.PhotoPickerHelper;

/**
 * The live effects' image editor. A picked image is shown from imageUri (pick mode 0), or copied
 * to a file and handed on as the effect's image (mode 1, extra pick_mode): the broadcast
 * change_blooba carries its path (blooba_path).
 */
public class EditActivity extends AppCompatActivity {
    public int pickMode;
    public String imagePath = "";
    public Uri imageUri;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView imageView;
    /** The system's photo picker; the picked image is shown or handed on by pick mode (MultiCallback kind 14). */
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> new MultiCallback(this, 14).onActivityResult(uri));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickMode = getIntent().getIntExtra("pick_mode", 0);
        setContentView(R.layout.edit_activity);
        imageView = findViewById(R.id.edit_image);
        // The picture is picked at once, and again on a tap.
        imageView.setOnClickListener(v -> pickImage());
        if (savedInstanceState == null) {
            pickImage();
        }
    }

    private void pickImage() {
        PhotoPickerHelper.launch(new PickVisualMediaRequest.Builder(), ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE, pickMedia);
    }

    /** Shows the image at imagePath, or else at imageUri; one that can't be read leaves the view empty. */
    public void loadImage() {
        Bitmap bitmap = null;
        if (!imagePath.isEmpty()) {
            bitmap = BitmapFactory.decodeFile(imagePath);
        } else if (imageUri != null) {
            try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        imageView.setImageBitmap(bitmap);
    }
}
