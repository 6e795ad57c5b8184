package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that applies a downloaded theme.
 */
public class ThemeApplyActivity extends AppCompatActivity {
}
