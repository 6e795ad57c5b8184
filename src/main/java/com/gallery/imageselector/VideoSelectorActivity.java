package com.gallery.imageselector;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Picks videos: the loaded videos and their folders, the chosen ones up to maxSelectCount, and the
 * picked Uris handed back (data: the first one; extra select_result: all).
 */
public class VideoSelectorActivity extends AppCompatActivity {
    public static ArrayList videoList = new ArrayList();
    public ArrayList videos;
    public ArrayList folders;
    public ArrayList selectedVideos = new ArrayList();
    public int maxSelectCount = 1;

    public void onVideoSelected(ArrayList<Uri> uris) {
        setResult(RESULT_OK, new Intent().setData(uris.get(0)).putParcelableArrayListExtra("select_result", uris));
        finish();
    }
}
