/*
 * Routes a click to one of eighteen numbered actions, or to a fallback for any other mode. The
 * mode is fixed at construction, and each action casts the target to the type that mode expects
 * before acting on it. The actions cover media control in the control center, finishing screens
 * and dismissing dialogs, a themed sort dialog, saving reordered drawer apps, toggling a floating
 * menu with staggered child animation, and launching intents for widgets and shortcuts. Any mode
 * outside 0 to 17 reaches the notification branch, which maps the tapped row's adapter position
 * onto either the flat notifications list or the grouped rows that follow it.
 */
package app.clicks;

import app.listener.ActionDispatcher;
import app.listener.DelegatingHolder;
import app.listener.ListenerHub;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.handlers.ChoiceAdapter;
import app.handlers.SortOptionClickListener;

import app.guide.animation.ActionRunnable;

import app.controller.SharedController;

import com.android.wallpaper.module.PrimeHelper;
import com.example.search.SearchActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.data.DrawerResortManager;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;
import com.welrovan.os14.widget.rahmen.SelectPhotoHideActivity;
import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.midelor.wallpaperwall.WallpaperWallPreviewActivity;
import com.material.widget.FloatingActionMenu;
import com.weather.widget.WidgetWeatherActivity;

import clock.widget.Ios4x4ClockWidget;

import dialogs.ActionDialog;

import drawables.AlphaDrawable;

import sidebar.SidebarEditAdapter;

import java.util.ArrayList;

import controls.AppShortcutView;

import musicplayer.MusicControlView;

import notification.toolbar.view.ExpandableGroup;
import notification.toolbar.view.NotificationListAdapter;
import notification.toolbar.view.NotificationViewHolder;

import delay.DelayedPoster;

import photoframe.PhotoFrameWidget;

import services.MusicNotificationListenerService;

import settings.BaseSetting;

import weatherwidget.DateWeatherWidget;

