package com.welrovan.os14.widget.rahmen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Picks the photos of a photo frame widget ("widget_id") with the system picker, without a screen
 * of its own; they are stored as "photos_<id>" in "photo_frame_pref".
 */
public class SelectPhotoHideActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int widgetId = getIntent().getIntExtra("widget_id", -1);
        registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), uris -> {
            StringBuilder paths = new StringBuilder();
            for (Uri uri : uris) {
                try {
                    getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (SecurityException ignored) {
                }
                paths.append(uri).append(';');
            }
            if (paths.length() > 0) {
                getSharedPreferences("photo_frame_pref", MODE_PRIVATE).edit().putString("photos_" + widgetId, paths.toString()).apply();
            }
            finish();
        }).launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }
}
