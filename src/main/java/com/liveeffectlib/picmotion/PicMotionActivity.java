package com.liveeffectlib.picmotion;

import androidx.appcompat.app.AppCompatActivity;

import picmotion.PicMotionViews;

/**
 * The picture motion editor.
 */
public class PicMotionActivity extends AppCompatActivity {
    public PicMotionViews views;
}
