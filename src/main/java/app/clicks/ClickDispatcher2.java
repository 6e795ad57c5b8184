/*
 * Routes clicks from many unrelated screens, widgets and panels through one View.OnClickListener.
 * The constructor pairs a target object with an integer kind, and onClick casts the target to the
 * type that kind expects and runs that kind's action. Kinds 0 through 28 each have their own case,
 * and every other value falls to the default branch, which treats the target as a
 * FreeStyleController. The pair is the only state the dispatcher holds, so a kind and a target of
 * mismatched types fail with a ClassCastException at click time, not when the listener is built.
 * Most actions read or change fields on the target, then start activities, send broadcasts, write
 * SharedPreferences or finish the screen.
 */
package app.clicks;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ads.AppSettings;
import ads.ContextStarter;

import app.guide.animation.SwitchAnimatorStartListener;

import a.OverlayPermissionChecker;

import freestyle.FreeStyleAdapter;
import freestyle.FreeStyleController;
import freestyle.FreeStylePrefs;
import freestyle.PatternFreeStyleController;

import app.handlers.DialogChoiceAdapter;
import handlers.DownloadListener;
import app.handlers.ItemClickListener;
import handlers.BaseApplication;
import app.handlers.RewardDialog;
import handlers.TagConfirmListener;
import handlers.TagDismissListener;
import handlers.TagLoadTask;
import app.handlers.ThemeClickListener;

import iconedit.AppDetailsFragment;
import app.iconedit.IconSettingsFragment;


import app.listener.ListenerHub;
import panel.PanelHolder;

import rahmen.RahmenEvents;
import rahmen.RahmenInfo;

import apps.AppEntry;

import common.DisplayUtils;
import analytics.ThemeStorage;

import notification.toolbar.view.TabPagerController;

import wallpaper.AddTileInfo;

import widgets.ClickForwarder;
import delay.DelayedPoster;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.da.config.activity.AppRecommendActivity;
import com.example.search.SearchActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom;
import com.welrovan.os14.widget.rahmen.CropPhotoActivity;
import com.welrovan.os14.widget.rahmen.util.MySurfaceView;
import com.welrovan.os14.widget.search.SelectSearchStyleActivity;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.welrovan.theme.store.util.FlowLayout;
import com.welrovan.os14.launcher.util.ComponentKey;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.midelor.wallpaperwall.WallpaperWallPreviewActivity;
import com.midelor.wallpaperwall.service.WallpaperWallServices;
import com.tcg.libgdxwallpaper.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import musicplayer.MusicControlView;
import musicplayer.MusicPlayComponentView;