/**
 * One listener class serves many screens, so each caller must pair a mode with a target of the
 * matching type; a mismatch only shows up as a ClassCastException when the view is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and never changes after construction.
     */
    public final int mode;
    /**
     * Receiver of the action, held as Object so each mode can cast it to what it needs.
     */
    public final Object target;

    public ActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MusicControlView musicControlView = (MusicControlView)this.target;
                // Without a listener hub the click does nothing; the hub's target is cast to the
                // control center panel.
                ListenerHub listenerHub = musicControlView.listener;
                if (listenerHub != null) {
                    int playState = musicControlView.playState;
                    ControlCenterPanel panel = (ControlCenterPanel)listenerHub.target;
                    // Without music access the click only requests it; with access, key code 87
                    // goes to the music service only when playState is 3, and nothing is sent if
                    // the service is unbound.
                    if (!ControlCenterPanel.isMusicAccessGranted(panel.context)) {
                        ControlCenterPanel.requestMusicAccess(panel);
                    } else if (playState == 3) {
                        MusicNotificationListenerService musicService = panel.musicService;
                        if (musicService != null) {
                            musicService.sendMusicKeyEvent(87);
                        }
                    }
                }
                return;
            case 1:
                ((BaseSetting)this.target).finish();
                return;
            case 2:
                ActionDialog actionDialog = (ActionDialog)this.target;
                // The dialog's own listener, if set, runs before dismiss, so it still sees the
                // dialog open.
                View.OnClickListener clickListener = actionDialog.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                actionDialog.dismiss();
                return;
            case 3:
                ThemeTabActivity themeTabActivity = (ThemeTabActivity)this.target;
                // Reads the store dialog theme attribute; the value at index 2 replaces the
                // default theme only when it is positive, and any read failure keeps the default.
                TypedArray typedArray = themeTabActivity.getTheme().obtainStyledAttributes(R.styleable.StoreDialogTheme);
                int themeResId = 2132018012;
                try {
                    int customTheme = typedArray.getInt(2, -1);
                    if (customTheme > 0) {
                        themeResId = customTheme;
                    }
                } catch (Exception ignored) {
                }
                // Recycled after the read whether or not getInt threw, because the catch swallows
                // the failure.
                typedArray.recycle();
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(themeTabActivity, themeResId);
                builder.setTitle(2131953750);
                // The four sort modes line up by index with the names from the string array, and
                // the value saved under theme_latest_sort (default 0) marks the checked row.
                int[] sortModes = {0, 1, 2, 3};
                String[] sortNames = themeTabActivity.getResources().getStringArray(2130903110);
                int currentSort = themeTabActivity.getSharedPreferences("store_pref_file", 0).getInt("theme_latest_sort", 0);
                ChoiceAdapter choiceAdapter = new ChoiceAdapter(themeTabActivity, sortModes, currentSort, sortNames, 0);
                ListView listView = new ListView(themeTabActivity);
                listView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                listView.setAdapter(choiceAdapter);
                listView.setDividerHeight(0);
                builder.setView(listView);
                Drawable background = builder.getBackground();
                // Corner size is applied only when the builder's background is a
                // MaterialShapeDrawable; any other background keeps its default shape.
                if (background instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable)background).setCornerSize(themeTabActivity.getResources().getDimension(2131165387));
                }
                AlertDialog dialog = builder.show();
                // The item listener is attached after show() because SortOptionClickListener takes
                // the dialog object that only show() returns.
                listView.setOnItemClickListener(new SortOptionClickListener(themeTabActivity, sortModes, dialog));
                return;
            case 4:
                Intent intent = new Intent();
                intent.setAction("open_wallpaper3d");
                // The broadcast is restricted to this app's own package, so only receivers inside
                // it get open_wallpaper3d.
                Context wallpaperContext = (WallpaperTabActivity)this.target;
                intent.setPackage(wallpaperContext.getPackageName());
                wallpaperContext.sendBroadcast(intent);
                return;
            case 5:
                DraggableGridViewPagerTestActivity draggableGridViewPagerTestActivity = (DraggableGridViewPagerTestActivity)this.target;
                // The resort manager is created lazily on the first save.
                if (draggableGridViewPagerTestActivity.resortManager == null) {
                    draggableGridViewPagerTestActivity.resortManager = DrawerResortManager.getInstance(draggableGridViewPagerTestActivity);
                }
                // Pending inserts are written before pending updates, and each list is cleared
                // afterwards so a later save does not apply the same changes again.
                if (draggableGridViewPagerTestActivity.insertList.size() > 0) {
                    for (DrawerResortManager.SortApps sortApps : (ArrayList<DrawerResortManager.SortApps>)draggableGridViewPagerTestActivity.insertList) {
                        draggableGridViewPagerTestActivity.resortManager.insert(sortApps);
                    }
                    draggableGridViewPagerTestActivity.insertList.clear();
                }
                if (draggableGridViewPagerTestActivity.updateList.size() > 0) {
                    for (DrawerResortManager.SortApps sortApps2 : (ArrayList<DrawerResortManager.SortApps>)draggableGridViewPagerTestActivity.updateList) {
                        draggableGridViewPagerTestActivity.resortManager.update(sortApps2);
                    }
                    draggableGridViewPagerTestActivity.updateList.clear();
                }
                // Stores apps sort mode 3, then finishes with result -1 for the caller.
                SettingData.setAppsSort(draggableGridViewPagerTestActivity, 3);
                draggableGridViewPagerTestActivity.setResult(-1);
                draggableGridViewPagerTestActivity.finish();
                return;
            case 6: {
                FloatingActionMenu floatingActionMenu = (FloatingActionMenu)this.target;
                // A tap on an already open menu closes it.
                if (floatingActionMenu.menuOpened) {
                    floatingActionMenu.close();
                    return;
                }
                if (!floatingActionMenu.menuOpened) {
                    // The menu is marked open before animating, so a tap during the animation
                    // takes the close path.
                    floatingActionMenu.menuOpened = true;
                    AlphaDrawable alphaDrawable = floatingActionMenu.iconToggle;
                    // Restarts the toggle icon's animator from startValue to endValue, using the
                    // menu's duration and the drawable's interpolator; the cancel call first stops
                    // any run still in progress.
                    DelegatingHolder delegatingHolder = alphaDrawable.animator;
                    ((ValueAnimator) ((ActionDispatcher) delegatingHolder.target).target).cancel();
                    ((ValueAnimator) ((ActionDispatcher) delegatingHolder.target).target).setFloatValues(alphaDrawable.startValue, alphaDrawable.endValue);
                    ((ValueAnimator) ((ActionDispatcher) delegatingHolder.target).target).setDuration(floatingActionMenu.animationDuration);
                    ((ValueAnimator) ((ActionDispatcher) delegatingHolder.target).target).setInterpolator(alphaDrawable.interpolator);
                    ((ValueAnimator) ((ActionDispatcher) delegatingHolder.target).target).start();
                    // Children are visited from last to first, skipping the menu button, and each
                    // one gets a delay one step larger than the last. With animationDelay 50 and
                    // three items, the posts run at 0, 50 and 100 ms.
                    int delayIndex = 0;
                    for (int childIndex = floatingActionMenu.buttonCount - 1; childIndex >= 0; childIndex--) {
                        View childAt = floatingActionMenu.getChildAt(childIndex);
                        if (childAt != floatingActionMenu.menuButton) {
                            floatingActionMenu.handler.postDelayed(new ActionRunnable(childAt, 6), floatingActionMenu.animationDelay * delayIndex);
                            delayIndex++;
                        }
                    }
                    floatingActionMenu.requestFocus();
                    return;
                }
                return;
            }
            case 7:
                Activity activity = (Activity)this.target;
                // Opens the store page for this app's own package and records the time in the
                // static PrimeHelper.firstPrimeTimestamp.
                AppUtil.gotoGooglePlay(activity, activity.getPackageName());
                PrimeHelper.firstPrimeTimestamp = System.currentTimeMillis();
                return;
            case 8:
                // The clicked view's tag must be the item's String key.
                Object tag = view.getTag();
                SidebarEditAdapter sidebarEditAdapter = (SidebarEditAdapter)this.target;
                String str = (String)tag;
                SidebarEditActivity sidebarEditActivity = sidebarEditAdapter.activity;
                // An item moves to the hidden list only if it was actually removed from the shown
                // list, so a stale or repeated tap adds no duplicate; both adapters then refresh.
                if (sidebarEditActivity.shownItems.remove(str)) {
                    sidebarEditActivity.hiddenItems.add(str);
                    sidebarEditActivity.shownAdapter.notifyDataSetChanged();
                    sidebarEditActivity.hiddenAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 9:
                Context context = (Context)this.target;
                // Only a Launcher context pushes its recent apps to the search page before the
                // search starts.
                if (context instanceof Launcher) {
                    ((Launcher)context).setRecentAppsToSearchPage();
                }
                SearchActivity.startSearch(context, true, false);
                return;
            case 10:
                ((WallpaperWallPreviewActivity)this.target).finish();
                return;
            case 11:
                ((ImageSelectorActivity)this.target).showFolderList();
                return;
            case 12:
                AppShortcutView colorSchemeItem = (AppShortcutView)this.target;
                // Modes 12, 13 and 14 share this pattern: a null clickIntent makes the click a
                // no-op, and a failed startActivity is swallowed.
                if (colorSchemeItem.clickIntent != null) {
                    try {
                        colorSchemeItem.getContext().startActivity(colorSchemeItem.clickIntent);
                    } catch (Exception unused) {
                    }

                    return;
                }
                return;
            case 13:
                AppShortcutView quickLaunchView = (AppShortcutView)this.target;
                if (quickLaunchView.clickIntent != null) {
                    try {
                        quickLaunchView.getContext().startActivity(quickLaunchView.clickIntent);
                    } catch (Exception unused2) {
                    }

                    return;
                }
                return;
            case 14:
                Ios4x4ClockWidget ios4x4ClockWidget = (Ios4x4ClockWidget)this.target;
                if (ios4x4ClockWidget.clickIntent != null) {
                    try {
                        ios4x4ClockWidget.getContext().startActivity(ios4x4ClockWidget.clickIntent);
                    } catch (Exception unused3) {
                    }

                    return;
                }
                return;
            case 15:
                PhotoFrameWidget photoFrameWidget = (PhotoFrameWidget)this.target;
                Context context2 = photoFrameWidget.getContext();
                // The tapped frame's widgetId is passed to the picker activity under the widget_id
                // extra.
                int widgetId = photoFrameWidget.widgetId;
                Intent intent2 = new Intent();
                intent2.setComponent(new ComponentName(context2, SelectPhotoHideActivity.class));
                intent2.putExtra("widget_id", widgetId);
                context2.startActivity(intent2);
                return;
            case 16:
                DelayedPoster delayedPoster = (DelayedPoster)this.target;
                // Hands the poster and its own context to the static post helper.
                DelayedPoster.post(delayedPoster, delayedPoster.context);
                return;
            case 17:
                DateWeatherWidget dateWeatherWidget = (DateWeatherWidget)this.target;
                // Launches the weather screen from the widget's context, then registers this
                // widget as the callback view.
                WidgetWeatherActivity.launch(DateWeatherWidget.contextOf(dateWeatherWidget));
                WidgetWeatherActivity.setCallbackView(dateWeatherWidget);
                return;
            default:
                // Fallback for every mode not listed above; the target must be a
                // NotificationViewHolder.
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder)this.target;
                // A position below 1, which includes row 0, is ignored. Rows 1 to N, where N is
                // the number of flat notifications, map to notifications.get(position - 1); for
                // example, with N of 2, row 2 cancels the second notification.
                if (notificationViewHolder.getAdapterPosition() >= 1) {
                    try {
                        int adapterPosition = notificationViewHolder.getAdapterPosition();
                        if (adapterPosition <= notificationViewHolder.adapter.notifications.size()) {
                            NotificationListAdapter notificationListAdapter = notificationViewHolder.adapter;
                            SharedController sharedController = notificationListAdapter.callback;
                            if (sharedController == null) {
                                return;
                            }
                            StatusBarNotification statusBarNotification = (StatusBarNotification)notificationListAdapter.notifications.get(adapterPosition - 1);
                            sharedController.cancelStatusNotification(statusBarNotification);
                            return;
                        }
                        // When a group is expanded and its index is in range, rows after the flat
                        // list split into three spans: group headers up to and including the
                        // expanded one, the expanded group's children, and group headers after it.
                        if (!(notificationViewHolder.adapter.expandedPosition == -1 || notificationViewHolder.adapter.groups.size() <= notificationViewHolder.adapter.expandedPosition)) {
                            // Example: with 2 flat notifications, expandedPosition 1 and 3 items
                            // in group 1, headerCount is 4, groupStart is 5 and groupEnd is 8.
                            int headerCount = notificationViewHolder.adapter.notifications.size() + 1 + 1;
                            int groupStart = notificationViewHolder.adapter.expandedPosition + headerCount;
                            int groupEnd = ((ExpandableGroup)notificationViewHolder.adapter.groups.get(notificationViewHolder.adapter.expandedPosition)).items.size() + groupStart;
                            if (adapterPosition <= groupStart) {
                                // A row up to the expanded group's header maps straight to a group index.
                                // In the example, row 4 gives group 0.
                                int groupIndex = ((adapterPosition - 1) - notificationViewHolder.adapter.notifications.size()) - 1;
                                NotificationListAdapter notificationListAdapter2 = notificationViewHolder.adapter;
                                SharedController sharedController2 = notificationListAdapter2.callback;
                                if (sharedController2 != null) {
                                    // A group header row cancels only the group's first item; in
                                    // the example, row 5 cancels item 0 of group 1.
                                    sharedController2.cancelStatusNotification((StatusBarNotification)((ExpandableGroup)notificationListAdapter2.groups.get(groupIndex)).items.get(0));
                                    return;
                                }
                                return;
                            } else if (adapterPosition <= groupEnd) {
                                int relativePosition = ((adapterPosition - 1) - notificationViewHolder.adapter.notifications.size()) - 1;
                                NotificationListAdapter notificationListAdapter3 = notificationViewHolder.adapter;
                                // Subtracting the expanded index, plus one more for its header,
                                // gives the child index. In the example, row 6 gives
                                // relativePosition 2 and child 0, and row 8 gives child 2.
                                int expandedChildIndex = (relativePosition - notificationListAdapter3.expandedPosition) - 1;
                                SharedController sharedController3 = notificationListAdapter3.callback;
                                if (sharedController3 != null) {
                                    sharedController3.cancelStatusNotification((StatusBarNotification)((ExpandableGroup)notificationListAdapter3.groups.get(notificationListAdapter3.expandedPosition)).items.get(expandedChildIndex));
                                    return;
                                }
                                return;
                            } else {
                                int positionAfterHeader = ((adapterPosition - 1) - notificationViewHolder.adapter.notifications.size()) - 1;
                                NotificationListAdapter notificationListAdapter4 = notificationViewHolder.adapter;
                                // Rows past the expanded children shift back by that group's item
                                // count; in the example, row 9 gives 5 - 3, which is group 2.
                                int trailingGroupIndex = positionAfterHeader - ((ExpandableGroup)notificationListAdapter4.groups.get(notificationListAdapter4.expandedPosition)).items.size();
                                NotificationListAdapter notificationListAdapter5 = notificationViewHolder.adapter;
                                SharedController sharedController4 = notificationListAdapter5.callback;
                                if (sharedController4 != null) {
                                    sharedController4.cancelStatusNotification((StatusBarNotification)((ExpandableGroup)notificationListAdapter5.groups.get(trailingGroupIndex)).items.get(0));
                                    return;
                                }
                                return;
                            }
                        }
                        // With no valid expansion, every row after the flat list is a group
                        // header; with 2 notifications, row 4 maps to group 0.
                        int collapsedGroupIndex = ((adapterPosition - 1) - notificationViewHolder.adapter.notifications.size()) - 1;
                        NotificationListAdapter notificationListAdapter6 = notificationViewHolder.adapter;
                        SharedController sharedController5 = notificationListAdapter6.callback;
                        if (sharedController5 != null) {
                            sharedController5.cancelStatusNotification((StatusBarNotification)((ExpandableGroup)notificationListAdapter6.groups.get(collapsedGroupIndex)).items.get(0));
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        // A row that falls out of range, or a missing group, is caught here and
                        // only logged.
                        e.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
