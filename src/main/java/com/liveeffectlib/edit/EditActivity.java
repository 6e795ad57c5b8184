package com.liveeffectlib.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import java.io.InputStream;

/**
 * The live effects' image editor. A picked image is shown from imageUri (pick mode 0), or copied
 * to a file and handed on as the effect's image (mode 1, extra pick_mode).
 */
public class EditActivity extends AppCompatActivity {
    public int pickMode;
    public String imagePath = "";
    public Uri imageUri;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickMode = getIntent().getIntExtra("pick_mode", 0);
        setContentView(R.layout.edit_activity);
        imageView = findViewById(R.id.edit_image);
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
