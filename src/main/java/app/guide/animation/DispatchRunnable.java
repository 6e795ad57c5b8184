/*
 * Runs one deferred task, picked by an integer code, against one target object, so a single
 * Runnable class stands for many posted actions. The constructor only stores the pair, and all
 * work happens in run, where each case casts the target to the type it needs. Cases finish or
 * recreate activities, build a sidebar once, decide how to show an ad, load calendar events into a
 * widget, or loop drawing wallpaper frames. Several codes do nothing here. View work needs the UI
 * thread, while the drawing loop blocks its thread, so the caller chooses the thread by where it
 * posts each instance.
 */
package app.guide.animation;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.window.area.WindowAreaPresentationSessionCallback;

import loading.LoadAsyncTask;

import app.handlers.ThemeClickListener2;

import com.android.customization.model.mode.DarkModeSectionController;
import com.da.config.AdMobBean;
import com.welrovan.os14.launcher.AppInfo;
import com.welrovan.os14.launcher.ItemInfo;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherCompat;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.blur.BlurDrawable;
import com.welrovan.os14.launcher.graphics.PreviewSurfaceRenderer;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.UIUtil;
import com.welrovan.os14.launcher.views.ObservableNestedScrollView;
import com.welrovan.os14.slidingmenu.lib.BlurConstraintLayout;
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom;
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom$2;
import com.midelor.launcherguide.BringToFrontActivity;

import content.ContentFragment;

import appsettings.AppSettings;

import device.DeviceUtil;

import java.util.Objects;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import events.EventItem;
import kkwidget.EventWidget;

import storage.ThemeStorage;

import app.iconedit.WallpaperHost;

import actions.ActionCallback;

