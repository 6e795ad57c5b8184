package com.welrovan.os14.notificationtoolbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.controller.SharedController;
import app.handlers.DelayedViewTask;
import notification.toolbar.view.BlurPreDrawListener;
import notification.toolbar.view.NotificationListAdapter;
import notification.toolbar.view.ScrollHeightListener;
import worker.WorkerThread;

/**
 * The notification center: pulled down over any app from the overlay service's top strip, it
 * lists the notifications that arrive while it is shown and, below them, the older ones grouped
 * by app.
 */
public class NotificationCenterView extends RelativeLayout {
    public static int sState;
    public final WindowManager windowManager;
    public final ArrayList<android.service.notification.StatusBarNotification> notifications = new ArrayList<>();
    public final ArrayList historyNotifications = new ArrayList();
    public final NotificationListAdapter adapter;
    public final RecyclerView recyclerView;
    public final View footerView;
    /** Shown while notification access is missing; it leads to its settings. */
    public final View accessView;
    /** The wallpaper behind the center, once cut to its size. */
    public Drawable wallpaperDrawable;
    /** What the rows blur behind them, once there is one. */
    public Bitmap blurSource;
    private float downY;

    public NotificationCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.notification_center, this, true);
        recyclerView = findViewById(R.id.notification_list);
        footerView = findViewById(R.id.notification_footer);
        accessView = findViewById(R.id.notification_access);
        // A tapped notification is opened and cleared through the controller.
        adapter = new NotificationListAdapter(context, notifications, historyNotifications, new SharedController(this, 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScrollHeightListener(this));
        getViewTreeObserver().addOnPreDrawListener(new BlurPreDrawListener(this));
        accessView.setOnClickListener(new ClickDispatcher(this, 16));
    }

    /** 0 when the center lists the notification; its own app's and ones that can't be cleared are left out. */
    public static int checkNotification(Context context, StatusBarNotification sbn) {
        if (context.getPackageName().equals(sbn.getPackageName())) {
            return 1;
        }
        if (!sbn.isClearable() || (sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return 2;
        }
        return 0;
    }

    /** Showing puts the wallpaper behind the center and reloads the lists from the notification listener. */
    public void setShowing(boolean showing) {
        if (showing) {
            accessView.setVisibility(ControlCenterPanel.isMusicAccessGranted(getContext()) ? View.GONE : View.VISIBLE);
            setVisibility(View.VISIBLE);
            post(new DelayedViewTask(this, 11));
            new WorkerThread(this, 2).start();
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    /** A pull down of a fifth of the height from the top strip shows the center. */
    public void handleTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && event.getRawY() - downY > getResources().getDisplayMetrics().heightPixels / 5f) {
            setShowing(true);
        }
    }
}
