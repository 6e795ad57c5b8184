/*
 * Runs one of 29 numbered jobs or a default job, chosen by the type set at construction. Each job
 * casts target to the type it expects, so a mismatched pair throws ClassCastException when run.
 * Most jobs run once, but types 9, 17, 19, 21 and 22 reschedule this same instance on the target
 * view, at 1000, 16, 10000 and 1000 ms. These loops continue until the pending post is removed, or
 * for type 9 until attached is false. Type 0 closes a loop with GuideAnimationListener, which
 * posts it after the guide's set ends.
 */
package app.guide.animation;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.Toast;

import adapter.TopSitesAdapter;

import app.handlers.ClockSyncTask;
import app.handlers.DelayedViewTask;

import app.billing.BillingManager;


import clock.widget.Ios4x2ClockWidget;
import clock.widget.Ios4x4ClockWidget;

import widget.ClockWidgetIos4x2Widget;

import com.android.customization.model.StickyScrollView;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.ConnectivityMonitor;
import com.da.config.AdMobBean;
import com.example.search.SearchActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.welrovan.os14.animation.AVLoadingIndicatorView;
import com.welrovan.os14.blurfilter.TeachingView;
import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPager;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.notificationtoolbar.OverlayService;
import com.welrovan.os14.widget.clock.ClockView;
import com.welrovan.theme.store.RippleView;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.midelor.launcherguide.GuideSetDefaultView;
import com.tcg.libgdxwallpaper.MainActivity;
import com.weather.widget.WidgetWeatherActivity;

import flags.DelayedFlag;

import app.folder.Folder2;

import imageloader.ImageSelectorTask;

import indicator.LoadingIndicator;

import parser.SiteParser;

import photoframe.PhotoFrameView;

import delay.DelayedPoster;

import app.listener.ActionDispatcher;

import teaching.TeachingAnimationListener;

