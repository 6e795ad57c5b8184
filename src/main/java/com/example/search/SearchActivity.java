package com.example.search;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The search page.
 */
public class SearchActivity extends AppCompatActivity {
}
