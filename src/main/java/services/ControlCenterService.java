package services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.launcher.R;

import app.controlcenter.ControlCenterBinder;
import app.controlcenter.ControlCenterReceiver;
import app.controlcenter.FullscreenVisibilityListener;

/**
 * Keeps the control center's floating button on screen (an overlay window at the right edge)
 * while the feature is on, and opens and closes the panel on the broadcasts that
 * ControlCenterReceiver handles. The button sends the open broadcast.
 */
public class ControlCenterService extends Service {
    public ControlCenterPanel panel;
    /** Set when the panel's content changed; the next opening builds a new panel. */
    public Boolean recreatePanel = Boolean.FALSE;
    public View floatingButton;
    private WindowManager windowManager;
    private ControlCenterReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("control_center", getString(R.string.control_center_title), NotificationManager.IMPORTANCE_MIN));
            startForeground(1, new Notification.Builder(this, "control_center").setSmallIcon(R.drawable.control_center_button)
                    .setContentTitle(getString(R.string.control_center_title)).build());
        }
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        ImageView button = new ImageView(this);
        button.setImageResource(R.drawable.control_center_button);
        button.setContentDescription(getString(R.string.control_center_title));
        button.setOnClickListener(v -> {
            Intent intent = new Intent(getPackageName() + ".service_open_control_center");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        });
        button.setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(this, windowManager));
        button.setLayoutParams(buttonLayoutParams());
        floatingButton = button;
        receiver = new ControlCenterReceiver(this, 0);
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{".service_open_control_center", ".service_close_control_center", ".hide_control_center_button", ".show_control_center_button"}) {
            filter.addAction(getPackageName() + action);
        }
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        showFloatingButton();
    }

    /**
     * Width 25dp and length 100dp, grown by the button settings' progress (width up to a third,
     * length up to double); y is the stored percentage of the height left beside the button and
     * the status bar.
     */
    private WindowManager.LayoutParams buttonLayoutParams() {
        SharedPreferences prefs = getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.width = (int) ((prefs.getInt("pref_control_center_button_width_progress", 0) / 100f / 3f + 1f) * 25 * metrics.density);
        params.height = (int) ((prefs.getInt("pref_control_center_button_length_progress", 0) / 100f + 1f) * 100 * metrics.density);
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0;
        params.y = prefs.getInt("pref_control_center_button_y_progress", 50) * (metrics.heightPixels - params.height - statusBar) / 100;
        return params;
    }

    /** Adds the button's window again; a button that is already shown stays as it is. */
    public void showFloatingButton() {
        try {
            windowManager.addView(floatingButton, floatingButton.getLayoutParams());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ControlCenterBinder(this);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        for (View view : new View[]{floatingButton, panel}) {
            try {
                windowManager.removeView(view);
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }
}