import weather.ColorResult;
import weather.LongPressChecker;
import weather.WeatherUnitHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.regex.Pattern;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Both start null. Case 25 tests str when no file was read, and case 19 passes a null
        // bitmap on when the Uri lookup fails.
        String str = null;
        Bitmap bitmap = null;
        switch (this.type) {
            case 0:
                // Target is the GuideAnimationListener that posted this runnable 1000 ms after the
                // set ended, not the view itself.
                GuideSetDefaultView guideSetDefaultView = ((GuideAnimationListener) this.target).view;
                // repeatCount counts down the remaining replays. Starting at 2, the set is
                // restarted twice, and the third run finds 0 and stops the chain.
                if (guideSetDefaultView.repeatCount != 0) {
                    AnimatorSet animatorSet = guideSetDefaultView.animatorSet;
                    if (animatorSet != null) {
                        animatorSet.start();
                    }
                    guideSetDefaultView.repeatCount--;
                    return;
                }
                return;
            case 1:
                ((RippleView) this.target).invalidate();
                return;
            case 2:
                ((ThemeApplyActivity) this.target).canApply = true;
                return;
            case 3:
                // Closes the progress dialog if it is still up. It then shows a short toast (0 is
                // Toast.LENGTH_SHORT) only when the theme list exists and is empty. Any exception
                // in this case is dropped.
                ThemeLatestView themeLatestView = (ThemeLatestView) this.target;
                try {
                    int i2 = ThemeLatestView.constant;
                    if (themeLatestView.progressDialog != null && themeLatestView.progressDialog.isShowing()) {
                        themeLatestView.progressDialog.dismiss();
                    }
                    // A null list and a non-empty list both skip the toast; size() <= 0 can only
                    // hold for an empty list.
                    if (themeLatestView.themeList != null && themeLatestView.themeList.size() <= 0) {
                        Toast.makeText(themeLatestView.activity, "Time out, please check later", 0).show();
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 4:
                WallpaperSetActivity wallpaperSetActivity = (WallpaperSetActivity) this.target;
                return;
            case 5:
                // Glide's request manager adds itself to its lifecycle; that lifecycle is internal
                // to Glide, which registers it when the manager is built.
                RequestManager manager = (RequestManager) this.target;
                manager.getClass();
                return;
            case 6:
                // The flag is cleared before unregistering, so a second run of this case does
                // nothing.
                // Glide's connectivity monitor unregisters its receiver when it stops (its fields
                // are internal to Glide).
                ((ConnectivityMonitor) this.target).onStop();
                return;
            case 7:
                // Scrolls the pager back to its first page, index 0.
                com.welrovan.os14.draggablegridviewpager.PagerHelper helper = DraggableGridViewPager.pagerHelper;
                ((DraggableGridViewPager) this.target).scrollToPage(0);
                return;
            case 8:
                // The listener is told first. Action 7 of ActionRunnable then runs directly if the
                // manager is connected, and otherwise is passed to connectThenRun.
                BillingManager billingManager = (BillingManager) this.target;
                billingManager.listener.onBillingClientSetupFinished();
                ActionRunnable actionRunnable = new ActionRunnable(billingManager, 7);
                if (billingManager.connected) {
                    actionRunnable.run();
                    return;
                } else {
                    billingManager.connectThenRun(actionRunnable);
                    return;
                }
            case 9:
                ClockWidgetIos4x2Widget clockWidget = (ClockWidgetIos4x2Widget) this.target;
                // The tick is posted only while attached and only when both the task and the
                // handler exist.
                if (clockWidget.tickRunnable != null && clockWidget.handler != null && clockWidget.attached) {
                    clockWidget.handler.post(clockWidget.tickRunnable);
                }
                try {
                    // Reposts every 1000 ms while attached, and once attached is false the chain
                    // ends. Any exception from scheduling is swallowed.
                    if (clockWidget.attached) {
                        clockWidget.postDelayed(this, 1000);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 10:
                LoadingIndicator indicator = AVLoadingIndicatorView.defaultIndicator;
                AVLoadingIndicatorView aVLoadingIndicatorView = (AVLoadingIndicatorView) this.target;
                aVLoadingIndicatorView.getClass();
                aVLoadingIndicatorView.getClass();
                System.currentTimeMillis();
                aVLoadingIndicatorView.getClass();
                // 0 is View.VISIBLE, so the loading indicator becomes visible.
                aVLoadingIndicatorView.setVisibility(0);
                return;
            // Starts a load on the target bean, and nothing here waits for its result.
            case 11:
                ((AdMobBean) this.target).load();
                return;
            case 12:
                // Any exception from the lookup or the String cast is printed and leaves the
                // static field as it was.
                try {
                    com.bumptech.glide.f.a = (String) com.bumptech.glide.f.l((Context) this.target).b;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 13:
                LongPressChecker checker = (LongPressChecker) this.target;
                // && short-circuits, so performLongClick runs last. It runs only when the view is
                // long-clickable, still has a parent, has window focus and has not fired yet.
                if (checker.view.isLongClickable() && checker.view.getParent() != null && checker.view.hasWindowFocus() && !checker.performed && checker.view.performLongClick()) {
                    // Press state is cleared and performed set only when performLongClick returns
                    // true, so a later run of this check does nothing.
                    checker.view.setPressed(false);
                    checker.performed = true;
                    return;
                }
                return;
            case 14:
                try {
                    // Reads the weather stored under the activity's key and parses it. The saved
                    // location name and id replace the parsed ones only when both the result and
                    // the saved name are present.
                    ColorResult result = com.bumptech.glide.g_2.parseStoredWeather(WidgetWeatherActivity.readWeatherData(((WeatherUnitHolder) this.target).activity.weatherKey));
                    WidgetWeatherActivity widgetWeatherActivity = ((WeatherUnitHolder) this.target).activity;
                    if (!(result == null || TextUtils.isEmpty(widgetWeatherActivity.locationSetting.locationName))) {
                        result.locationName = widgetWeatherActivity.locationSetting.locationName;
                        result.locationId = widgetWeatherActivity.locationSetting.locationId;
                    }
                    // The message is sent even when result is null, so the handler for what 105
                    // must accept a null obj.
                    Message obtain = Message.obtain();
                    obtain.what = 105;
                    obtain.obj = result;
                    widgetWeatherActivity.handler.sendMessage(obtain);
                    return;
                } catch (Exception e2) {
                    // An exception from reading or parsing skips the message entirely.
                    e2.printStackTrace();
                    return;
                }
            case 15:
                int i3 = TeachingView.teachingType;
                TeachingView teachingView = (TeachingView) this.target;
                teachingView.getClass();
                // Nothing happens unless the launcher's static isShowTeachingView flag is set.
                if (Launcher.isShowTeachingView) {
                    // Hides the intro and skip views and shows the teaching views, each step
                    // guarded by a null check.
                    View view = teachingView.introView;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    View view2 = teachingView.skipView;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                    if (teachingView.handView != null) {
                        teachingView.handView.setVisibility(0);
                    }
                    if (teachingView.handView != null) {
                        teachingView.hintView.setVisibility(8);
                    }
                    if (teachingView.anchorView != null) {
                        teachingView.arrowView.setVisibility(0);
                    }
                    if (teachingView.animatedView != null) {
                        teachingView.animatedView.setVisibility(0);
                    }
                    View view3 = teachingView.doneView;
                    if (view3 != null) {
                        view3.setVisibility(0);
                    }
                    // Puts the hand back at zero translation before the animation starts again.
                    View view4 = teachingView.handView;
                    if (view4 != null) {
                        view4.setTranslationX(0.0f);
                        teachingView.handView.setTranslationY(0.0f);
                    }
                    // The animation is loaded once and kept. Later runs cancel it instead, then
                    // attach a new listener and restart it.
                    if (teachingView.animation == null) {
                        teachingView.animation = AnimationUtils.loadAnimation(teachingView.context, 2130772064);
                    } else {
                        teachingView.animation.cancel();
                    }
                    Animation animation = teachingView.animation;
                    if (animation != null) {
                        // A new TeachingAnimationListener is set on each run and replaces the
                        // previous one.
                        animation.setAnimationListener(new TeachingAnimationListener(teachingView));
                    }
                    View view5 = teachingView.animatedView;
                    if (view5 != null) {
                        view5.startAnimation(teachingView.animation);
                    }
                    return;
                }
                return;
            case 16:
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. It applies to whichever
                // thread calls run and stays set after the wrapped runnable returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 17:
                // Repaints the sticky header's area and reschedules itself every 16 ms, even when
                // stickyView is null.
                StickyScrollView stickyScrollView = (StickyScrollView) this.target;
                View view6 = stickyScrollView.stickyView;
                if (view6 != null) {
                    int c2 = stickyScrollView.getLeftOf(view6);
                    int bottom = stickyScrollView.stickyView.getBottom();
                    View view7 = stickyScrollView.stickyView;
                    // Walks up from stickyView to the scroll view's first child, adding each
                    // ancestor's getBottom. A view bottom of 40 inside a parent whose bottom is
                    // 200 gives 240. stickyView must lie under getChildAt(0), or the walk reaches
                    // a non-View parent and the cast fails.
                    while (view7.getParent() != stickyScrollView.getChildAt(0)) {
                        view7 = (View) view7.getParent();
                        bottom += view7.getBottom();
                    }
                    int right = stickyScrollView.stickyView.getRight();
                    View view8 = stickyScrollView.stickyView;
                    while (view8.getParent() != stickyScrollView.getChildAt(0)) {
                        view8 = (View) view8.getParent();
                        right += view8.getRight();
                    }
                    // The rectangle's bottom is height plus stickyOffset plus scrollY, cut to int.
                    // With height 50, offset 10.5 and scrollY 300 it is 360.
                    stickyScrollView.invalidate(c2, bottom, right, (int) (stickyScrollView.stickyView.getHeight() + stickyScrollView.stickyOffset + ((float) stickyScrollView.getScrollY())));
                }
                // The repost is unconditional, so the loop runs until the callback is removed from
                // the view.
                stickyScrollView.postDelayed(this, 16);
                return;
            case 18:
                ImageSelectorTask selectorTask = (ImageSelectorTask) this.target;
                // A null or empty folder list leaves the selection alone. Otherwise folder state
                // is refreshed and the first folder, index 0, is selected.
                if (selectorTask.activity.folders != null && !selectorTask.activity.folders.isEmpty()) {
                    ImageSelectorActivity.updateFolders(selectorTask.activity);
                    ImageSelectorActivity imageSelectorActivity = selectorTask.activity;
                    imageSelectorActivity.selectFolder((Folder2) imageSelectorActivity.folders.get(0));
                    return;
                }
                return;
            case 19:
                PhotoFrameView photoFrameView = (PhotoFrameView) this.target;
                if (!com.bumptech.glide.d.isNullOrEmpty(photoFrameView.photoPaths)) {
                    // nextInt(size) gives an index from 0 to size minus 1 and throws for a size of
                    // 0, so this line needs a non-empty list.
                    photoFrameView.currentPath = (String) photoFrameView.photoPaths.get(new Random().nextInt(photoFrameView.photoPaths.size()));
                    File file = new File(photoFrameView.currentPath);
                    // A missing file skips the update but still reaches the repost below.
                    if (file.exists()) {
                        String path = photoFrameView.currentPath;
                        // Only API level 29 decodes through a content Uri, and every other level
                        // decodes straight from the path. Both are sampled to imageSize by
                        // imageSize.
                        if (Build.VERSION.SDK_INT == 29) {
                            Uri uriFromFilePath = Utilities.getUriFromFilePath(photoFrameView.getContext(), path);
                            if (uriFromFilePath != null) {
                                Context context = photoFrameView.getContext();
                                int i4 = photoFrameView.imageSize;
                                bitmap = com.bumptech.glide.f.decodeSampledUri(context, uriFromFilePath, i4, i4);
                            }
                        } else {
                            int i5 = photoFrameView.imageSize;
                            bitmap = com.bumptech.glide.f.decodeSampledFile(i5, i5, path);
                        }
                        // bitmap stays null when the Uri lookup fails, so the image view is
                        // cleared instead of keeping the previous photo.
                        photoFrameView.imageView.setImageBitmap(bitmap);
                        long lastModified = file.lastModified();
                        Date date = new Date(lastModified);
                        // Shows the file's last-modified year and month as four and two digits
                        // joined by a hyphen, in the default locale and time zone.
                        String format = new SimpleDateFormat("yyyy-MM").format(date);
                        photoFrameView.dateView.setText(format);
                        String name = file.getName();
                        // Strips the extension at the last dot, so IMG_1.jpg becomes IMG_1. A name
                        // like .nomedia is kept whole because a dot at index 0 is not removed.
                        int lastIndexOf = name.lastIndexOf(".");
                        if (lastIndexOf > 0) {
                            name = name.substring(0, lastIndexOf);
                        }
                        photoFrameView.nameView.setText(name);
                    }
                }
                // Reposts every 10000 ms whatever happened above, including when the path list is
                // empty.
                photoFrameView.postDelayed(this, 10000);
                return;
            case 20:
                // Calendar fields 10, 12 and 13 are HOUR (0 to 11), MINUTE and SECOND.
                int i6 = Calendar.getInstance().get(10);
                int i7 = Calendar.getInstance().get(12);
                int i8 = Calendar.getInstance().get(13);
                ClockView clockView = (ClockView) this.target;
                // Without a second hand, the hour angle is minutes/2 + hours*30 and the minute
                // angle is minutes*6. At 3:30 the hour hand sits at 105 degrees and the minute
                // hand at 180.
                if (ClockView.noSecondHand) {
                    clockView.hourHand.setRotation(i7 / 2.0f + i6 * 30);
                    clockView.minuteHand.setRotation(i7 * 6);
                    return;
                }
                // Seconds move the other hands smoothly: the hour angle gains seconds/120 and the
                // minute angle seconds/10. At 3:30:30 the hands are at 105.25, 183 and 180
                // degrees.
                float seconds = (float) i8;
                clockView.hourHand.setRotation(seconds / 120.0f + (i7 / 2.0f + i6 * 30));
                clockView.minuteHand.setRotation(seconds / 10.0f + i7 * 6);
                clockView.secondHand.setRotation(i8 * 6);
                return;
            case 21:
                // Unlike case 9 there is no attached flag, so it reposts every second and swallows
                // scheduling errors.
                if (((Ios4x2ClockWidget) this.target).clockTickTask != null && ((Ios4x2ClockWidget) this.target).handler != null) {
                    ((Ios4x2ClockWidget) this.target).handler.post(((Ios4x2ClockWidget) this.target).clockTickTask);
                }
                try {
                    ((Ios4x2ClockWidget) this.target).postDelayed(this, 1000);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 22:
                // Same loop as case 21 for the 4x4 widget. It posts clockRefreshTask when both it
                // and the handler exist, and reschedules itself every second with no attached
                // check.
                if (((Ios4x4ClockWidget) this.target).clockRefreshTask != null && ((Ios4x4ClockWidget) this.target).handler != null) {
                    ((Ios4x4ClockWidget) this.target).handler.post(((Ios4x4ClockWidget) this.target).clockRefreshTask);
                }
                try {
                    ((Ios4x4ClockWidget) this.target).postDelayed(this, 1000);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 23:
                ((DelayedPoster) this.target).postPending();
                return;
            case 24:
                Pattern pattern = SearchActivity.pattern;
                ((SearchActivity) this.target).refresh();
                return;
            case 25:
                // Reads TopSites.txt from the activity's private files only when it exists, so a
                // missing file leaves str null.
                File topSitesFile = com.bumptech.glide.d.privateFileIfExists((SearchActivity) ((ActionDispatcher) this.target).target, "TopSites.txt");
                if (topSitesFile != null) {
                    str = com.bumptech.glide.d.readText(topSitesFile);
                }
                // TextUtils.isEmpty treats null and empty text alike, so both hide the top sites
                // row (8 is View.GONE).
                if (!TextUtils.isEmpty(str)) {
                    ((SearchActivity) ((ActionDispatcher) this.target).target).binding.topSitesLayout.setVisibility(0);
                    ((SearchActivity) ((ActionDispatcher) this.target).target).topSites = SiteParser.parseSites(str);
                    // The parsed list is stored on the activity, and that same list is handed to
                    // the adapter before notifyDataSetChanged.
                    TopSitesAdapter adapter = ((SearchActivity) ((ActionDispatcher) this.target).target).topSitesAdapter;
                    adapter.items = ((SearchActivity) ((ActionDispatcher) this.target).target).topSites;
                    adapter.notifyDataSetChanged();
                    return;
                }
                ((SearchActivity) ((ActionDispatcher) this.target).target).binding.topSitesLayout.setVisibility(8);
                return;
            case 26:
                OverlayService overlayService = (OverlayService) this.target;
                // The window manager is fetched from the service on first use and kept in the
                // field for later runs.
                if (overlayService.windowManager == null) {
                    overlayService.windowManager = (WindowManager) overlayService.getSystemService("window");
                }
                if (overlayService.floatView != null) {
                    // Each overlay is removed and then added back with its own layout params. Each
                    // step has its own try, so a failed removal does not stop the re-add.
                    try {
                        overlayService.windowManager.removeView(overlayService.floatView);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    try {
                        overlayService.windowManager.addView(overlayService.floatView, overlayService.floatView.getLayoutParams());
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                if (overlayService.controlCenterPanel != null) {
                    overlayService.controlCenterPanel.getClass();
                    try {
                        overlayService.controlCenterPanel.windowManager.removeView(overlayService.controlCenterPanel);
                    } catch (Exception ignored) {
                    }
                    // The panel is made invisible (4) before it is added back, and then a
                    // DelayedViewTask of type 12 is posted on it.
                    overlayService.controlCenterPanel.setVisibility(4);
                    try {
                        overlayService.controlCenterPanel.windowManager.addView(overlayService.controlCenterPanel, overlayService.controlCenterPanel.getLayoutParams());
                    } catch (Exception ignored) {
                    }
                    overlayService.controlCenterPanel.post(new DelayedViewTask(overlayService.controlCenterPanel, 12));
                }
                if (overlayService.notificationCenterView != null) {
                    overlayService.notificationCenterView.getClass();
                    try {
                        overlayService.notificationCenterView.windowManager.removeView(overlayService.notificationCenterView);
                    } catch (Exception ignored) {
                    }
                    // Follows the same remove, hide and re-add order as the panel, then posts a
                    // ClockSyncTask of type 17 on the view.
                    overlayService.notificationCenterView.setVisibility(4);
                    try {
                        overlayService.notificationCenterView.windowManager.addView(overlayService.notificationCenterView, overlayService.notificationCenterView.getLayoutParams());
                    } catch (Exception ignored) {
                    }
                    overlayService.notificationCenterView.post(new ClockSyncTask(overlayService.notificationCenterView, 17));
                    return;
                }
                return;
            case 27:
                // Any exception from dismissing the popup is ignored.
                try {
                    ((PopupWindow) this.target).dismiss();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // Sets the flag's value to true, and nothing in this runnable sets it back.
            case 28:
                ((DelayedFlag) this.target).value = true;
                return;
            // Every type outside 0 through 28 lands here, and the target must hold a
            // PreviewActivity. prepare runs before previewStarted is set.
            default:
                MainActivity.prepare(((com.bumptech.glide.manager.PreviewActivityHolder) this.target).activity);
                ((com.bumptech.glide.manager.PreviewActivityHolder) this.target).activity.previewStarted = true;
                return;
        }
    }
}
