/*
 * Handles broadcasts for several control-center and theme-store screens with one receiver class,
 * branching on kind to code that casts target to the matching owner. For the ControlCenterService
 * it opens the panel as a full-size overlay, closes it through an animation listener that later
 * detaches it, and shows or hides the floating button; when the control center preference is off
 * it stops the service instead. Theme views and activities reload their lists and refresh adapters
 * after install, uninstall or apply events. The uninstall path broadcasts the uninstalled-theme
 * action that kinds 3 and 4 also handle. Tile holders repaint icons from current state, and any
 * unlisted kind just posts a runnable.
 */
package app.controlcenter;

import android.animation.Animator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;

import common.DisplayUtils;
import common.LocalWallpaperLoader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import model.ThemeItem;

import quicktiles.BluetoothTileHolder;

import app.guide.animation.ActionRunnable;

import scheduling.DelayedPoster;

import services.ControlCenterService;

import toggles.RotatingIconHolder;

import storage.ThemeStorage;

/**
 * Shared receiver; {@code kind} selects which owner type {@code target} holds and how broadcasts are handled.
 */
public final class ControlCenterReceiver extends BroadcastReceiver {
    /**
     * Must match the type of target: 0 service, 1 MineThemeTabView, 2 MineWallpaperView, 3
     * NewThemeTabActivity, 4 ThemeEachCategoryActivity, 5 weak reference to a BluetoothTileHolder,
     * 6 and 7 RotatingIconHolder, any other value DelayedPoster; a mismatch fails with
     * ClassCastException in onReceive.
     */
    public final int kind;
    public final Object target;

