package com.liveeffectlib.picmotion;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.databinding.PicMotionActivityBinding;

/**
 * The live effects' pic-motion editor. So far only what searchui.FadeAnimatorListener sets on it:
 * whether its action is on, and the action button that shows it.
 */
public class PicMotionActivity extends AppCompatActivity {
    public boolean actionActive;
    public PicMotionActivityBinding binding;
}
