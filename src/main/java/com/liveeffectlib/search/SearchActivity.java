package com.liveeffectlib.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import app.clicks.SwitchClickListener;

/**
 * The live wallpaper search: it looks through every wallpaper that a list has loaded. Its back
 * button closes it.
 */
public class SearchActivity extends AppCompatActivity {
    public static final ArrayList<Object> allItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_search);
        findViewById(R.id.back_button).setOnClickListener(new SwitchClickListener(this, 2));
    }
}
