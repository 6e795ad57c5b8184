package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that offers the paid (prime) features.
 */
public class ABCPrimeFeaturesPrefActivity extends AppCompatActivity {
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ABCPrimeFeaturesPrefActivity.class));
    }
}
