/*
 * Routes a click to one of twenty-two numbered actions, or to a fallback, picked by the mode set
 * at construction and applied to the target cast to that mode's type. The actions include sending
 * key code 88 to the control center's music service, finishing or dismissing screens and dialogs,
 * and starting a wallpaper crop. Others refresh weather with a spinning icon, return app
 * selections and hide the notification center. Any mode outside 0 to 21 reaches the branch that
 * clears an expanded notification group.
 */
package app.clicks;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;

import app.handlers.CropWallpaperTask;
import app.handlers.RewardDialog;
import app.handlers.TargetChoiceListener;

import app.listener.ListenerHub;

import com.da.config.activity.AppRecommendActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette;
import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.ad.billing.UpgradePrimeDialogActivity;
import com.welrovan.os14.blurfilter.TeachingView;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService;
import com.welrovan.os14.launcher.util.HelpActivity;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.os14.notificationtoolbar.OverlayService;
import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;
import com.welrovan.os14.widget.SamsungWeatherClockView;
import com.welrovan.os14.widget.flip.FlipWidgetView;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.liveeffectlib.search.SearchActivity;
import com.weather.widget.WidgetWeatherActivity;

import prefs.PrefsHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import controls.AppShortcutView;
import controls.ControlItemView;

import util.DisplayUtils;

import musicplayer.MusicControlView;

import notification.toolbar.view.AppLabelViewHolder;
import notification.toolbar.view.ExpandableGroup;
import notification.toolbar.view.HeaderViewHolder;

import delay.DelayedPoster;

import services.MusicNotificationListenerService;

import weather.ColorCallback;
import weather.WeatherTask;

import weatherwidget.ClockWeatherWidget;

