/*
 * Runs one of many small deferred UI, billing, clock and media actions on a single target object,
 * chosen by an integer kind. The constructor stores the target and kind, and run() casts the
 * target to the type that kind expects, so a target of the wrong type throws ClassCastException.
 * Most kinds act once and only change the target's own fields or views. Kind 16 reposts this same
 * runnable every second. Kinds 17 and 23 schedule other runnables that the target holds.
 */
package app.guide.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.manager.ConnectivityMonitor;
import com.gallery.imageselector.ImageSelectorActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.R;
import com.welrovan.os14.animation.AVLoadingIndicatorView;
import com.welrovan.os14.blurfilter.TeachingView;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.ripple.layout.RippleView;
import com.welrovan.os14.widget.SamsungWeatherClockView;
import com.welrovan.os14.widget.clock.ClockView;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.WallpaperLocalView;
import com.midelor.launcherguide.GuideSetDefaultActivity;
import com.midelor.launcherguide.GuideSetDefaultView;
import com.midelor.wallpaperwall.WallpaperWallPreviewActivity;
import com.liveeffectlib.picmotion.PicMotionActivity;
import com.liveeffectlib.views.PlayView;
import com.material.widget.FloatingActionButton;
import com.spx.egl.MPlayerView;
import com.weather.widget.LiuDigtalClock7;
import com.weather.widget.views.SVGImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import anim.AnimatingDrawable;
import app.billing.BillingManager;
import app.controller.SharedController;
import app.listener.ListenerHub;
import clockwidget.TimeDateClockView;
import clockwidget.WeekClockView;
import dialog.DialogController;
import iconshape.IconShapeSync;
import indicator.LoadingIndicator;
import ioutil.StreamUtils;
import launcher.theme.CacheCleanTask;
import localtheme.ThemeItem;
import motionmodel.MotionParams;
import picmotion.PicMotionViews;
import purchase.PurchaseManager;

public final class ActionRunnable implements Runnable {

    /**
     * Object the action works on; each kind casts it to a different type, and kinds 9 and 19
     * unwrap it as a DispatchRunnable2 and use its second field.
     */
    public final Object target;
    /**
     * Selects the action in run(); kinds 0 to 23 have their own case, and any other value falls to
     * the default RippleView branch.
     */
    public final int kind;