    /**
     * Callers choose kind themselves; passing 5 here would give case 5 an object that is not a
     * WeakReference, so that kind needs the BluetoothTileHolder constructor.
     */
    public ControlCenterReceiver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Holds the tile only weakly, so a registered receiver does not keep the holder reachable;
     * onReceive skips the work once the holder has been collected.
     */
    public ControlCenterReceiver(BluetoothTileHolder holder) {
        this.kind = 5;
        this.target = new WeakReference(holder);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only case 5 reads this; it stays 0 unless a Bluetooth adapter exists and is enabled.
        int bluetoothState = 0;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                String action = intent.getAction();
                ControlCenterService controlCenterService = (ControlCenterService) obj;
                // With the preference off, which is also the default when it is unset, every
                // action is ignored and the service stops itself; from API 26 it first leaves the
                // foreground and removes its notification.
                if (PreferenceManager.getDefaultSharedPreferences(controlCenterService).getBoolean("pref_enable_control_center", false)) {
                    ViewManager viewManager = (WindowManager) controlCenterService.getApplicationContext().getSystemService("window");
                    // Each action is the app's package name plus a fixed suffix, so only intents
                    // built with this package name match.
                    if (TextUtils.equals(action, controlCenterService.getPackageName() + ".service_open_control_center")) {
                        boolean booleanExtra = intent.getBooleanExtra("isBottom", false);
                        WindowManager windowManager = (WindowManager) controlCenterService.getApplicationContext().getSystemService("window");
                        // Any panel still attached is detached before it is added again, because
                        // adding a view that is already attached fails; when nothing is attached
                        // the exception is printed and ignored.
                        try {
                            windowManager.removeView(controlCenterService.panel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.type = Build.VERSION.SDK_INT >= 26 ? 2038 : 2002;
                        layoutParams.format = -2;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        layoutParams.x = 0;
                        layoutParams.y = 0;
                        // The -1 sizes set above are replaced by the display's real size, so the
                        // overlay is sized to the full physical display.
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        layoutParams.width = point.x;
                        layoutParams.height = point.y;
                        layoutParams.flags = 1792;
                        layoutParams.gravity = 51;
                        // A new panel is built on the first open or when recreatePanel is set, and
                        // the flag is cleared so later opens reuse that panel.
                        if (controlCenterService.panel == null || controlCenterService.recreatePanel.booleanValue()) {
                            controlCenterService.panel = new ControlCenterPanel(controlCenterService, true);
                            controlCenterService.recreatePanel = Boolean.FALSE;
                        }
                        // The panel is attached fully transparent; animateIn runs and the
                        // analytics event is logged only after addView succeeds.
                        try {
                            controlCenterService.panel.setAlpha(0.0f);
                            windowManager.addView(controlCenterService.panel, layoutParams);
                            controlCenterService.panel.animateIn();
                            analytics.ThemeStorage.logEvent(controlCenterService.getApplicationContext(), "202006_enter_control_panel");
                        } catch (SecurityException e) {
                            e.printStackTrace();
                            Toast.makeText(controlCenterService, "Permission denied! Permission needed: Draw over other apps", 1).show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                        // The floating button is removed even when the panel could not be added; a
                        // button that is not attached throws and is printed.
                        try {
                            viewManager.removeView(controlCenterService.floatingButton);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (TextUtils.equals(action, controlCenterService.getPackageName() + ".service_close_control_center")) {
                        // The floating button returns before the panel starts closing. The close
                        // animator carries a kind 0 PanelAnimatorListener, which removes the panel
                        // from the window when the animation ends or is cancelled. A panel that is
                        // not open is left alone, and any exception here, such as no panel yet, is
                        // printed.
                        controlCenterService.showFloatingButton();
                        try {
                            ControlCenterPanel controlCenterPanel = controlCenterService.panel;
                            if (controlCenterPanel.isOpen) {
                                Animator closeAnimator = controlCenterPanel.createCloseAnimator();
                                closeAnimator.addListener(new PanelAnimatorListener(0, this, viewManager));
                                controlCenterService.panel.startAnimator(closeAnimator);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Hide removes the floating button silently, and show asks the service to
                        // show it; any other action does nothing.
                        if (TextUtils.equals(action, controlCenterService.getPackageName() + ".hide_control_center_button")) {
                            try {
                                viewManager.removeView(controlCenterService.floatingButton);
                            } catch (Exception unused) {
                            }
                        } else if (TextUtils.equals(action, controlCenterService.getPackageName() + ".show_control_center_button")) {
                            controlCenterService.showFloatingButton();
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= 26) {
                    controlCenterService.stopForeground(true);
                    controlCenterService.stopSelf();
                } else {
                    controlCenterService.stopSelf();
                }
                break;
            case 1:
                String action2 = intent.getAction();
                MineThemeTabView mineThemeTabView = (MineThemeTabView) obj;
                // When the theme being uninstalled is the current one, applyTheme(1) runs before
                // anything is removed.
                if (TextUtils.equals(action2, "uninstall_theme")) {
                    int intExtra = intent.getIntExtra("uninstall_position", 0);
                    String stringExtra = intent.getStringExtra("uninstall_pkg");
                    intent.getStringExtra("uninstall_name");
                    if (TextUtils.equals(mineThemeTabView.currentPackage, stringExtra)) {
                        mineThemeTabView.applyTheme(1);
                    }
                    Context context2 = mineThemeTabView.context;
                    boolean enabled = DisplayUtils.customizeEnabled;
                    try {
                        // getPackageInfo throws when no package has this name, which sends control
                        // to the local-file branch below. For an installed package the system
                        // uninstall screen is started, and any failure to start it is ignored.
                        context2.getPackageManager().getPackageInfo(stringExtra, 1);
                        try {
                            context2.startActivity(new Intent("android.intent.action.DELETE", Uri.parse("package:" + stringExtra)));
                        } catch (Exception unused2) {
                        }
                    } catch (Exception unused3) {
                        // Not an installed package: remove the theme's local files instead
                        if (intExtra >= 0 && intExtra < mineThemeTabView.themes.size()) {
                            String str = ((ThemeItem) mineThemeTabView.themes.get(intExtra)).packageName;
                            // Built-in theme names are never deleted, and only names longer than
                            // 22 characters are handled, so the substring from index 19 has at
                            // least 4 characters; for example, a 25-character name yields a
                            // 6-character suffix.
                            if (!TextUtils.equals("native", str) && !TextUtils.equals("com.welrovan.os14.launcher.androidL", str) && !TextUtils.equals("com.welrovan.os14.launcher.s8", str) && !TextUtils.equals("com.welrovan.os14.launcher.s8.unity", str) && !TextUtils.equals("com.welrovan.os14.launcher.cube_3d", str) && !TextUtils.equals("com.welrovan.os14.launcher.colortheme", str) && str.length() > 22) {
                                String strSubstring = str.substring(19);
                                // Both paths are derived from the item's dir and that suffix; both
                                // are deleted if at least one of them exists.
                                String dirPath = android.support.v4.media.a_2.b(new StringBuilder(), ((ThemeItem) mineThemeTabView.themes.get(intExtra)).dir, strSubstring);
                                File file = new File(dirPath);
                                String zipPath = androidx.coordinatorlayout.widget.a_2.s(new StringBuilder(), ((ThemeItem) mineThemeTabView.themes.get(intExtra)).dir, strSubstring, ".zip");
                                File file2 = new File(zipPath);
                                if (file.exists() || file2.exists()) {
                                    ThemeStorage.deleteDirectory(file.getPath());
                                    ThemeStorage.deleteFile(file2.getPath());
                                    // The broadcast is limited to one fixed package and carries
                                    // the same action string that kinds 3 and 4 react to.
                                    Intent intent2 = new Intent();
                                    intent2.setAction("com.welrovan.themeaction_uninstalled_theme");
                                    intent2.setPackage("com.welrovan.os14.launcher");
                                    context2.sendBroadcast(intent2);
                                }
                            }
                        }
                        // Only the not-installed branch reloads the list here; the
                        // installed-package branch does not.
                        mineThemeTabView.reload();
                    }
                    // The uninstall event is logged on both branches, even when the system
                    // uninstall screen could not be started.
                    MobclickThemeReceiver.onEvent(mineThemeTabView.context, "uninstall");
                } else if (TextUtils.equals(action2, mineThemeTabView.getContext().getPackageName() + ".ACTION_APPLY_THEME")) {
                    // The file-name extra wins, and the package extra is used only when it is
                    // empty or missing. When both are empty, currentPackage keeps its old value,
                    // but the applied flags are still recomputed.
                    String stringExtra2 = intent.getStringExtra("EXTRA_THEME_FILE_NAME");
                    if (TextUtils.isEmpty(stringExtra2)) {
                        stringExtra2 = intent.getStringExtra("EXTRA_THEME_PKG");
                    }
                    if (!TextUtils.isEmpty(stringExtra2)) {
                        mineThemeTabView.setCurrentPackage(stringExtra2);
                    }
                    if (mineThemeTabView.themes != null) {
                        // An item counts as applied when either its name or its package name
                        // equals currentPackage; for example, with currentPackage "abc", an item
                        // named "abc" and an item whose package is "abc" are both marked.
                        for (ThemeItem themeItem : (ArrayList<ThemeItem>) mineThemeTabView.themes) {
                            themeItem.applied = TextUtils.equals(themeItem.name, mineThemeTabView.currentPackage) || TextUtils.equals(themeItem.packageName, mineThemeTabView.currentPackage);
                        }
                    }
                    BaseAdapter baseAdapter = mineThemeTabView.themeAdapter;
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                // Every broadcast, whatever its action, reloads the local wallpapers and rebuilds
                // the display items before the adapter is notified.
                ArrayList wallpapers = LocalWallpaperLoader.loadWallpapers();
                MineWallpaperView mineWallpaperView = (MineWallpaperView) obj;
                mineWallpaperView.wallpapers = wallpapers;
                mineWallpaperView.displayItems = MineWallpaperView.toDisplayItems(wallpapers);
                mineWallpaperView.adapter.notifyDataSetChanged();
                break;
            case 3:
                String action3 = intent.getAction();
                NewThemeTabActivity newThemeTabActivity = (NewThemeTabActivity) obj;
                int tab = NewThemeTabActivity.currentTab;
                // The download action and the uninstalled-theme action run the same refresh:
                // reload the themes, recompute their state, then notify the adapter if one exists.
                // Other actions are ignored.
                if (TextUtils.equals(action3, newThemeTabActivity.getPackageName() + ".action_theme_download_label")) {
                    newThemeTabActivity.loadThemes();
                    newThemeTabActivity.updateThemeState();
                    BaseAdapter baseAdapter2 = newThemeTabActivity.adapter;
                    if (baseAdapter2 != null) {
                        baseAdapter2.notifyDataSetChanged();
                    }
                } else if (TextUtils.equals(action3, "com.welrovan.themeaction_uninstalled_theme")) {
                    newThemeTabActivity.loadThemes();
                    newThemeTabActivity.updateThemeState();
                    BaseAdapter baseAdapter3 = newThemeTabActivity.adapter;
                    if (baseAdapter3 != null) {
                        baseAdapter3.notifyDataSetChanged();
                    }
                }
                break;
            case 4:
                String dataString = intent.getDataString();
                String action4 = intent.getAction();
                if (TextUtils.equals(action4, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(action4, "com.welrovan.themeaction_installed_theme")) {
                    int constantValue = ThemeEachCategoryActivity.constant;
                    ThemeEachCategoryActivity themeEachCategoryActivity = (ThemeEachCategoryActivity) obj;
                    // No dialog, no fetched JSON and an empty list together mark a first load.
                    // Offline, it only shows a short toast; otherwise it shows a loading dialog
                    // and posts ActionRunnable kind 1 to run after 10000 ms, that is 10 seconds.
                    if (themeEachCategoryActivity.progressDialog == null && themeEachCategoryActivity.jsonText == null && themeEachCategoryActivity.themeList.size() == 0) {
                        if (!ThemeUtils.isNetworkConnected(themeEachCategoryActivity)) {
                            Toast.makeText(themeEachCategoryActivity, "Network is not available, please check", 0).show();
                        } else {
                            ProgressDialog progressDialog = new ProgressDialog(themeEachCategoryActivity);
                            themeEachCategoryActivity.progressDialog = progressDialog;
                            progressDialog.setMessage("Loading...");
                            themeEachCategoryActivity.progressDialog.show();
                            themeEachCategoryActivity.handler.postDelayed(new ActionRunnable(themeEachCategoryActivity, 1), 10000L);
                        }
                    }
                    // The list reloads and the adapter refreshes on every handled action, whether
                    // or not a dialog was opened.
                    themeEachCategoryActivity.loadThemes();
                    BaseAdapter baseAdapter4 = themeEachCategoryActivity.adapter;
                    if (baseAdapter4 != null) {
                        baseAdapter4.notifyDataSetChanged();
                    }
                    Dialog dialog = themeEachCategoryActivity.progressDialog;
                    // The dialog is dismissed only once jsonText is set, so a dialog shown just
                    // above while no JSON exists yet stays up.
                    if (dialog != null && dialog.isShowing() && themeEachCategoryActivity.jsonText != null) {
                        Dialog dialog2 = themeEachCategoryActivity.progressDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                }
                break;
            case 5:
                // The holder may already have been collected; in that case nothing is repainted or
                // broadcast.
                BluetoothTileHolder holder = (BluetoothTileHolder) ((WeakReference) obj).get();
                if (holder != null) {
                    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                    // The state is 1 only when an adapter exists and is enabled, otherwise 0, so
                    // iconResources needs at least two entries.
                    if (defaultAdapter != null && defaultAdapter.isEnabled()) {
                        bluetoothState = 1;
                    }
                    holder.iconView.setImageResource(holder.iconResources[bluetoothState]);
                    StringBuilder builder = new StringBuilder();
                    Context tileContext = (Context) holder.context;
                    String stateAction = androidx.coordinatorlayout.widget.a_2.l(tileContext, builder, ".state_change");
                    // The new state goes out as a state-change broadcast limited to the tile
                    // context's own package, with type bluetooth and state 0 or 1.
                    Intent intent3 = new Intent(stateAction);
                    intent3.putExtra("type", "bluetooth");
                    intent3.putExtra("state", bluetoothState);
                    intent3.setPackage(tileContext.getPackageName());
                    tileContext.sendBroadcast(intent3);
                }
                break;
            case 6:
                // Kinds 6 and 7 both repaint the icon from getStateIndex, whose result must be a
                // valid index into iconResources.
                RotatingIconHolder rotatingIconHolder2 = (RotatingIconHolder) obj;
                int stateIndex = rotatingIconHolder2.getStateIndex();
                rotatingIconHolder2.iconView.setImageResource(rotatingIconHolder2.iconResources[stateIndex]);
                break;
            case 7:
                RotatingIconHolder rotatingIconHolder3 = (RotatingIconHolder) obj;
                int stateIndex2 = rotatingIconHolder3.getStateIndex();
                rotatingIconHolder3.iconView.setImageResource(rotatingIconHolder3.iconResources[stateIndex2]);
                break;
            default:
                // Any kind not listed above treats target as a DelayedPoster and posts its
                // runnable to its handler, so the runnable runs later on that handler's thread
                // rather than inside onReceive.
                DelayedPoster delayedPoster = (DelayedPoster) obj;
                delayedPoster.handler.post(delayedPoster.runnable);
                break;
        }
    }
}
