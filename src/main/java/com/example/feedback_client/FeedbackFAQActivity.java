package com.example.feedback_client;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

/** The feedback screen's questions and answers. */
public class FeedbackFAQActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_faq);
    }
}
