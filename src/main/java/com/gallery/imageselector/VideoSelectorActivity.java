package com.gallery.imageselector;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.e_2;

import java.util.ArrayList;

import p7.PhotoPickerHelper;

/**
 * Picks videos: the loaded videos and their folders, the chosen ones up to maxSelectCount, and the
 * picked Uris handed back (data: the first one; extra select_result: all). The videos are picked
 * in the system's picker, which it opens at once; a picked one is handed back and none closes it
 * (e_2 kind 10).
 */
public class VideoSelectorActivity extends AppCompatActivity {
    public static ArrayList videoList = new ArrayList();
    public ArrayList videos;
    public ArrayList folders;
    public ArrayList selectedVideos = new ArrayList();
    public int maxSelectCount = 1;
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> new e_2(this, 10).onActivityResult(uri));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PhotoPickerHelper.launch(new PickVisualMediaRequest.Builder(), ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE, pickMedia);
        }
    }

    public void onVideoSelected(ArrayList<Uri> uris) {
        setResult(RESULT_OK, new Intent().setData(uris.get(0)).putParcelableArrayListExtra("select_result", uris));
        finish();
    }
}
