package com.liveeffectlib.search;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The live wallpaper search: it looks through every wallpaper that a list has loaded.
 */
public class SearchActivity extends AppCompatActivity {
    public static final ArrayList<Object> allItems = new ArrayList<>();
}
