package com.da.config.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.da.config.view.MediaView;
import com.welrovan.os14.launcher.R;

import adconfig.AppInfo2;
import adconfig.ImageLoader;
import app.clicks.ClickDispatcher2;
import app.clicks.SwitchClickListener;
import app.guide.animation.ContextActionRunnable;
import app.guide.animation.TaskRunnable2;
import launcher.clicks.ActivityHolder;

/**
 * Recommends one of our apps (the AppInfo2 in extra "app_info"): its big image, GIF or video,
 * fetched in the background (ContextActionRunnable kind 2) and shown once it is there
 * (TaskRunnable2 kind 5); "install" opens its store page (ClickDispatcher2 kind 12), "close"
 * finishes (SwitchClickListener kind 9).
 */
public class AppRecommendActivity extends Activity {
    public AppInfo2 appInfo;
    public MediaView mediaView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appInfo = (AppInfo2) getIntent().getSerializableExtra("app_info");
        if (appInfo == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mediaView = new MediaView(this);
        root.addView(mediaView, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        Button close = new Button(this);
        close.setText(R.string.recommend_close);
        close.setOnClickListener(new SwitchClickListener(this, 9));
        buttons.addView(close);
        Button install = new Button(this);
        install.setText(R.string.recommend_install);
        install.setOnClickListener(new ClickDispatcher2(this, 12));
        buttons.addView(install);
        root.addView(buttons, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        ActivityHolder holder = new ActivityHolder(this);
        Uri uri = Uri.parse(appInfo.resourceUrl);
        new Thread(() -> {
            new ContextActionRunnable(2, getApplicationContext(), this).run();
            runOnUiThread(new TaskRunnable2(5, ImageLoader.resourceFile(getApplicationContext(), uri, appInfo.packageName, "big_resource"), holder));
        }).start();
    }
}