/**
 * Shared by many screens, so each caller must pair a mode with a target of the matching type; a
 * mismatch throws ClassCastException only when the view is clicked.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and never changes after construction.
     */
    public final int mode;
    /**
     * Receiver of the action, held as Object so each mode can cast it to what it needs.
     */
    public final Object target;

    public SwitchClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MusicControlView musicControlView = (MusicControlView)this.target;
                ListenerHub listenerHub = musicControlView.listener;
                // Mirrors mode 0 of ActionClickListener but sends key code 88. A missing hub does
                // nothing, missing access triggers a request, and the key goes out only when
                // playState is 3 and the service is bound.
                if (listenerHub != null) {
                    int playState = musicControlView.playState;
                    ControlCenterPanel panel = (ControlCenterPanel)listenerHub.target;
                    if (!ControlCenterPanel.isMusicAccessGranted(panel.context)) {
                        ControlCenterPanel.requestMusicAccess(panel);
                    } else if (playState == 3) {
                        MusicNotificationListenerService musicService = panel.musicService;
                        if (musicService != null) {
                            musicService.sendMusicKeyEvent(88);
                        }
                    }
                }
                return;
            case 1:
                ((IconShapeSettingActivity)this.target).binding.shapeSwitch.toggle();
                return;
            case 2:
                ((SearchActivity)this.target).finish();
                return;
            case 3:
                RewardDialog rewardDialog = (RewardDialog)this.target;
                rewardDialog.dismiss();
                // The listener reference is cleared right after dismiss, so the closed dialog
                // keeps no link to it.
                rewardDialog.listener = null;
                return;
            case 4:
                WallpaperCropperActivity wallpaperCropperActivity = (WallpaperCropperActivity)this.target;
                // With skipTargetChoice set, the crop runs at once. Otherwise a target-choice
                // dialog is shown when DisplayUtils.canChooseTarget() allows it, and the crop runs
                // directly when it does not.
                if (wallpaperCropperActivity.skipTargetChoice) {
                    // THREAD_POOL_EXECUTOR runs the crop in parallel rather than queuing it behind
                    // other AsyncTasks on the default serial executor.
                    new CropWallpaperTask(wallpaperCropperActivity, wallpaperCropperActivity, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

                } else {
                    if (DisplayUtils.canChooseTarget()) {
                        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(wallpaperCropperActivity, 2132018037);
                        materialAlertDialogBuilder.setTitle(2131953878).setItems(2130903114, new TargetChoiceListener(this, 0)).show();
                        // The background is reshaped after show(); when it is not a
                        // MaterialShapeDrawable, the method simply returns.
                        Drawable background = materialAlertDialogBuilder.getBackground();
                        if (!(background instanceof MaterialShapeDrawable)) return;
                        MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable)background;
                        materialShapeDrawable.setCornerSize(wallpaperCropperActivity.getResources().getDimension(2131166984));

                        return;
                    }
                    new CropWallpaperTask(wallpaperCropperActivity, wallpaperCropperActivity, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

                }
                return;
            case 5:
                FlipWidgetView flipWidgetView = (FlipWidgetView)this.target;
                flipWidgetView.flip();
                return;
            case 6:
                UpgradePrimeDialogActivity activity = (UpgradePrimeDialogActivity)this.target;
                // The no_show_popup_prime flag is saved only when the box is checked, and the
                // screen finishes either way.
                if (activity.noShowCheckBox.isChecked()) {
                    PrefsHelper.getInstance((Context)activity).putBoolean("launcher_extra_pre_name", "no_show_popup_prime", true);

                }
                activity.finish();
                return;
            case 7:
                ((SidebarEditActivity)this.target).finish();
                return;
            case 8:
                WidgetWeatherActivity widgetWeatherActivity = (WidgetWeatherActivity)this.target;
                widgetWeatherActivity.presenter.refresh();
                return;
            case 9:
                ((AppRecommendActivity)this.target).finish();
                return;
            case 10:
                // The help screen is opened from the teaching view's stored context, with fixed
                // values 101 and 201 as extras.
                Context mContext = ((TeachingView)this.target).mContext;
                Intent intent = new Intent(mContext, HelpActivity.class);
                intent.putExtra("show_or_hide_title", 101);
                intent.putExtra("switch_webview_select", 201);
                mContext.startActivity(intent);
                return;
            case 11:
                ((ColorPickerPalette)this.target).listener.onPaletteClick();
                return;
            case 12:
                ((ImageSelectorActivity)this.target).completeSelection();
                return;
            case 13:
                AppShortcutView rgbLightController = (AppShortcutView)this.target;
                // Modes 13 and 14 launch the shortcut's clickIntent when it is set and swallow any
                // launch failure.
                if (rgbLightController.clickIntent != null) {
                    try {
                        rgbLightController.getContext().startActivity(rgbLightController.clickIntent);
                    } catch (Exception unused) {
                    }

                    return;
                }
                return;
            case 14:
                AppShortcutView appShortcutView = (AppShortcutView)this.target;
                if (appShortcutView.clickIntent != null) {
                    try {
                        appShortcutView.getContext().startActivity(appShortcutView.clickIntent);
                    } catch (Exception unused2) {
                    }

                    return;
                }
                return;
            case 15:
                ControlItemView controlItemView = (ControlItemView)this.target;
                controlItemView.controller.update();
                return;
            case 16:
                SamsungWeatherClockView samsungWeatherClockView = (SamsungWeatherClockView)this.target;
                Context context = samsungWeatherClockView.getContext();
                // Saved weather data is reloaded first, so even without a network the view holds
                // the latest stored data, though no refresh starts.
                samsungWeatherClockView.weatherData = WidgetWeatherActivity.readWeatherData(context.getSharedPreferences("widget_weather_preference", 0), null);
                NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
                // A missing or unavailable active network ends the click here.
                if (activeNetworkInfo == null || (!activeNetworkInfo.isAvailable())) {
                    return;
                }
                ColorCallback colorCallback = samsungWeatherClockView.weatherData;
                // With saved data, a fresh fetch starts; without it, the view is registered as
                // callback and the weather screen opens instead.
                if (colorCallback != null) {
                    String weatherQuery = com.bumptech.glide.g_2.weatherUrl(colorCallback);
                    WeatherTask weatherTask = samsungWeatherClockView.weatherTask;
                    if (weatherTask != null) {
                        // Cancels any previous fetch, passing mayInterruptIfRunning as true only
                        // when that fetch is not already cancelled.
                        weatherTask.cancel(!weatherTask.isCancelled());

                    }
                    samsungWeatherClockView.weatherTask = new WeatherTask();
                    // The task holds the view through a WeakReference, so a pending fetch does not
                    // keep a detached view alive.
                    samsungWeatherClockView.weatherTask.viewRef = new WeakReference(samsungWeatherClockView);
                    WeatherTask weatherTask2 = samsungWeatherClockView.weatherTask;
                    weatherTask2.requestCode = 102;
                    weatherTask2.execute(new String[]{weatherQuery});
                    // Both pivots use half the icon's width, which centres the spin when the icon
                    // is square.
                    samsungWeatherClockView.refreshIcon.setPivotX(samsungWeatherClockView.refreshIcon.getWidth() / 2.0f);
                    samsungWeatherClockView.refreshIcon.setPivotY(samsungWeatherClockView.refreshIcon.getWidth() / 2.0f);
                    // An earlier spin is cancelled before the animator is replaced, so two
                    // animators never drive the icon at once.
                    if (samsungWeatherClockView.animator != null) {
                        samsungWeatherClockView.animator.cancel();
                    }
                    // Rotates the refresh icon a full turn per 600 ms, with repeat count -1.
                    samsungWeatherClockView.animator = ObjectAnimator.ofFloat(samsungWeatherClockView.refreshIcon, View.ROTATION, 0.0f, 360.0f);
                    samsungWeatherClockView.animator.setDuration(600);
                    samsungWeatherClockView.animator.setRepeatCount(-1);
                    samsungWeatherClockView.animator.start();
                    return;
                }
                WidgetWeatherActivity.setCallbackView(samsungWeatherClockView);
                WidgetWeatherActivity.launch(samsungWeatherClockView.getContext());
                return;
            case 17:
                Context context2 = ((DelayedPoster)this.target).context;
                // Only a Launcher context opens the all-apps view; any other context ignores the
                // click.
                if (context2 instanceof Launcher) {
                    ((Launcher)context2).showAllApps(true, true);
                    return;
                }
                return;
            case 18:
                ClockWeatherWidget clockWeatherWidget = (ClockWeatherWidget)this.target;
                WidgetWeatherActivity.launch(ClockWeatherWidget.contextOf(clockWeatherWidget));
                WidgetWeatherActivity.setCallbackView(clockWeatherWidget);
                return;
            case 19:
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity)this.target;
                Intent intent2 = new Intent();
                // Returns the selected apps and the original click position under intent_key_apps
                // and extra_click_position, then finishes with result -1.
                intent2.putParcelableArrayListExtra("intent_key_apps", choseAppsActivity.selectedApps);
                intent2.putExtra("extra_click_position", choseAppsActivity.clickPosition);
                choseAppsActivity.setResult(-1, intent2);
                choseAppsActivity.finish();
                return;
            case 20:
                SelectAppsActivity selectAppsActivity = (SelectAppsActivity)this.target;
                // Finishes with result 0 and no data.
                selectAppsActivity.setResult(0);
                selectAppsActivity.finish();
                return;
            case 21:
                try {
                    // Acts only on API 21 and up, and only when the header's controller has
                    // dismissOnClick set and both the overlay service and its notification center
                    // view exist; any exception is swallowed.
                    if (Build.VERSION.SDK_INT >= 21) {
                        HeaderViewHolder headerViewHolder = ((HeaderViewHolder)this.target);
                        if (headerViewHolder.controller.dismissOnClick) {
                            OverlayService overlayService = OverlayService.instance;
                            if (overlayService != null) {
                                NotificationCenterView notificationCenterView = overlayService.notificationCenterView;
                                if (notificationCenterView != null) {
                                    notificationCenterView.setShowing(false);
                                }
                            }
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                // Fallback for modes outside 0 to 21; the target must be an AppLabelViewHolder.
                AppLabelViewHolder appLabelViewHolder = (AppLabelViewHolder)this.target;
                // Acts only when a group is expanded and expandedPosition lies inside the groups
                // list.
                if (appLabelViewHolder.adapter.expandedPosition != -1 && appLabelViewHolder.adapter.groups.size() > appLabelViewHolder.adapter.expandedPosition) {
                    try {
                        // The expanded group is removed from the adapter before its notifications
                        // are cancelled.
                        ExpandableGroup expandableGroup = (ExpandableGroup)appLabelViewHolder.adapter.groups.remove(appLabelViewHolder.adapter.expandedPosition);
                        for (StatusBarNotification notification : (ArrayList<StatusBarNotification>)expandableGroup.items) {
                            // Each notification is cancelled by key on API 21 and up, otherwise by
                            // package, tag and id. With no running badge listener service, nothing
                            // is cancelled but the group is still removed.
                            int sdkInt = Build.VERSION.SDK_INT;
                            NotificationListenerService listenerService = ShowBadgeListenerService.myService;
                            if (listenerService != null) {
                                if (sdkInt >= 21) {
                                    listenerService.cancelNotification(notification.getKey());
                                    continue;
                                }
                                listenerService.cancelNotification(notification.getPackageName(), notification.getTag(), notification.getId());
                            }
                        }
                    } catch (Exception e) {
                        // A failure stops the cancel loop and is only logged; the reset below
                        // still runs.
                        e.printStackTrace();
                    }
                    // Collapses the list and redraws it, however far the cancel loop got.
                    appLabelViewHolder.adapter.expandedPosition = -1;
                    appLabelViewHolder.adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

}
