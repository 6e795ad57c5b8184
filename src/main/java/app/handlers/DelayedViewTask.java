/*
 * Runs one deferred job chosen by an integer type: the constructor stores a target object and the
 * type, and run() casts the target to the class that type expects and does that job once. Types 0
 * to 12 each select a job, such as copying theme wallpapers to files, rechecking connectivity,
 * starting a grid drag, stopping tile decoding, updating a four-zone clock face, stepping a
 * progress animation or setting a wallpaper background. Any other value invalidates a RippleView.
 * A target of the wrong class for its type fails with ClassCastException when run() casts it.
 */
package app.handlers;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.android.photos.views.TiledImageView;
import com.bumptech.glide.manager.NetworkConnectivityMonitor;
import com.example.search.SearchActivity;
import com.example.search.view.RippleView;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.blurfilter.TeachingView;
import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPager;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.Workspace;
import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x4Binding;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.util.WallpaperUtils;

import app.billing.BillingManager;
import clock.widget.Ios4x4ClockWidget;
import common.MainThread;
import common.ShapeHolder;
import decor.IconDecoratorUpdater;
import drawables.ProgressDrawable;
import iconback.IconBackUpdater;
import common.FeedbackSender;
import teaching.TeachingController;
import model.ThemeItem;
import tiles.Tile;
import tiles.TileRenderer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * Runs one of several deferred UI tasks on the given target, selected by {@link #taskType}.
 */
public final class DelayedViewTask implements Runnable {
    /**
     * Selects the branch in run(); it must match the class of target.
     */
    public final int taskType;
    /**
     * Held as Object and cast in run(); each type value expects its own class.
     */
    public final Object target;

    public DelayedViewTask(Object target, int type) {
        taskType = type;
        this.target = target;
    }

    /**
     * Sets analog hand angles in degrees, with 0 at twelve o'clock. An empty or null zone uses the
     * device default; an unknown zone ID makes Java's TimeZone fall back to GMT.
     */
    public void updateClockHands(String timeZone, View hourHand, View minuteHand, View secondHand) {
        int h = 0;
        int m = 0;
        int s = 0;
        if (TextUtils.isEmpty(timeZone)) {
            // Calendar.HOUR is the 12-hour field (0 to 11), so the hour hand stays within one
            // turn.
            h = Calendar.getInstance().get(Calendar.HOUR);
            m = Calendar.getInstance().get(Calendar.MINUTE);
            s = Calendar.getInstance().get(Calendar.SECOND);
        } else {
            TimeZone tz = java.util.TimeZone.getTimeZone(timeZone);
            Calendar calendar = Calendar.getInstance(tz);
            h = calendar.get(Calendar.HOUR);
            m = calendar.get(Calendar.MINUTE);
            s = calendar.get(Calendar.SECOND);
        }
        float seconds = s;
        // Each hour is 30 degrees, plus half a degree per minute and 1/120 degree per second. At
        // 3:30:00 the angle is 90 + 15 + 0 = 105.
        hourHand.setRotation(seconds / 120.0f + (m / 2.0f + h * 30));
        // Each minute is 6 degrees, plus a tenth of a degree per second. At 30 minutes 0 seconds
        // the angle is 180.
        minuteHand.setRotation(seconds / 10.0f + m * 6);
        secondHand.setRotation(s * 6);
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.taskType) {
            case 0:
                MineWallpaperView mineWallpaperView = (MineWallpaperView) target;
                // Takes a snapshot of the list, so the loop below is not affected when the field
                // is cleared in the next step.
                ArrayList themes = mineWallpaperView.themeList == null ? new ArrayList() : new ArrayList((ArrayList) mineWallpaperView.themeList);
                if (mineWallpaperView.themeList == null) {
                    mineWallpaperView.themeList = new ArrayList();
                } else {
                    ((ArrayList) mineWallpaperView.themeList).clear();
                }
                Iterator it = themes.iterator();
                while (it.hasNext()) {
                    ThemeItem themeItem = (ThemeItem) it.next();
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    BufferedOutputStream bufStream = null;
                    try {
                        // Flag 2 is Context.CONTEXT_IGNORE_SECURITY. The theme package's resources
                        // are read through this context.
                        Context packageContext = mineWallpaperView.context.createPackageContext(themeItem.packageName, 2);
                        Resources resources1 = packageContext.getResources();
                        // The theme names its wallpaper indirectly: a string resource
                        // "theme_wallpaper" holds the name of the drawable. If either lookup
                        // returns 0, that theme is skipped.
                        int identifier = resources1.getIdentifier("theme_wallpaper", "string", themeItem.packageName);
                        if (identifier <= 0) {
                            continue;
                        } else {
                            String string = resources1.getString(identifier);
                            int identifier2 = resources1.getIdentifier(string, "drawable", themeItem.packageName);
                            if (identifier2 <= 0) {
                                continue;
                            } else {
                                // Copies the raw drawable bytes unchanged into the file at
                                // wallpaperPath. The first loop runs while at least 1024 bytes are
                                // reported available, and the second reads on until end of stream.
                                inputStream = resources1.openRawResource(identifier2);
                                fileOutputStream = new FileOutputStream(new File(themeItem.wallpaperPath));
                                bufStream = new BufferedOutputStream(fileOutputStream);
                                for (; inputStream.available() >= 1024; bufStream.write(inputStream.read()))
                                    ;
                                do {
                                    int read = inputStream.read();
                                    if (read != -1) {
                                        bufStream.write(read);
                                    } else {
                                        break;
                                    }
                                } while (true);
                            }
                        }
                    } catch (Exception e) {
                        // A failure on one theme is logged, and the loop moves on to the next.
                        e.printStackTrace();
                    } catch (Throwable th) {
                        FeedbackSender.closeInput(inputStream);
                        FeedbackSender.closeOutput(bufStream);
                        FeedbackSender.closeOutput(fileOutputStream);
                        throw th;
                    }
                    FeedbackSender.closeInput(inputStream);
                    FeedbackSender.closeOutput(bufStream);
                    FeedbackSender.closeOutput(fileOutputStream);
                }
                return;
            case 1:
                boolean wasConnected = ((NetworkConnectivityMonitor) target).connected;
                NetworkConnectivityMonitor monitor = (NetworkConnectivityMonitor) target;
                // Stores the fresh state before comparing, so the next run compares against it.
                // Listeners are posted to only when the value actually changed.
                monitor.connected = monitor.isConnected();
                if (wasConnected != ((NetworkConnectivityMonitor) target).connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        boolean connected = ((NetworkConnectivityMonitor) target).connected;
                    }
                    final NetworkConnectivityMonitor changedMonitor = (NetworkConnectivityMonitor) target;
                    final boolean isConnected = changedMonitor.connected;
                    // Reports the new state through the main-thread handler.
                    MainThread.handler().post(new BooleanTask(changedMonitor, isConnected, 1));
                    return;
                }
                return;
            case 2:
                DraggableGridViewPager draggableGridViewPager = (DraggableGridViewPager) target;
                // Acts only if the long press is still pending. If the flag was cleared before
                // this runnable ran, no drag starts.
                if (draggableGridViewPager.longPressPending) {
                    draggableGridViewPager.performHapticFeedback(0);
                    draggableGridViewPager.dragIndex = draggableGridViewPager.touchIndex;
                    ViewParent parent = draggableGridViewPager.getParent();
                    if (parent != null) {
                        // Stops ancestors from intercepting the rest of the gesture while the item
                        // is dragged.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    draggableGridViewPager.dropIndex = -1;
                    draggableGridViewPager.startDragging();
                    // The touch index was moved into dragIndex above and is then reset to -1, and
                    // the pending flag is cleared so the drag cannot start twice.
                    draggableGridViewPager.touchIndex = -1;
                    draggableGridViewPager.longPressPending = false;
                    return;
                }
                return;
            case 3:
                TeachingView teachingView = ((TeachingController) target).teachingView;
                // The guide is reset only while the launcher's static flag says the teaching view
                // is shown. Each child view is null-checked on its own.
                if (Launcher.isShowTeachingView) {
                    View guide = teachingView.guideView;
                    if (guide != null) {
                        guide.setVisibility(View.VISIBLE);
                    }
                    View hand = teachingView.handView;
                    if (hand != null) {
                        hand.setVisibility(View.VISIBLE);
                    }
                    View done = teachingView.doneButton;
                    if (done != null) {
                        done.setVisibility(View.GONE);
                    }
                    TextView title = teachingView.titleText;
                    if (title != null) {
                        title.setText(2131952070);
                    }
                    teachingView.finished = false;
                    return;
                }
                return;
            case 4:
                ((Workspace) target).exitOverviewMode(-1, true);
                return;
            case 5:
                TileRenderer renderer = ((TiledImageView) target).e.g;
                // Signals the decode thread to stop, then interrupts it and waits for it to end.
                // The queues and tiles below are therefore only torn down once no decode is in
                // progress. An interrupt during join is ignored and cleanup goes on.
                renderer.decodeStopped = true;
                Thread thread = renderer.decodeThread;
                thread.interrupt();
                try {
                    thread.join();
                } catch (InterruptedException ignored) {
                }
                // Under the queue lock, the ready and pending lists are dropped by nulling their
                // heads. The recycled list is popped one tile at a time so each tile can be reset
                // and have its bitmap freed.
                synchronized (renderer.queueLock) {
                    renderer.readyQueue.head = null;
                    renderer.pendingQueue.head = null;
                    ShapeHolder shapeHolder = renderer.recycledQueue;
                    Tile tile = (Tile) shapeHolder.head;
                    if (tile != null) {
                        shapeHolder.head = tile.next;
                    }
                    while (tile != null) {
                        tile.reset();
                        if (tile.bitmap != null) {
                            tile.freeBitmap();
                        }
                        ShapeHolder shapeHolder2 = renderer.recycledQueue;
                        tile = (Tile) shapeHolder2.head;
                        if (tile != null) {
                            shapeHolder2.head = tile.next;
                        }
                    }
                }
                // Tiles still on screen are not in any queue, so they are reset and freed here,
                // and then the map and visible range are cleared.
                int size = renderer.activeTiles.size();
                for (int i = 0; i < size; i++) {
                    Tile activeTile = (Tile) renderer.activeTiles.valueAt(i);
                    activeTile.reset();
                    if (activeTile.bitmap != null) {
                        activeTile.freeBitmap();
                    }
                }
                renderer.activeTiles.clear();
                renderer.tileRange.set(0, 0, 0, 0);
                // drain the shared tile pool
                while (TileRenderer.tilePool.acquire() != null) {
                }
                return;
            case 6:
                IconDecoratorUpdater decoratorUpdater = (IconDecoratorUpdater) target;
                // Does nothing unless the billing client exists. Otherwise it copies the stored
                // decorator name (column 0 of the first row) to the preview entry, and skips empty
                // names.
                if (BillingManager.getInstance(decoratorUpdater.context).billingClient != null) {
                    Cursor query = decoratorUpdater.resolver.query(decoratorUpdater.provider.contract.uriFor("icon_decorator_name"), null, null, null, null);
                    if (query != null) {
                        if (query.getCount() > 0 && query.moveToFirst()) {
                            String decoratorName = query.getString(0);
                            if (!TextUtils.isEmpty(decoratorName)) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("name", decoratorName);
                                decoratorUpdater.resolver.update(decoratorUpdater.provider.contract.uriFor("icon_decorator_name_preview"), contentValues, null, null);
                            }
                        }
                        // The cursor is closed on every path once the query returned non-null.
                        query.close();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Sets four dials from fixed GMT-offset zone IDs, one hand set per dial, all with
                // the same formula.
                String timeZone = "GMT-7:00";
                Ios4x4ClockWidget ios4x4ClockWidget = (Ios4x4ClockWidget) target;
                updateClockHands(timeZone, ios4x4ClockWidget.binding.clockHour1, ios4x4ClockWidget.binding.clockMinute1, ios4x4ClockWidget.binding.clockSecond1);
                ClockWidgetIos4x4Binding clockWidgetIos4x4Binding = ((Ios4x4ClockWidget) target).binding;
                updateClockHands("GMT+9:00", clockWidgetIos4x4Binding.clockHour2, clockWidgetIos4x4Binding.clockMinute2, clockWidgetIos4x4Binding.clockSecond2);
                ClockWidgetIos4x4Binding clockWidgetIos4x4Binding2 = ((Ios4x4ClockWidget) target).binding;
                updateClockHands("GMT+10:00", clockWidgetIos4x4Binding2.clockHour3, clockWidgetIos4x4Binding2.clockMinute3, clockWidgetIos4x4Binding2.clockSecond3);
                ClockWidgetIos4x4Binding clockWidgetIos4x4Binding3 = ((Ios4x4ClockWidget) target).binding;
                updateClockHands("GMT+2:00", clockWidgetIos4x4Binding3.clockHour4, clockWidgetIos4x4Binding3.clockMinute4, clockWidgetIos4x4Binding3.clockSecond4);
                return;
            case 8:
                IconBackUpdater iconBackUpdater = (IconBackUpdater) target;
                // Same flow as type 6, for the icon back name and its preview entry.
                if (BillingManager.getInstance(iconBackUpdater.context).billingClient != null) {
                    Cursor query2 = iconBackUpdater.resolver.query(iconBackUpdater.provider.contract.uriFor("icon_back_name"), null, null, null, null);
                    if (query2 != null) {
                        if (query2.getCount() > 0 && query2.moveToFirst()) {
                            String iconBackName = query2.getString(0);
                            if (!TextUtils.isEmpty(iconBackName)) {
                                ContentValues contentValues2 = new ContentValues();
                                contentValues2.put("name", iconBackName);
                                iconBackUpdater.resolver.update(iconBackUpdater.provider.contract.uriFor("icon_back_name_preview"), contentValues2, null, null);
                            }
                        }
                        query2.close();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                ProgressDrawable progressDrawable = (ProgressDrawable) target;
                // Fraction of the duration elapsed, capped at 1. With duration 300 ms, 150 ms
                // elapsed gives 0.5, and 450 ms gives 1.0, which stops the animation.
                float min = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - progressDrawable.startTime)) / progressDrawable.duration);
                progressDrawable.progress = min;
                if (min == 1.0f) {
                    progressDrawable.running = false;
                }
                if (progressDrawable.running) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Runnable runnable = progressDrawable.updater;
                    // While running, the updater is rescheduled about 16 ms ahead, roughly one
                    // frame.
                    progressDrawable.scheduleSelf(runnable, uptimeMillis + 16);
                }
                // Invalidates even on the last step, so the final progress value gets drawn.
                progressDrawable.invalidateSelf();
                return;
            case 10:
                SearchActivity searchActivity = (SearchActivity) target;
                // Swaps the hint for the content before starting the enter animator.
                searchActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                searchActivity.binding.hintLayout.setVisibility(View.GONE);
                searchActivity.enterAnimator.start();
                return;
            case 11:
                NotificationCenterView notificationCenterView = (NotificationCenterView) target;
                try {
                    Bitmap currentWallpaper = WallpaperUtils.getCurrentWallpaper(notificationCenterView.getContext());
                    if (currentWallpaper != null) {
                        // crop the centre of the wallpaper to the view's size
                        notificationCenterView.wallpaperDrawable = new BitmapDrawable(Bitmap.createBitmap(currentWallpaper, Math.max(0, ((currentWallpaper.getWidth() - notificationCenterView.getWidth()) / 2) - 1), Math.max(0, ((currentWallpaper.getHeight() - notificationCenterView.getHeight()) / 2) - 1), Math.min(notificationCenterView.getWidth(), currentWallpaper.getWidth()), Math.min(notificationCenterView.getHeight(), currentWallpaper.getHeight())));
                    }
                    Drawable drawable = notificationCenterView.wallpaperDrawable;
                    // If no wallpaper was returned, any drawable already stored on the view is
                    // reused. The fixed resource is used only when none exists.
                    if (drawable != null) {
                        notificationCenterView.setBackgroundDrawable(notificationCenterView.wallpaperDrawable);
                    } else {
                        notificationCenterView.setBackgroundResource(2131231562);
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    // Any failure while reading or cropping the wallpaper also falls back to the
                    // fixed background resource.
                    notificationCenterView.setBackgroundResource(2131231562);
                    return;
                }
            case 12:
                ControlCenterPanel controlCenterPanel = (ControlCenterPanel) target;
                // Moves the panel up by its full height, so it sits just above its laid-out
                // position.
                controlCenterPanel.setTranslationY(-controlCenterPanel.getHeight());
                controlCenterPanel.resetState();
                return;
            default:
                ((com.example.search.view.RippleView) target).invalidate();
                return;
        }
    }
}