    /**
     * Binds a target to an action kind; nothing is validated until run() casts the target.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Starts at 12 and is overwritten by kinds 13 and 14, the only cases that read it.
        int hour = 12;
        switch (kind) {
            // Any kind without its own case, including negative values or values above 23, redraws
            // the target as a RippleView.
            default:
                ((RippleView) target).invalidate();
                break;
            case 0:
                GuideSetDefaultActivity activity = (GuideSetDefaultActivity) target;

                // Makes the background fully opaque before the fade and slide animators start, so
                // they animate a visible layer.
                activity.background.setAlpha(1F);
                activity.fadeIn.start();
                activity.slideIn.start();

                GuideSetDefaultView view = activity.guideView;
                // The guide animation starts only while pendingCount is nonzero, and each run uses
                // up one count; with pendingCount 2, two runs start it and a third does not.
                if (view != null && view.pendingCount != 0) {
                    AnimatorSet animatorSet = view.animatorSet;
                    if (animatorSet != null) {
                        animatorSet.start();
                    }
                    view.pendingCount--;
                }
                break;
            case 1:
                ThemeEachCategoryActivity activity1 = (ThemeEachCategoryActivity) target;

                Dialog dialog = activity1.progressDialog;
                // The progress dialog is dismissed whether or not any themes arrived.
                if (dialog != null) {
                    dialog.dismiss();
                }

                ArrayList<?> arrayList = activity1.themeList;
                // The timeout toast shows only when the list exists but is empty; a null list
                // shows nothing.
                if (arrayList != null && arrayList.size() <= 0) {
                    Toast.makeText(activity1, "Time out, please check later", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                WallpaperLocalView localView = (WallpaperLocalView) target;

                ArrayList<ThemeItem> themes = localView.themes;
                // Reuses the existing list by clearing it, or creates one, so the iterator below
                // never sees null.
                if (themes != null) {
                    themes.clear();
                } else {
                    localView.themes = new ArrayList<>();
                }
                // Five intent queries add installed theme packages in turn; an exception or
                // OutOfMemoryError ends the queries quietly and keeps whatever themes were added
                // before it.
                try {
                    PackageManager packageManager = localView.context.getPackageManager();

                    Intent intent = new Intent("com.gau.go.launcherex.theme");
                    localView.addThemes(packageManager, packageManager.queryIntentActivities(intent, 0));
                    localView.addThemes(packageManager, packageManager.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0));
                    localView.addThemes(packageManager, packageManager.queryIntentActivities(new Intent("com.oplus.launcher.themes"), 0));

                    Intent intent1 = new Intent("android.intent.action.MAIN");
                    intent1.addCategory("com.fede.launcher.THEME_ICONPACK");
                    localView.addThemes(packageManager, packageManager.queryIntentActivities(intent1, 0));

                    Intent intent2 = new Intent("android.intent.action.MAIN");
                    intent2.addCategory("com.anddoes.launcher.THEME");
                    localView.addThemes(packageManager, packageManager.queryIntentActivities(intent2, 0));

                } catch (Exception | OutOfMemoryError ignore) {}

                // Copy each theme's wallpaper drawable into the item's file
                Iterator<ThemeItem> iterator = localView.themes.iterator();
                // Each theme is handled on its own, so a failure in one package is printed and the
                // loop goes on to the next.
                while (iterator.hasNext()) {
                    ThemeItem item = iterator.next();
                    InputStream in = null;
                    FileOutputStream fsOut = null;
                    BufferedOutputStream out = null;
                    try {
                        // A context for the theme's package is needed so that its resources can be
                        // looked up by name.
                        Context context = localView.context.createPackageContext(item.packageName, Context.CONTEXT_IGNORE_SECURITY);
                        Resources resources = context.getResources();
                        // getIdentifier returns 0 when a name is missing, so both checks skip
                        // packages that lack the wallpaper string or the drawable it names.
                        int stringId = resources.getIdentifier("theme_wallpaper", "string", item.packageName);
                        if (stringId > 0) {
                            String imageFileName = resources.getString(stringId);
                            int imageId = resources.getIdentifier(imageFileName, "drawable", item.packageName);
                            if (imageId > 0) {
                                in = resources.openRawResource(imageId);
                                fsOut = new FileOutputStream(new File(item.filePath));
                                out = new BufferedOutputStream(fsOut);

                                // Copies one byte per read while at least 1024 bytes are reported
                                // available, then the loop below drains the rest until read()
                                // returns -1 at end of stream.
                                while (in.available() >= 1024) {
                                    out.write(in.read());
                                }
                                int read;
                                while ((read = in.read()) != -1) {
                                    out.write(read);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closes the streams in the finally block so they are released after both
                        // success and failure; the buffered stream is closed before the file
                        // stream it wraps.
                        StreamUtils.closeInputQuietly(in);
                        StreamUtils.closeOutputQuietly(out);
                        StreamUtils.closeOutputQuietly(fsOut);
                    }
                }
                break;
            case 3:
                ((SharedPreferences.Editor) target).commit();
                break;
            case 4:
                // The service connection timed out. Its state reset and log are internal to Play
                // Billing; the setup listener is told.
                BillingClientStateListener connection = (BillingClientStateListener) target;
                // The listener receives the shared TIMEOUT_RESULT rather than a result from the
                // billing service.
                BillingResult result = BillingManager.TIMEOUT_RESULT;
                connection.onBillingSetupFinished(result);
                break;
            case 5:
                // Glide's connectivity monitor registers its CONNECTIVITY_ACTION receiver when it
                // starts (its fields are internal to Glide).
                ((ConnectivityMonitor) target).onStart();
                break;
            case 6:
                FloatingActionButton floatingActionButton = (FloatingActionButton) (View) target;

                // Recalculates the button's state once its layout has happened.
                floatingActionButton.refresh();
                View tag = (View) floatingActionButton.getTag(R.id.tag_laidout);
                break;
            case 7:
                BillingManager billingManager = (BillingManager) target;

                // Without a connected billing client nothing is queried, and run() returns.
                if (billingManager.billingClient == null) {
                    return;
                }

                ListenerHub inAppParams = new ListenerHub(2, false);
                inAppParams.target = "inapp";
                SharedController inAppController = new SharedController(inAppParams);
                // In-app purchases are always queried once a client exists; results arrive later
                // in the ListenerHub callback built around this runnable.
                billingManager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType((String) inAppParams.target).build(), new ListenerHub(this, 6));

                // Response code 0 is the billing library's OK code, so subscription purchases are
                // queried only on devices whose billing service supports them.
                if (billingManager.billingClient.isFeatureSupported("subscriptions").getResponseCode() == 0) {
                    ListenerHub subParams = new ListenerHub(2, false);
                    subParams.target = "subs";
                    SharedController subsController = new SharedController(subParams);
                    billingManager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType((String) subParams.target).build(), new SharedController(this, 13));
                }
                break;
            case 8:
                LoadingIndicator defaultIndicator = AVLoadingIndicatorView.defaultIndicator;

                AVLoadingIndicatorView indicatorView = (AVLoadingIndicatorView) target;
                // 8 is View.GONE, which hides the indicator and removes it from layout.
                indicatorView.setVisibility(8);
                break;
            case 9:
                DispatchRunnable2 task = (DispatchRunnable2) target;

                ((WallpaperWallPreviewActivity) task.second).binding.loadingView.setVisibility(8);

                ((WallpaperWallPreviewActivity) task.second).binding.wallpaperCountText.setText(((WallpaperWallPreviewActivity) task.second).getResources().getString(2131953888, ((WallpaperWallPreviewActivity) task.second).items.size()));
                ((WallpaperWallPreviewActivity) task.second).adapter.notifyDataSetChanged();
                ((WallpaperWallPreviewActivity) task.second).binding.loadMoreView.state.loadComplete = true;
                break;
            case 10:
                LiuDigtalClock7 listener = (LiuDigtalClock7) target;
                Drawable drawableWeatherIcon = ((SVGImageView) listener.weatherIconIv).getDrawable();
                // Only drawables that implement Animatable are stopped; a static weather icon is
                // left as it is.
                if (drawableWeatherIcon instanceof Animatable) {
                    ((Animatable) drawableWeatherIcon).stop();
                }
                break;
            case 11:
                TeachingView teachingView = (TeachingView) target;

                Launcher launcher = teachingView.launcher;
                // Reads a static flag, so the hint text shows and the next teaching step is
                // scheduled 2600 ms later only while the launcher still wants the teaching view.
                if (Launcher.isShowTeachingView) {
                    teachingView.showText(2131953851);
                    teachingView.postDelayed(teachingView.teachingRunnable, 2600);
                }

                break;
            case 12:
                ImageSelectorActivity selectorActivity = (ImageSelectorActivity) target;

                // Moves the panel down by its own height, fully off its position, before it is
                // made GONE.
                selectorActivity.panelView.setTranslationY(((View) selectorActivity.panelView).getHeight());
                selectorActivity.panelView.setVisibility(View.GONE);
                break;
            case 13: {
                Calendar cal = Calendar.getInstance();
                int minute = cal.get(Calendar.MINUTE);

                WeekClockView digitalClockView = (WeekClockView) target;
                // Follows the device's 24-hour setting; Calendar.HOUR gives 0 for noon and
                // midnight, which is shown as 12.
                if (DateFormat.is24HourFormat(digitalClockView.getContext())) {
                    hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                } else {
                    hour = Calendar.getInstance().get(Calendar.HOUR);
                    if (hour == 0) {
                        hour = 12;
                    }
                }

                // Integer division and remainder give two digits, so hour 7 becomes "0" + "7" =
                // "07" and minute 5 becomes "05".
                digitalClockView.hourText.setText("" + hour / 10 + hour % 10);
                digitalClockView.minuteText.setText("" + minute / 10 + minute % 10);

                // Weekday and date use an English locale whatever the device language is.
                String week = new SimpleDateFormat("EEEE", Locale.ENGLISH)
                        .format(new Date(System.currentTimeMillis()));
                digitalClockView.weekText.setText(week);

                String currentTime = new SimpleDateFormat("MMMM dd", Locale.ENGLISH)
                        .format(new Date(System.currentTimeMillis()));
                digitalClockView.dateText.setText(currentTime);
            }
            break;
            case 14:
                Calendar cal = Calendar.getInstance();
                int minute = cal.get(Calendar.MINUTE);

                TimeDateClockView digitalClockView = (TimeDateClockView) target;
                if (DateFormat.is24HourFormat(digitalClockView.getContext())) {
                    hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                } else {
                    hour = Calendar.getInstance().get(Calendar.HOUR);
                    if (hour == 0) {
                        hour = 12;
                    }
                }

                StringBuilder time = new StringBuilder();
                // Pads each part to two digits, so 9 hours and 5 minutes build "09:05".
                if (hour < 10) {
                    time.append(0);
                }
                time.append(hour).append(":");
                if (minute < 10) {
                    time.append(0);
                }
                time.append(minute);
                digitalClockView.timeText.setText(time.toString());

                SimpleDateFormat format;
                String language = digitalClockView.getResources().getConfiguration().locale.getLanguage().toLowerCase();
                // Chinese uses a month-day pattern with a full weekday; any other language uses an
                // abbreviated weekday, two-digit day and abbreviated month in English.
                if (TextUtils.equals(language, "zh") || TextUtils.equals(language, "zh_CN")) {
                    format = new SimpleDateFormat("M月dd日 EEEE", Locale.CHINA);
                } else {
                    format = new SimpleDateFormat("E, dd MMM", Locale.ENGLISH);
                }

                String currentData = format.format(new Date(System.currentTimeMillis()));
                digitalClockView.dateText.setText(currentData);
                break;
            case 15: {
                SamsungWeatherClockView samsungWeatherClockView = (SamsungWeatherClockView) target;

                Animator animator = samsungWeatherClockView.animator;
                // Ends any running animation first, so updateClock() draws from the animator's
                // final state.
                if (animator != null) {
                    animator.end();
                }
                samsungWeatherClockView.updateClock();
            }
            break;
            case 16: {
                ClockView clockView = (ClockView) target;

                // The tick is posted to the view's handler only when both the tick runnable and
                // the handler exist.
                TaskRunnable runnable1 = clockView.tickRunnable;
                if (runnable1 != null) {
                    Handler handler = clockView.handler;
                    if (handler != null) {
                        handler.post(runnable1);
                    }
                }
                try {
                    // Reposts this same runnable one second later, so the tick repeats until the
                    // view removes it; an exception from posting is swallowed and ends the repeat.
                    clockView.postDelayed(this, 1000);
                } catch (Exception e) {
                }
            }
            break;
            case 17: {
                AnimatingDrawable animDrawable = (AnimatingDrawable) target;

                // Elapsed time over duration, capped at 1; with a duration of 300 ms and 150 ms
                // elapsed this gives 0.5, and any positive elapsed time over a zero duration is
                // Infinity, capped to 1.
                float normalizedTime = Math.min(1.0f,
                        (float) (SystemClock.uptimeMillis() - animDrawable.startTime) / animDrawable.duration);
                if (normalizedTime == 1.0f) {
                    // At the end the final progress is applied without the interpolator, and
                    // running is cleared so no frame is scheduled below.
                    animDrawable.applyProgress(1.0f, animDrawable.level);
                    animDrawable.running = false;
                } else {
                    int prevLevel = animDrawable.level;
                    float interpolatedTime = animDrawable.interpolator.getInterpolation(normalizedTime);
                    animDrawable.applyProgress(interpolatedTime, prevLevel);
                }
                if (animDrawable.running) {
                    // Asks for the next frame about 16 ms later, near 60 frames per second, for as
                    // long as running stays true.
                    animDrawable.scheduleSelf(animDrawable.animationRunnable, SystemClock.uptimeMillis() + 16L);
                }
            }
            break;
            case 18:
                IconShapeSync iconShapeSync = (IconShapeSync) target;

                // Copy the current icon shape name into the preview entry
                if ((com.android.billingclient.api.c_2) PurchaseManager.getInstance(iconShapeSync.context).billingClient != null) {
                    // Reads the current shape name from the first column of the provider row.
                    Cursor cursor = iconShapeSync.resolver.query(((CacheCleanTask) iconShapeSync.config.provider).a("icon_shape_name"), null, null, null, null);
                    if (cursor != null) {
                        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                            String shapeName = cursor.getString(0);
                            // An empty or null name leaves the preview entry unchanged.
                            if (!TextUtils.isEmpty(shapeName)) {
                                ContentValues valuesU = new ContentValues();
                                valuesU.put("name", shapeName);
                                iconShapeSync.resolver.update(((CacheCleanTask) iconShapeSync.config.provider).a("icon_shape_name_preview"), valuesU, null, null);
                            }
                        }
                        // The cursor is closed whenever the query returned one, even when it held
                        // no rows.
                        cursor.close();
                    }
                }
                break;
            case 19: {
                MPlayerView mPlayerView = (MPlayerView) ((DispatchRunnable2) target).second;
                // The player is built only once; later runs find it non-null and do nothing.
                if (mPlayerView.mediaPlayer == null) {
                    mPlayerView.mediaPlayer = new MediaPlayer();
                    mPlayerView.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mPlayerView.mediaPlayer.setScreenOnWhilePlaying(true);
                    // Prepared, looping playback is handed to the view's own listener, which
                    // receives the call once prepareAsync() finishes.
                    mPlayerView.mediaPlayer.setOnPreparedListener(mPlayerView);
                    mPlayerView.mediaPlayer.setLooping(true);
                    Surface surface;
                    // Wait until the renderer has created its surface
                    while ((surface = mPlayerView.renderer.surface) == null) {
                        try {
                            Thread.sleep(30);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        // If the video path cannot be set, the stack trace is printed and run()
                        // returns before a surface is attached or preparation starts.
                        mPlayerView.mediaPlayer.setDataSource(mPlayerView.videoPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    mPlayerView.mediaPlayer.setSurface(surface);
                    mPlayerView.mediaPlayer.prepareAsync();
                }
            }
            break;
            case 20:
                ((ControlCenterPanel) target).binding.musicIcon.animate().scaleX(1F).scaleY(1F).setDuration(100).start();
                break;
            case 21: {
                ((Runnable) target).run();
            }
            break;
            case 22: {
                ((DialogController) target).dialog.dismiss();
            }
            break;
            case 23:
                PicMotionActivity picMotionActivity = (PicMotionActivity) target;

                PicMotionViews views = picMotionActivity.views;
                PlayView playView = views.playView;
                // The play view's time is updated only in state 1; progress below 0.2 counts as 0.
                if (playView.state == 1) {
                    MotionParams params = views.editor.controller.params;
                    // Maps editor progress to a time, so a length of 1000 with progress 0.7 gives
                    // 1000 × 0.5 = 500.
                    int value = (int) (params.length * Math.max(0f, params.progress - 0.2f));
                    // Clamped into 0..totalTime so the play view never draws past either end.
                    playView.currentTime = Math.max(Math.min(playView.totalTime, value), 0);
                    playView.invalidate();
                }
                // The progress runnable is reposted every 300 ms whatever the play state is,
                // keeping this polling loop alive.
                picMotionActivity.handler.postDelayed(picMotionActivity.progressRunnable, 300L);
                break;
        }
    }
}
