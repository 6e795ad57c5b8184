package com.welrovan.os14.launcher.util;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

/**
 * The help page of a gesture. "show_or_hide_title" 101 shows the title bar; "switch_webview_select"
 * picks the page (201: the desktop gestures).
 */
public class HelpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra("show_or_hide_title", 101) != 101 && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        TextView page = new TextView(this);
        page.setText(R.string.help_gestures);
        setContentView(page);
    }
}
