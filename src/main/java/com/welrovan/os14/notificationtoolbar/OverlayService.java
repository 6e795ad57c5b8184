package com.welrovan.os14.notificationtoolbar;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.welrovan.controlcenter.ControlCenterPanel;

import app.guide.animation.TaskRunnable;
import notification.toolbar.view.TouchDispatcher;

/**
 * Holds the notification center in an overlay window, hidden until a pull down on the thin strip
 * along the top of the screen (floatView) or openNotificationCenter shows it. The control center
 * is ControlCenterService's; openControlCenter asks it to open.
 */
public class OverlayService extends Service {
    public static OverlayService instance;
    public WindowManager windowManager;
    public View floatView;
    public NotificationCenterView notificationCenterView;
    /** Stays null: this service shows no control center of its own. */
    public ControlCenterPanel controlCenterPanel;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        notificationCenterView = new NotificationCenterView(this, null);
        notificationCenterView.setVisibility(View.INVISIBLE);
        notificationCenterView.setLayoutParams(overlayParams(WindowManager.LayoutParams.MATCH_PARENT));
        windowManager.addView(notificationCenterView, notificationCenterView.getLayoutParams());
        floatView = new View(this);
        floatView.setOnTouchListener(new TouchDispatcher(notificationCenterView, 0));
        floatView.setLayoutParams(overlayParams((int) (24 * getResources().getDisplayMetrics().density)));
        windowManager.addView(floatView, floatView.getLayoutParams());
        instance = this;
    }

    private static WindowManager.LayoutParams overlayParams(int height) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        return params;
    }

    public boolean openNotificationCenter() {
        notificationCenterView.setShowing(true);
        return true;
    }

    /** False while the control center is off in the settings. */
    public boolean openControlCenter() {
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_enable_control_center", false)) {
            return false;
        }
        Intent intent = new Intent(getPackageName() + ".service_open_control_center");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        return true;
    }

    /** A new configuration (a turned screen, say): the overlays are laid out again, the center hidden (TaskRunnable kind 26). */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        new TaskRunnable(this, 26).run();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        instance = null;
        windowManager.removeView(floatView);
        windowManager.removeView(notificationCenterView);
        super.onDestroy();
    }
}