import settings.AllSupportAudioAppActivity;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the case run by onClick. Values 0 to 28 have their own action, and any other value
     * runs the default FreeStyleController branch.
     */
    public final int kind;
    /**
     * The object the chosen case casts and acts on. Its runtime type must match what that kind
     * expects, because nothing checks it before the cast.
     */
    public final Object target;

    /**
     * Stores the pair as given. Nothing ties obj to i here, so a mismatch shows up only on the
     * first click.
     */
    public ClickDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Every case ends in a return, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        Intent intent;
        // Shared scratch value. Case 16 sets it to the saved file name and case 18 to the chosen
        // style key; in both it stays empty when nothing was set.
        String str = "";
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Music controls do nothing without a listener. The listener's target is cast to
                // ControlCenterPanel, so the hub must wrap a panel.
                MusicControlView musicControlView = (MusicControlView) obj;
                ListenerHub panelCallback = musicControlView.listener;
                if (panelCallback != null) {
                    int controlType = musicControlView.controlType;
                    ControlCenterPanel controlCenterPanel = (ControlCenterPanel) panelCallback.target;
                    // Access is checked before the control type. Without it, every button only
                    // requests access and returns.
                    if (!ControlCenterPanel.isMusicAccessGranted(controlCenterPanel.context)) {
                        ControlCenterPanel.requestMusicAccess(controlCenterPanel);
                        return;
                    } else if (controlType != 1) {
                        if (controlType == 2) {
                            controlCenterPanel.openPlayer(com.bumptech.glide.e_2.Q(controlCenterPanel.context));
                            return;
                        } else if (controlType != 3) {
                            return;
                        } else {
                            // Without a music session the play/pause button does nothing at all:
                            // no animation and no key event.
                            if (controlCenterPanel.musicSession != null) {
                                // The icon scale-down to 0.8 over 500 ms is started just before
                                // the key event is sent.
                                controlCenterPanel.binding.musicIcon.animate().scaleX(0.8f).scaleY(0.8f).setDuration(500).start();
                                // 85 is KEYCODE_MEDIA_PLAY_PAUSE
                                MusicPlayComponentView.sendKeyEvent(85);
                                return;
                            }
                            return;
                        }
                    } else {
                        // The audio app list is launched from the panel's context, and the panel
                        // is closed right after the launch call returns.
                        Intent intent2 = new Intent(controlCenterPanel.context, AllSupportAudioAppActivity.class);
                        intent2.putExtra("isOpenByCenter", true);
                        intent2.addFlags(268435456);
                        OverlayPermissionChecker.startActivitySafely(controlCenterPanel.context, intent2);
                        controlCenterPanel.closePanel();
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                // Passes the same clicked view on to the forwarder's own listener. A null listener
                // makes the click a no-op.
                ClickForwarder clickForwarder = (ClickForwarder) obj;
                View.OnClickListener onClickListener = clickForwarder.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 2:
                // State 0 starts or gates a download, state 2 opens the theme preview and closes
                // the download screen, and any other state is ignored.
                DownLoadButton downLoadButton = (DownLoadButton) obj;
                DownloadListener downloadListener = downLoadButton.listener;
                if (downloadListener != null) {
                    int state = downLoadButton.state;
                    // The listener is cast to ThemeDownloadActivity, so only that activity can be
                    // registered on the button.
                    ThemeDownloadActivity themeDownloadActivity = (ThemeDownloadActivity) downloadListener;
                    // Network is checked first, so when offline every state only shows the toast.
                    if (!DisplayUtils.isNetworkAvailable(themeDownloadActivity.getApplicationContext())) {
                        com.bumptech.glide.e_2.n0(themeDownloadActivity, 2131952825, 0).show();
                        return;
                    } else if (state == 0) {
                        // Download starts at once for a prime user or a theme not marked prime.
                        // Otherwise an earlier unlock still allows it. Only a prime theme, a
                        // non-prime user and unlocked false reach the reward or prime branch.
                        if (KKStoreTabHostActivity.isPrimeUser(themeDownloadActivity.getApplicationContext()) || !themeDownloadActivity.themeData.prime) {
                            themeDownloadActivity.startDownload();
                            return;
                        } else if (themeDownloadActivity.unlocked) {
                            themeDownloadActivity.startDownload();
                            return;
                        } else {
                            Application application = themeDownloadActivity.getApplication();
                            // The reward dialog is offered only when the application is a
                            // BaseApplication and getStarter returns a starter. In every other
                            // case control falls through to the prime screen intent.
                            if (application instanceof BaseApplication) {
                                ContextStarter rewardAd = AppSettings.getInstance(themeDownloadActivity).getStarter(themeDownloadActivity, true);
                                if (rewardAd != null) {
                                    RewardDialog rewardDialog = new RewardDialog(themeDownloadActivity);
                                    // The dialog's listener gets the activity, the application,
                                    // the starter and the dialog itself, and kind 0 selects its
                                    // behaviour.
                                    rewardDialog.listener = new ThemeClickListener(themeDownloadActivity, application, rewardAd, rewardDialog, 0);
                                    rewardDialog.show();
                                    return;
                                }
                            }
                            // The prime screen is opened by an action restricted to this app's own
                            // package. A failed start is tried once more with the same intent, and
                            // a second failure is swallowed without any message.
                            Intent intent3 = new Intent("com.welrovan.PrimeActivity");
                            intent3.setPackage(themeDownloadActivity.getPackageName());
                            intent3.setFlags(268435456);
                            try {
                                themeDownloadActivity.startActivity(intent3);
                                return;
                            } catch (Exception unused) {
                                try {
                                    intent3 = new Intent("com.welrovan.PrimeActivity");
                                    intent3.setPackage(themeDownloadActivity.getPackageName());
                                    intent3.setFlags(268435456);
                                    themeDownloadActivity.startActivity(intent3);
                                    return;
                                } catch (Exception unused2) {
                                    return;
                                }
                            }
                        }
                    } else if (state == 2) {
                        ArrayList themes = ThemePreviewActivity.cachedThemes;
                        com.bumptech.glide.d.openThemePreview(themeDownloadActivity, themeDownloadActivity.themeData);
                        // The download screen is finished after the preview is launched, so Back
                        // from the preview does not return to it.
                        themeDownloadActivity.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                int currentMode = LiveWallpaperActivity.sortMode;
                LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) obj;
                // The sort dialog offers three fixed modes 0, 1 and 2, matched by position to the
                // string array. The mode returned by getSelectedMode is passed to the adapter.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(liveWallpaperActivity, 2132017566);
                builder.setTitle(2131953750);
                int[] iArr = {0, 1, 2};
                String[] items = liveWallpaperActivity.getResources().getStringArray(2130903052);
                int selectedMode = LiveWallpaperActivity.getSelectedMode(liveWallpaperActivity);
                DialogChoiceAdapter dialogChoiceAdapter = new DialogChoiceAdapter(builder, iArr, selectedMode, items);
                ListView listView = new ListView(liveWallpaperActivity);
                listView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                listView.setAdapter(dialogChoiceAdapter);
                listView.setDividerHeight(0);
                // The item listener is attached after show() because it takes the AlertDialog that
                // show() returns. It also gets iArr, so a tapped row maps back to its mode value.
                AlertDialog show = builder.setView(listView).show();
                listView.setOnItemClickListener(new ItemClickListener(liveWallpaperActivity, iArr, show));
                return;
            case 4:
                int tabIndex = NewThemeTabActivity.tabIndex;
                NewThemeTabActivity newThemeTabActivity = (NewThemeTabActivity) obj;
                // Popup width is 90% of the display width and height is 1.4 times that width. For
                // example, a 1080 px display gives 972 by 1360, since 972 times 1.4 is 1360.8 and
                // the cast truncates.
                int popupWidth = (int) (newThemeTabActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.9f);
                int popupHeight = (int) (popupWidth * 1.4f);
                View inflate = LayoutInflater.from(newThemeTabActivity).inflate(2131558956, newThemeTabActivity.rootLayout, false);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131363514);
                TextView textView = (TextView) inflate.findViewById(2131363515);
                TextView textView2 = (TextView) inflate.findViewById(2131363516);
                FlowLayout flowLayout = (FlowLayout) inflate.findViewById(2131363530);
                FlowLayout flowLayout2 = (FlowLayout) inflate.findViewById(2131363527);
                FlowLayout flowLayout3 = (FlowLayout) inflate.findViewById(2131363518);
                FlowLayout flowLayout4 = (FlowLayout) inflate.findViewById(2131363521);
                // Selections are cleared so that values from an earlier opening do not carry over;
                // each one is rebuilt from selectedTags below.
                newThemeTabActivity.firstSelection = null;
                newThemeTabActivity.secondSelection = null;
                newThemeTabActivity.thirdSelection = null;
                newThemeTabActivity.fourthSelection = null;
                // Find which group each selected tag belongs to and remember its position there
                for (int tagIndex = 0; tagIndex < newThemeTabActivity.selectedTags.size(); tagIndex++) {
                    // Groups are searched in the order first, second, third, fourth, and a tag
                    // stops at its first match. A tag present in two groups therefore counts only
                    // for the earlier group. If several selected tags fall in one group, the last
                    // one in selectedTags wins, because each match overwrites the selection.
                    // Positions are stored as strings, and a group with no selected tag keeps
                    // null.
                    boolean found = false;
                    int first = 0;
                    while (true) {
                        if (first >= newThemeTabActivity.firstTags.size()) {
                            break;
                        } else if (((String) newThemeTabActivity.selectedTags.get(tagIndex)).equals(newThemeTabActivity.firstTags.get(first))) {
                            newThemeTabActivity.firstSelection = String.valueOf(first);
                            found = true;
                            break;
                        } else {
                            first++;
                        }
                    }
                    if (!found) {
                        int second = 0;
                        while (true) {
                            if (second < newThemeTabActivity.secondTags.size()) {
                                if (((String) newThemeTabActivity.selectedTags.get(tagIndex)).equals(newThemeTabActivity.secondTags.get(second))) {
                                    newThemeTabActivity.secondSelection = String.valueOf(second);
                                    found = true;
                                    break;
                                }
                                second++;
                            } else {
                                break;
                            }
                        }
                    }
                    if (!found) {
                        int third = 0;
                        while (true) {
                            if (third < newThemeTabActivity.thirdTags.size()) {
                                if (((String) newThemeTabActivity.selectedTags.get(tagIndex)).equals(newThemeTabActivity.thirdTags.get(third))) {
                                    newThemeTabActivity.thirdSelection = String.valueOf(third);
                                    found = true;
                                    break;
                                }
                                third++;
                            } else {
                                break;
                            }
                        }
                    }
                    if (!found) {
                        int fourth = 0;
                        while (true) {
                            if (fourth >= newThemeTabActivity.fourthTags.size()) {
                                break;
                            } else if (((String) newThemeTabActivity.selectedTags.get(tagIndex)).equals(newThemeTabActivity.fourthTags.get(fourth))) {
                                newThemeTabActivity.fourthSelection = String.valueOf(fourth);
                                break;
                            } else {
                                fourth++;
                            }
                        }
                    }
                }
                // Each group is drawn into its own flow layout with its stored position string,
                // which may be null.
                newThemeTabActivity.showTags(newThemeTabActivity.firstTags, flowLayout, newThemeTabActivity.firstSelection);
                newThemeTabActivity.showTags(newThemeTabActivity.secondTags, flowLayout2, newThemeTabActivity.secondSelection);
                newThemeTabActivity.showTags(newThemeTabActivity.thirdTags, flowLayout3, newThemeTabActivity.thirdSelection);
                newThemeTabActivity.showTags(newThemeTabActivity.fourthTags, flowLayout4, newThemeTabActivity.fourthSelection);
                // The header row height is popupHeight divided by 9.66. With a height of 1360 this
                // gives 140, since 140.79 is truncated.
                linearLayout.getLayoutParams().height = (int) (popupHeight / 9.66f);
                // The last constructor argument makes the popup focusable. It is shown centred on
                // the activity's root layout with no offset.
                PopupWindow popupWindow = new PopupWindow(inflate, popupWidth, popupHeight, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setAnimationStyle(2132018588);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                popupWindow.showAtLocation(newThemeTabActivity.rootLayout, 17, 0, 0);
                // Tag loading runs on a new thread started after the popup is already showing, and
                // onClick does not wait for it.
                new Thread(new TagLoadTask(newThemeTabActivity, true, 0)).start();
                // Confirm receives all four flow layouts and the popup. Cancel uses
                // ClickDispatcher kind 2 with the popup as its target, and dismissal is passed to
                // TagDismissListener with the activity.
                textView2.setOnClickListener(new TagConfirmListener(newThemeTabActivity, flowLayout, flowLayout2, flowLayout3, flowLayout4, popupWindow));
                textView.setOnClickListener(new ClickDispatcher(popupWindow, 2));
                popupWindow.setOnDismissListener(new TagDismissListener(newThemeTabActivity));
                return;
            case 5:
                // Same forwarding as case 1, but through the reward dialog's listener. A null
                // listener makes the click a no-op.
                RewardDialog rewardDialog2 = (RewardDialog) obj;
                View.OnClickListener onClickListener2 = rewardDialog2.listener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
            case 6:
                int searchType = ThemeSearchMainActivity.DEFAULT_TAB_INDEX;
                // Cases 6 and 8 share the helper e_2.C0 and differ only in the activity passed and
                // the "theme" or "wallpaper" string.
                com.bumptech.glide.e_2.C0((ThemeTabActivity) obj, "theme");
                return;
            case 7:
                WallpaperCropperActivity wallpaperCropperActivity = (WallpaperCropperActivity) obj;
                // The crop view applies its current crop to the activity's wallpaperSource.
                wallpaperCropperActivity.cropView.applyCrop(wallpaperCropperActivity.wallpaperSource);
                return;
            case 8:
                int wallpaperSearchType = ThemeSearchMainActivity.DEFAULT_TAB_INDEX;
                com.bumptech.glide.e_2.C0((WallpaperTabActivity) obj, "wallpaper");
                return;
            case 9:
                ((DraggableGridViewPagerTestActivity) obj).finish();
                return;
            case 10:
                // The shown sidebar items are each followed by ";", so [a, b] is saved as "a;b;"
                // and an empty list is saved as "". commit() writes synchronously, so the list is
                // stored before needsReload is raised and the activity finishes.
                StringBuilder sb = new StringBuilder();
                int index = 0;
                while (true) {
                    SidebarEditActivity sidebarEditActivity = (SidebarEditActivity) obj;
                    if (index < sidebarEditActivity.shownItems.size()) {
                        sb.append((String) sidebarEditActivity.shownItems.get(index));
                        sb.append(";");
                        index++;
                    } else {
                        sidebarEditActivity.getSharedPreferences("sidebar_pref_name", 0).edit().putString("sidebar_list_cfg", sb.toString()).commit();
                        SidebarLayoutCustom.needsReload = true;
                        sidebarEditActivity.finish();
                        return;
                    }
                }
            case 11:
                WallpaperWallPreviewActivity wallpaperWallPreviewActivity = (WallpaperWallPreviewActivity) obj;
                // With no images chosen, only a toast is shown and no wallpaper screen opens.
                if (com.bumptech.glide.d.isNullOrEmpty(wallpaperWallPreviewActivity.items)) {
                    // The toast gets extra handling from e_2.g0 only on API levels 24 and 25, and
                    // is shown on all levels.
                    Toast makeText = Toast.makeText(wallpaperWallPreviewActivity, 2131953795, 0);
                    if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                        com.bumptech.glide.e_2.g0(makeText);
                    }
                    makeText.show();
                    return;
                }
                try {
                    // Three launches are tried in order: the live wallpaper change screen
                    // preselected with WallpaperWallServices, then the generic live wallpaper
                    // chooser, then a vendor-specific change wallpaper action. Each
                    // ActivityNotFoundException moves on to the next try. If all three fail, the
                    // click only logs the stack traces.
                    Intent intent4 = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    intent4.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(wallpaperWallPreviewActivity, WallpaperWallServices.class));
                    intent4.addFlags(268435456);
                    wallpaperWallPreviewActivity.startActivity(intent4);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    try {
                        Intent intent5 = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                        intent5.addFlags(268435456);
                        wallpaperWallPreviewActivity.startActivity(intent5);
                        return;
                    } catch (ActivityNotFoundException e2) {
                        e2.printStackTrace();
                        try {
                            Intent intent6 = new Intent();
                            intent6.setAction("com.bn.nook.CHANGE_WALLPAPER");
                            intent6.addFlags(268435456);
                            wallpaperWallPreviewActivity.startActivity(intent6);
                            return;
                        } catch (ActivityNotFoundException e3) {
                            e3.printStackTrace();
                            return;
                        }
                    }
                }
            case 12:
                AppRecommendActivity appRecommendActivity = (AppRecommendActivity) obj;
                String packageName = appRecommendActivity.appInfo.packageName;
                // The Play Store app is tried first through a market URI bound to its package. If
                // nothing resolves, or the start throws, the same intent is cleared of component
                // and package and pointed at the web details page, so any handler of that link can
                // open it.
                Intent intent7 = new Intent("android.intent.action.VIEW");
                intent7.setData(Uri.parse("market://details?id=" + packageName));
                intent7.setPackage("com.android.vending");
                ComponentName resolveActivity = intent7.resolveActivity(appRecommendActivity.getPackageManager());
                if (resolveActivity == null) {
                    intent7.setComponent(null);
                    intent7.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    intent7.setPackage(null);
                    OverlayPermissionChecker.startActivitySafely(appRecommendActivity, intent7);
                } else {
                    // The resolved component is set on the intent, so the start goes to exactly
                    // that activity.
                    intent7.setComponent(resolveActivity);
                    try {
                        appRecommendActivity.startActivity(intent7);
                    } catch (Exception unused3) {
                        intent7.setComponent(null);
                        intent7.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        intent7.setPackage(null);
                        OverlayPermissionChecker.startActivitySafely(appRecommendActivity, intent7);
                    }
                }
                // The click is recorded whichever store path was taken, including when the web
                // fallback was used.
                String clickedPackage = appRecommendActivity.appInfo.packageName;
                SharedPreferences sharedPreferences = appRecommendActivity.getSharedPreferences("mix_ad_pref", 0);
                // The stored set is copied into a new HashSet before adding, so the update goes
                // into a fresh set. Adding a package that is already present leaves the set
                // unchanged, and commit() writes it synchronously.
                Set<String> stringSet = new HashSet<>(sharedPreferences.getStringSet("pref_last_click_pkg", new HashSet<>()));
                stringSet.add(clickedPackage);
                sharedPreferences.edit().putStringSet("pref_last_click_pkg", stringSet).commit();
                ThemeStorage.logEventWithValue(appRecommendActivity, "ad_ourapp_click_p", appRecommendActivity.appInfo.packageName);
                return;
            case 13:
                GalaxyWeatherWidget galaxyWeatherWidget = (GalaxyWeatherWidget) obj;
                // Opens the weather screen, then logs the click event and records the click
                // against this widget's info.
                WidgetWeatherActivity.open(galaxyWeatherWidget);
                ThemeStorage.logEvent(galaxyWeatherWidget.getContext(), "new_click_weather");
                WidgetWeatherActivity.recordClick(galaxyWeatherWidget.widgetInfo);
                return;
            case 14:
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) obj;
                // Clicks are ignored until the folders have loaded. After that, each click toggles
                // the folder list.
                if (imageSelectorActivity.folderLoaded) {
                    boolean shown = imageSelectorActivity.folderShown;
                    if (shown) {
                        imageSelectorActivity.hideFolders();
                        return;
                    } else if (!shown) {
                        imageSelectorActivity.folderShade.setVisibility(0);
                        View folderList = imageSelectorActivity.folderList;
                        // The list slides from an offset equal to its own height up to 0 over 300
                        // ms, so a 600 px list starts 600 px down. The shade is shown first, and
                        // folderShown is set right away rather than when the animation ends, so a
                        // second tap during the slide goes to hideFolders.
                        ObjectAnimator duration = ObjectAnimator.ofFloat(folderList, "translationY", new float[]{(float) folderList.getHeight(), 0.0f}).setDuration(300);
                        duration.addListener(new SwitchAnimatorStartListener(imageSelectorActivity, 1));
                        duration.start();
                        imageSelectorActivity.folderShown = true;
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 15:
                ((PanelHolder) obj).controller.refresh();
                return;
            case 16:
                // Only the button with id 2131361851 saves the photo. Any other id just finishes
                // the activity.
                int id = view.getId();
                CropPhotoActivity cropPhotoActivity = (CropPhotoActivity) obj;
                if (id == 2131361851) {
                    // The surface view is drawn into a bitmap of its own size, then a mask-sized
                    // region centred in it is copied out. For example, a 1000 by 800 surface and a
                    // 600 by 600 mask give an offset of (200, 100). The mask must fit inside the
                    // surface, or the region copy throws.
                    Bitmap decodeResource = BitmapFactory.decodeResource(cropPhotoActivity.getResources(), cropPhotoActivity.maskResId);
                    MySurfaceView mySurfaceView = cropPhotoActivity.surfaceView;
                    Bitmap createBitmap = Bitmap.createBitmap(mySurfaceView.getWidth(), mySurfaceView.getHeight(), Bitmap.Config.ARGB_8888);
                    mySurfaceView.draw(new Canvas(createBitmap));
                    int width2 = createBitmap.getWidth();
                    Bitmap bitmap = Bitmap.createBitmap(createBitmap, (width2 - decodeResource.getWidth()) / 2, (createBitmap.getHeight() - decodeResource.getHeight()) / 2, decodeResource.getWidth(), decodeResource.getHeight());
                    int width3 = decodeResource.getWidth();
                    int height = decodeResource.getHeight();
                    Rect rect = new Rect(0, 0, width3, height);
                    // Punch the mask shape out of the captured photo
                    if (bitmap != null && !decodeResource.isRecycled()) {
                        // DST_OUT keeps the photo only where the mask is transparent. The photo is
                        // drawn first as the destination, then the mask erases it in proportion to
                        // the mask's alpha.
                        int width4 = bitmap.getWidth();
                        int height2 = bitmap.getHeight();
                        Bitmap createBitmap2 = Bitmap.createBitmap(width4, height2, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap2);
                        Paint paint = new Paint();
                        width3 = decodeResource.getWidth();
                        height = decodeResource.getHeight();
                        canvas.drawBitmap(bitmap, new Rect(0, 0, width4, height2), rect, paint);
                        Rect rect2 = new Rect(0, 0, width3, height);
                        createBitmap2.setHasAlpha(true);
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        canvas.drawBitmap(decodeResource, rect2, new Rect(0, 0, width4, height2), paint);
                        // The centred crop is recycled once it has been copied into the masked
                        // result, and bitmap then refers to that result.
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        bitmap = createBitmap2;
                    }
                    // The frame bitmap sets the output size. The masked photo is drawn at the
                    // origin beneath the frame with identity matrices, so neither image is scaled.
                    Bitmap decodeResource2 = BitmapFactory.decodeResource(cropPhotoActivity.getResources(), cropPhotoActivity.frameResId);
                    Bitmap createBitmap3 = Bitmap.createBitmap(decodeResource2.getWidth(), decodeResource2.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(createBitmap3);
                    canvas2.drawBitmap(bitmap, new Matrix(), null);
                    canvas2.drawBitmap(decodeResource2, new Matrix(), null);
                    // The file name is the current clock value in milliseconds plus ".png"; for
                    // example, a clock value of 12345 gives "12345.png".
                    String fileName = new Date().getTime() + ".png";
                    OutputStream outputStream = null;
                    try {
                        outputStream = cropPhotoActivity.openFileOutput(fileName, 4);
                        createBitmap3.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        // str is set only after compress, flush and close all succeed, so any
                        // failure leaves it empty.
                        str = fileName;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    } finally {
                        // The finally block flushes and closes again. Any error there is ignored,
                        // including the one thrown when opening failed and the stream is still
                        // null.
                        try {
                            outputStream.flush();
                            outputStream.close();
                        } catch (Exception unused4) {
                        }
                    }
                    RahmenInfo rahmenInfo = cropPhotoActivity.rahmenInfo;
                    List list = (List) rahmenInfo.photoNames;
                    // Only the first photo slot is replaced. The old file at index 0 is deleted
                    // before its name is overwritten, and an empty list gets the new name
                    // appended. If the PNG could not be written, the record keeps its photo.
                    if (str.isEmpty()) {
                        cropPhotoActivity.deleteFile(fileName);
                    } else if (list.size() > 0) {
                        cropPhotoActivity.deleteFile((String) list.get(0));
                        list.set(0, str);
                    } else {
                        list.add(str);
                    }
                    rahmenInfo.photoNames = list;
                    // The record is saved through rahmenDao, then a broadcast restricted to a
                    // single package announces the update.
                    cropPhotoActivity.rahmenDao.update(rahmenInfo);
                    int eventVersion = RahmenEvents.eventVersion;
                    Intent intent11 = new Intent("com.welrovan.os14..rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT");
                    intent11.setPackage("com.welrovan.os14.launcher");
                    cropPhotoActivity.sendBroadcast(intent11);
                    // The decoded mask, the masked photo, the frame and the composed image are
                    // each recycled after the record is updated, and each is checked first so it
                    // is not recycled twice.
                    if (!decodeResource.isRecycled()) {
                        decodeResource.recycle();
                    }
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    if (!decodeResource2.isRecycled()) {
                        decodeResource2.recycle();
                    }
                    if (createBitmap3 != null && !createBitmap3.isRecycled()) {
                        createBitmap3.recycle();
                    }
                }
                // Reached for every id, whether or not a photo was saved.
                cropPhotoActivity.finish();
                return;
            case 17:
                DelayedPoster delayedPoster = (DelayedPoster) obj;
                // Passes the poster and its own context to the static post method.
                DelayedPoster.post(delayedPoster, delayedPoster.context);
                return;
            case 18:
                SelectSearchStyleActivity selectSearchStyleActivity = (SelectSearchStyleActivity) obj;
                int appWidgetId = selectSearchStyleActivity.appWidgetId;
                int id2 = view.getId();
                // Each of the two buttons maps to its style key. Any other id leaves str empty,
                // and that empty value is still stored.
                if (id2 == 2131362628) {
                    str = "enhanced_style";
                } else if (id2 == 2131362794) {
                    str = "google_style";
                }
                // The key is the widget id as text, so widget 42 stores its style under "42". The
                // commit finishes before the broadcast below is sent.
                selectSearchStyleActivity.getSharedPreferences("search_widget_pref", 4).edit().putString("" + appWidgetId, str).commit();
                // The broadcast carries the widget id and the drop flag, and is restricted to one
                // package.
                intent = new Intent("action_create_search_widget_view");
                intent.putExtra("appWidgetId", selectSearchStyleActivity.appWidgetId);
                int widgetCount = scheduling.DelayedPoster.widgetCount;
                intent.putExtra("is_drop_widget", selectSearchStyleActivity.isDropWidget);
                intent.setPackage("com.welrovan.os14.launcher");
                selectSearchStyleActivity.sendBroadcast(intent);
                selectSearchStyleActivity.finish();
                return;
            case 19:
                AppDetailsFragment appDetailsFragment = (AppDetailsFragment) obj;
                Context activity2 = appDetailsFragment.getActivity();
                // When the fragment is detached, getActivity returns null and the click does
                // nothing. Otherwise the app details settings for this package open with request
                // code 1, and the result comes back to the fragment.
                if (activity2 != null) {
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity2.getPackageName(), null));
                    appDetailsFragment.startActivityForResult(intent, 1);
                    return;
                }
                return;
            case 20:
                ((IconSettingsFragment) obj).onPurchaseClicked();
                return;
            case 21:
                // This click only records an analytics event with the search activity's context.
                MobclickAgent.onEvent(((SearchActivity) obj).context, "search_SE_toolbar");
                return;
            case 22:
                Activity activity3 = (ChoseAppsActivity) obj;
                // Finishes with result code 0 and no data intent.
                activity3.setResult(0);
                activity3.finish();
                return;
            case 23:
                SelectAppsActivity selectAppsActivity = (SelectAppsActivity) obj;
                // Clicks are ignored until canConfirm is set. Selected apps are read from the
                // static apps list, not from the instance.
                if (selectAppsActivity.canConfirm) {
                    Intent intent8 = new Intent();
                    ArrayList arrayList = new ArrayList();
                    for (int appIndex = 0; appIndex < SelectAppsActivity.apps.size(); appIndex++) {
                        if (((AppEntry) SelectAppsActivity.apps.get(appIndex)).selected) {
                            arrayList.add(((AppEntry) SelectAppsActivity.apps.get(appIndex)).appKey);
                        }
                    }
                    // The result is returned only if at least minCount apps were picked. For
                    // example, with minCount 3 and two apps selected, the toast shows and the
                    // screen stays open.
                    if (arrayList.size() < selectAppsActivity.minCount) {
                        Toast.makeText(selectAppsActivity, "Please select at least " + selectAppsActivity.minCount + " apps", 0).show();
                        return;
                    }
                    // extra_selected holds the appKey of each selected app, in list order.
                    intent8.putExtra("extra_selected", arrayList);
                    selectAppsActivity.setResult(-1, intent8);
                    selectAppsActivity.finish();
                    return;
                }
                return;
            case 24:
                TabPagerController tabPagerController = (TabPagerController) obj;
                // tabViews maps each tab view to its page index. The clicked view must be a key in
                // the map, because a missing key gives null and unboxing it throws.
                tabPagerController.pager.setCurrentItem(((Integer) tabPagerController.tabViews.get(view)).intValue());
                return;
            case 25:
                FreeStyleSettingActivity freeStyleSettingActivity = (FreeStyleSettingActivity) obj;
                // Only the button with id 2131363387 saves and sets the result. Every click,
                // saving or not, finishes the activity.
                if (view.getId() == 2131363387) {
                    FreeStyleController controller = freeStyleSettingActivity.controller;
                    // The pattern is stored as Gson JSON only when the controller is a
                    // PatternFreeStyleController with a non-null pattern. Otherwise an empty
                    // string is saved for this widget.
                    if (!(controller instanceof PatternFreeStyleController) || ((PatternFreeStyleController) controller).pattern == null) {
                        FreeStylePrefs.savePattern(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, "");
                    } else {
                        FreeStylePrefs.savePattern(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, new Gson().toJson(((PatternFreeStyleController) freeStyleSettingActivity.controller).pattern));
                    }
                    int patternWidgetId = freeStyleSettingActivity.widgetId;
                    // The same controller is also cast to FreeStyleAdapter for the switch pattern
                    // and the item count, so it must be of both types.
                    int switchPattern = ((FreeStyleAdapter) freeStyleSettingActivity.controller).getSwitchPattern();
                    // Each per-widget key is the widget id as text followed by the name, so widget
                    // 7 writes "7free_style_switch_pattern".
                    freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", 4).edit().putInt(patternWidgetId + "free_style_switch_pattern", switchPattern).apply();
                    FreeStylePrefs.saveApps(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, freeStyleSettingActivity.selectedApps);
                    int countWidgetId = freeStyleSettingActivity.widgetId;
                    int itemCount = ((FreeStyleAdapter) freeStyleSettingActivity.controller).getItemCount();
                    // The app count is written with commit(), while the switch pattern, shape,
                    // icon and title values use apply().
                    freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", 4).edit().putInt(countWidgetId + "free_style_apps_count", itemCount).commit();
                    int shapeWidgetId = freeStyleSettingActivity.widgetId;
                    // Shape size 100, icon size 80 and shown app titles are written as fixed
                    // values, not read from the screen.
                    freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", 4).edit().putInt(shapeWidgetId + "free_style_shape_size", 100).apply();
                    int iconWidgetId = freeStyleSettingActivity.widgetId;
                    freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", 4).edit().putInt(iconWidgetId + "free_style_icon_size", 80).apply();
                    int titleWidgetId = freeStyleSettingActivity.widgetId;
                    freeStyleSettingActivity.getSharedPreferences("free_style_share_pre", 4).edit().putBoolean(titleWidgetId + "free_style_enable_app_title", true).apply();
                    freeStyleSettingActivity.setResult(-1);
                }
                freeStyleSettingActivity.finish();
                return;
            case 26:
                WallpaperPickerActivity wallpaperPickerActivity = (WallpaperPickerActivity) obj;
                // Each click toggles between preview and list. While previewing, the preview views
                // are hidden, the scroll view returns to the top, the list and toolbar come back,
                // and the tile at index 0 is removed.
                if (wallpaperPickerActivity.previewing) {
                    wallpaperPickerActivity.previewLayout.setVisibility(8);
                    wallpaperPickerActivity.previewBar.setVisibility(8);
                    wallpaperPickerActivity.applyView.setVisibility(8);
                    wallpaperPickerActivity.previewTitle.setVisibility(8);
                    wallpaperPickerActivity.scrollView.scrollTo(0, 0);
                    wallpaperPickerActivity.wallpapersView.setVisibility(0);
                    wallpaperPickerActivity.toolbarView.setVisibility(0);
                    wallpaperPickerActivity.cancelView.setVisibility(8);
                    wallpaperPickerActivity.previewContainer.removeViewAt(0);
                    wallpaperPickerActivity.previewing = false;
                    return;
                }
                // Entering preview hides the list, the toolbar and the hint, inserts the tile,
                // then shows the preview, bar, apply and cancel views.
                wallpaperPickerActivity.wallpapersView.setVisibility(8);
                wallpaperPickerActivity.toolbarView.setVisibility(8);
                wallpaperPickerActivity.hintView.setVisibility(8);
                ViewGroup viewGroup = wallpaperPickerActivity.previewContainer;
                // Each pass through this branch inserts an AddTileInfo tile at index 0 of previewContainer, removed again when preview ends.
                viewGroup.addView(wallpaperPickerActivity.createTile(viewGroup, new AddTileInfo(), false), 0);
                wallpaperPickerActivity.previewLayout.setVisibility(0);
                wallpaperPickerActivity.previewBar.setVisibility(0);
                wallpaperPickerActivity.applyView.setVisibility(0);
                wallpaperPickerActivity.cancelView.setVisibility(0);
                wallpaperPickerActivity.previewing = true;
                return;
            case 27:
                ControlCenterPanel controlCenterPanel2 = (ControlCenterPanel) obj;
                Context context = controlCenterPanel2.getContext();
                // The eye protection screen is launched from the panel's context, and the panel is
                // closed after the launch call.
                Intent intent9 = new Intent(context, EyeProtectionActivity.class);
                intent9.addFlags(268435456);
                controlCenterPanel2.getContext().startActivity(intent9);
                Class<?> serviceClass = ControlCenterPanel.sPanelClass;
                controlCenterPanel2.closePanel();
                return;
            case 28:
                int wallpaperType = MainActivity.wallpaperType;
                MainActivity mainActivity = (MainActivity) obj;
                // If the wallpaper is already set, only a long toast is shown. Otherwise
                // applyRequested is raised before the static setWallpaper runs, so the flag is
                // already true during that call.
                if (mainActivity.isWallpaperSet()) {
                    Toast.makeText(mainActivity, 2131953545, 1).show();
                    return;
                }
                mainActivity.applyRequested = true;
                MainActivity.setWallpaper(mainActivity);
                return;
            default:
                // Any kind without its own case lands here, with a FreeStyleController as target.
                // clickedId is recorded first in every mode. Mode 0 goes straight to onItemClick,
                // mode 1 launches the tagged component, and any other mode does nothing more.
                FreeStyleController freeStyleController = (FreeStyleController) obj;
                freeStyleController.clickedId = view.getId();
                int mode = freeStyleController.mode;
                if (mode != 0) {
                    if (mode != 1) {
                        return;
                    }
                    // In launch mode an item tagged with a component opens that app
                    ComponentKey tag = (ComponentKey) view.getTag();
                    if (tag != null) {
                        Intent intent10 = new Intent();
                        intent10.setFlags(268435456);
                        intent10.setAction("android.intent.action.MAIN");
                        intent10.setComponent(tag.componentName);
                        // A failed launch is swallowed, and onItemClick is not called after a
                        // launch attempt.
                        try {
                            freeStyleController.context.startActivity(intent10);
                            return;
                        } catch (Exception unused5) {
                            return;
                        }
                    }
                }
                freeStyleController.onItemClick();
                return;
        }
    }
}
