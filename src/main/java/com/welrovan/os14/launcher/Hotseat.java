package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.setting.data.SettingData;

import app.clicks.SwitchClickListener;
import delay.DelayedPoster;

/**
 * The dock below the desktop's pages: one row of icons that stays on every page, then the
 * all-apps button (the app library) and the voice button. A swipe up on it opens the app of the
 * settings' dock gesture (DockGesturesInfo).
 */
public class Hotseat extends FrameLayout {
    public final Context mLauncher;
    public CellLayout curLayout;
    private float mDownY;

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        curLayout = findViewById(R.id.hotseat_layout);
        findViewById(R.id.hotseat_voice).setOnClickListener(new Folder$2(this, 3));
        DelayedPoster allApps = new DelayedPoster(null);
        allApps.context = mLauncher;
        findViewById(R.id.hotseat_all_apps).setOnClickListener(new SwitchClickListener(allApps, 17));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && mDownY - ev.getY() > getHeight() / 2f) {
            mDownY = Float.MAX_VALUE;
            return openGestureApp();
        }
        return false;
    }

    private boolean openGestureApp() {
        ComponentName app = ComponentName.unflattenFromString(SettingData.getDockGestureApp(getContext()));
        if (app == null || !(mLauncher instanceof Launcher)) {
            return false;
        }
        ((Launcher) mLauncher).startActivitySafely(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