import receivers.ThemeReceiver;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the case that run executes; the default branch and codes 5 to 17 and 26 do nothing.
     */
    public final int taskType;
    /**
     * Cast in run to the type the chosen case expects; pairing a code with a target of another
     * type throws ClassCastException when run executes, not when the object is built.
     */
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((BringToFrontActivity) this.target).finish();
                return;
            case 1:
                // The reporter's own posted report (its lambda is internal to androidx.activity).
                ((FullyDrawnReporter) this.target).fullyDrawnReported();
                return;
            case 2:
                // ActivityCompat's posted recreate (its lambda is internal to androidx.core).
                ((Activity) this.target).recreate();
                return;
            case 3:
                // The window-area controller reports that no presentation could start (its lambda
                // is internal to androidx.window).
                ((WindowAreaPresentationSessionCallback) this.target).onSessionEnded(new IllegalStateException("No window area is available"));
                return;
            case 4:
                // The bottom app bar lays its view out again (its lambda is internal to Material).
                ((View) this.target).requestLayout();
                return;
            case 5:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 6:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 7:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 8:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 9:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 10:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 11:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 12:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 13:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 14:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 15:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 16:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 17:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 18:
                ContentFragment contentFragment = (ContentFragment) this.target;
                // The flag is cleared before the new LoadAsyncTask is created and started, so it
                // already reads false while that task runs.
                contentFragment.loadPending = false;
                new LoadAsyncTask(contentFragment).execute(new Void[0]);
                return;
            case 19:
                SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom) this.target;
                // The initialized flag makes this setup one-time: a later run of case 19 on the
                // same layout returns without inflating again.
                if (!sidebarLayoutCustom.initialized) {
                    sidebarLayoutCustom.initialized = true;
                    Context context = sidebarLayoutCustom.getContext();
                    SettingData.getNightModeEnable(context);
                    // The sidebar is passed as parent only so layout params can be resolved
                    // (attachToRoot is false), so the inflated view is not added to the hierarchy
                    // here, and it starts GONE.
                    ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(2131558833, (ViewGroup) sidebarLayoutCustom, false);
                    sidebarLayoutCustom.sidebarView = constraintLayout;
                    DisplayMetrics displayMetrics = sidebarLayoutCustom.getResources().getDisplayMetrics();
                    sidebarLayoutCustom.sidebarView.setVisibility(View.GONE);
                    sidebarLayoutCustom.contentContainer = (ViewGroup) sidebarLayoutCustom.sidebarView.findViewById(2131363115);
                    sidebarLayoutCustom.blurContainer = (BlurConstraintLayout) sidebarLayoutCustom.sidebarView.findViewById(2131363835);
                    sidebarLayoutCustom.titleView = (TextView) sidebarLayoutCustom.sidebarView.findViewById(2131362912);
                    sidebarLayoutCustom.scrollView = (ObservableNestedScrollView) sidebarLayoutCustom.sidebarView.findViewById(2131363825);
                    ImageView imageView = (ImageView) sidebarLayoutCustom.sidebarView.findViewById(2131364099);
                    sidebarLayoutCustom.actionButton = imageView;
                    imageView.setOnClickListener(new ThemeClickListener2(sidebarLayoutCustom, 2));
                    Drawable background = sidebarLayoutCustom.blurContainer.getBackground();
                    // When the blur container's background is a BlurDrawable, the sidebar is
                    // registered for its colour-mode changes and refreshed once with the current
                    // dark-text mode, so text colour is right before any change arrives; any other
                    // background skips both steps.
                    if (background instanceof BlurDrawable) {
                        BlurDrawable blurDrawable = (BlurDrawable) background;
                        blurDrawable.onColorModeChange = sidebarLayoutCustom;
                        sidebarLayoutCustom.refresh(blurDrawable.darkTextMode);
                    }
                    int i = displayMetrics.widthPixels;
                    // Twenty dp in pixels from the system density, e.g. 20 * 3.0 = 60 px: the
                    // header gets 60 px side padding, a top padding of 60 px or the status bar
                    // height if larger (72 px gives 72), and a bottom padding of a quarter, 15 px.
                    float f = 20 * Resources.getSystem().getDisplayMetrics().density;
                    int i2 = (int) f;
                    int max = Math.max(i2, UIUtil.getStatusBarHeight$1(context));
                    View findViewById = sidebarLayoutCustom.sidebarView.findViewById(2131363840);
                    sidebarLayoutCustom.headerView = findViewById;
                    findViewById.setPadding(i2, max, i2, (int) (f * 0.25f));
                    View findViewById2 = sidebarLayoutCustom.sidebarView.findViewById(2131363855);
                    // This view starts fully transparent, and it and a 20 dp distance in pixels
                    // are handed to the scroll listener.
                    findViewById2.setAlpha(0.0f);
                    sidebarLayoutCustom.scrollView.setScrollViewListener(new SidebarLayoutCustom$2(Utilities.pxFromDp(20.0f, displayMetrics), findViewById2));
                    // Content setup runs only after every view reference above has been assigned.
                    sidebarLayoutCustom.setupContent(context);
                    return;
                }
                return;
            case 20:
                // With ads disabled the task ends here and nothing is shown.
                if (!AppSettings.adsEnabled) {
                    boolean z = AdMobBean.showing;
                    ((AdMobBean) this.target).getClass();
                    return;
                }
                AdMobBean adMobBean = (AdMobBean) this.target;
                Activity activity = adMobBean.activity;
                if (activity != null) {
                    Objects.toString(activity.getIntent());
                }
                // When DeviceUtil.deferAdShow is set, an activity exists and the device brand
                // matches, showing is handed to a TaskRunnable with code 11 posted on the decor
                // view with zero delay, so it runs on a later turn of the UI message loop; an
                // exception there is printed and nothing is shown in this run.
                if (DeviceUtil.deferAdShow && adMobBean.activity != null && "realme".equalsIgnoreCase(Build.BRAND)) {
                    try {
                        AdMobBean adMobBean2 = (AdMobBean) this.target;
                        adMobBean2.activity.getWindow().getDecorView().postDelayed(new TaskRunnable(adMobBean2, 11), 0L);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                ((AdMobBean) this.target).show();
                return;
            case 21:
                // Loads up to five calendar events of the coming week.
                final EventWidget eventWidget = (EventWidget) this.target;
                eventWidget.getClass();
                try {
                    ArrayList arrayList = new ArrayList();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The selection arguments are epoch milliseconds as strings, now and now plus
                    // 604800000 ms (seven days), so only events that start at or after now and end
                    // by that bound match.
                    String[] strArr = {"" + currentTimeMillis, "" + (currentTimeMillis + 604800000)};
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    calendar.set(11, 8);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    // The projection order fixes the column indexes read below: 0 title, 1
                    // calendar colour, 2 start, 3 end.
                    String[] strArr2 = {"title", "calendar_color", "dtstart", "dtend"};
                    Cursor queryContent = null;
                    if (Utilities.ATLEAST_R) {
                        ContentResolver contentResolver = eventWidget.getContext().getContentResolver();
                        Bundle bundle = new Bundle();
                        // These keys are the string values of ContentResolver's SQL selection,
                        // selection-args and sort-order query arguments, so the Bundle carries the
                        // same filter and start-time order as the plain query in the else branch.
                        bundle.putString("android:query-arg-sql-selection", "dtstart >= ? and dtend <= ? ");
                        bundle.putStringArray("android:query-arg-sql-selection-args", strArr);
                        bundle.putString("android:query-arg-sql-sort-order", "dtstart");
                        queryContent = LauncherCompat.queryContent(contentResolver, CalendarContract.Events.CONTENT_URI.buildUpon().build(), strArr2, bundle);
                        // If the standard provider returns no cursor or no rows on the matched
                        // brand, that cursor is closed and the same query is retried against the
                        // vendor calendar provider.
                        if ("realme".equalsIgnoreCase(Build.BRAND) && (queryContent == null || queryContent.getCount() == 0)) {
                            if (queryContent != null) {
                                queryContent.close();
                            }
                            queryContent = LauncherCompat.queryContent(contentResolver, Uri.parse("content://com.coloros.calendar/events").buildUpon().build(), strArr2, bundle);
                        }
                    } else {
                        ContentResolver contentResolver2 = eventWidget.getContext().getContentResolver();
                        Uri uri = CalendarContract.Events.CONTENT_URI;
                        queryContent = contentResolver2.query(uri, strArr2, "dtstart >= ? and dtend <= ? ", strArr, "dtstart");
                    }

                    if (queryContent != null) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                        while (queryContent.moveToNext()) {
                            String string = queryContent.getString(0);
                            String string2 = queryContent.getString(1);
                            long j = queryContent.getLong(2);
                            long j2 = queryContent.getLong(3);
                            // No time range is kept when an event has zero length or lasts exactly
                            // 86400000 ms (one day); otherwise a 9:00 to 10:30 event becomes "9:00
                            // AM - 10:30 AM", always in English.
                            String format = (j == j2 || j2 - j == 86400000) ? null : simpleDateFormat.format(new Date(j)) + " - " + simpleDateFormat.format(new Date(j2));
                            arrayList.add(new EventItem(string, format, string2));
                            // Reading stops after the first five rows returned.
                            if (arrayList.size() >= 5) {
                                break;
                            }
                        }
                        queryContent.close();
                    }
                    // With no cursor or no rows, a single placeholder item built from a string
                    // resource is stored instead, so a successful run never leaves the list empty.
                    if (arrayList.size() == 0) {
                        arrayList.add(new EventItem(eventWidget.getResources().getString(2131951829)));
                    }
                    // The list is replaced while holding its own lock, so code that also
                    // synchronizes on events never sees it half filled.
                    synchronized (eventWidget.events) {
                        eventWidget.events.clear();
                        eventWidget.events.addAll(arrayList);
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 22:
                PreviewSurfaceRenderer.prepareRenderer((PreviewSurfaceRenderer) this.target);
                return;
            case 23:
                ArrayList<Long> arrayList2 = new ArrayList<>();
                ArrayList<ItemInfo> arrayList3 = new ArrayList<>();
                ArrayList<ItemInfo> arrayList4 = new ArrayList<>();
                ArrayList<AppInfo> arrayList5 = new ArrayList<>();
                ((Launcher) this.target).bindAppsAdded(arrayList2, arrayList3, arrayList4, arrayList5);
                return;
            case 24:
                // The receiver is unregistered only when both the context and the receiver are
                // set; otherwise nothing happens.
                ThemeReceiver themeReceiver = ((DarkModeSectionController) this.target).receiver;
                Context context2 = ((DarkModeSectionController) this.target).context;
                if (context2 != null && themeReceiver != null) {
                    context2.unregisterReceiver(themeReceiver);
                    return;
                }
                return;
            case 25:
                // Draws a frame every 20 ms while the renderer is running.
                WallpaperHost wallpaperHost = (WallpaperHost) this.target;
                // Loops until renderer.running turns false, so run blocks its thread for the whole
                // animation and must not be posted to the UI thread.
                while (wallpaperHost.renderer.running) {
                    SurfaceHolder holder = wallpaperHost.renderer.surfaceView.getHolder();
                    // A frame is skipped when there is no holder or no scene, but the 20 ms sleep
                    // still runs, so the loop keeps polling.
                    if (holder != null && wallpaperHost.renderer.scene != null) {
                        holder.setFormat(PixelFormat.TRANSLUCENT);
                        Canvas lockHardwareCanvas;
                        // A hardware or software canvas is chosen again for each frame; a null
                        // canvas means the surface is not ready, so nothing is drawn or posted.
                        if (ThemeStorage.useHardwareCanvas()) {
                            lockHardwareCanvas = holder.lockHardwareCanvas();
                        } else {
                            lockHardwareCanvas = holder.lockCanvas();
                        }
                        if (lockHardwareCanvas != null) {
                            wallpaperHost.renderer.scene.draw(lockHardwareCanvas);
                            holder.unlockCanvasAndPost(lockHardwareCanvas);
                        }
                    }
                    // The 20 ms pause caps drawing at about 50 frames per second, and an interrupt
                    // is swallowed, so only clearing running ends the loop.
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            case 26:
                // An ad SDK task; the method it ran is internal to the SDK.
                return;
            case 27:
                ((ActionCallback) this.target).perform();
                return;
            default:
                // An ad SDK task; the method it ran is internal to the SDK.
        }
    }
}
