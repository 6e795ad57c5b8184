package com.welrovan.os14.launcher;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The home screen: the app's MAIN/LAUNCHER and HOME activity, host of the launcher's parts. */
public class Launcher extends AppCompatActivity {

    public static BitmapDrawable sBackgroundIconBelow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
    }
}
