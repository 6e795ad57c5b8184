/*
 * Applies a selection from one of three theme or icon-pack lists, or switches a sliding menu's
 * layer type, with kind choosing the path. The owning view's currentPackage, its items' applied
 * flags and its enabled flag are the shared state. For themes with a wallpaper the work takes two
 * runs: the first sets the wallpaper and reposts itself after 500 ms, and the second broadcasts
 * the apply action, moves the applied flag and refreshes the list. Icon packs skip the wallpaper
 * step and apply in one run. Failures are logged or reported as events, and the list is refreshed
 * either way.
 */
package app.handlers;

import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.slidingmenu.lib.SlidingMenu;
import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.MobclickThemeReceiver;

import common.DisplayUtils;
import model.ThemeItem;

public final class ThemeApplyRunnable implements Runnable {
    /**
     * Position in the owning view's list for kinds 0 to 2; for the sliding-menu kind it is the
     * layer type passed to setLayerType.
     */
    public final int index;
    /**
     * 0 is the icon pack view, 1 the theme tab view and 2 the theme view; any other value is the
     * sliding menu. The view must be of the matching class.
     */
    public final int kind;
    public final ViewGroup view;

    public ThemeApplyRunnable(ViewGroup viewGroup, int i, int i10) {
        this.kind = i10;
        this.view = viewGroup;
        this.index = i;
    }

    /**
     * Shortcut for kind 2 that always targets list position 1 of the given theme view.
     */
    public ThemeApplyRunnable(MineThemeView mineThemeView) {
        this.kind = 2;
        this.view = mineThemeView;
        this.index = 1;
    }

    /**
     * May return right after reposting itself when a wallpaper was just set, so the theme is
     * applied only when the delayed second run finishes.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MineIconPackView mineIconPackView = (MineIconPackView) this.view;

                // Read outside the try, so an out-of-range index is not caught here.
                ThemeItem remove = (ThemeItem) mineIconPackView.items.get(this.index);
                try {
                    // A null currentPackage is reported as an event and nothing is applied, but
                    // the dialog is still dismissed and the list refreshed below.
                    if (mineIconPackView.currentPackage == null) {
                        MobclickThemeReceiver.onEvent(mineIconPackView.context, "applyTheme_mApplyThemePkg_is_null");
                    }
                    if (mineIconPackView.currentPackage != null) {
                        // Reselecting the current pack skips the broadcast but still ends with its
                        // item marked applied.
                        if (!mineIconPackView.currentPackage.equals(remove.packageName)) {
                            ThemeUtils.setThemePackageName(mineIconPackView.getContext(), remove.packageName);
                            // The action is prefixed with this app's package name, and the intent
                            // is limited to that package.
                            Intent intent = new Intent(mineIconPackView.context.getPackageName() + ".ACTION_APPLY_THEME");
                            intent.putExtra("EXTRA_THEME_FILE_NAME", "");
                            intent.putExtra("EXTRA_THEME_PKG", remove.packageName);
                            intent.putExtra("EXTRA_THEME_NAME", remove.name);
                            intent.setPackage(mineIconPackView.context.getPackageName());
                            mineIconPackView.context.sendBroadcast(intent);
                        }
                        // packageIndexes maps a package name to its position in items; an unknown
                        // package leaves no old flag to clear.
                        if (mineIconPackView.packageIndexes.get(mineIconPackView.currentPackage) != null) {
                            int intValue = ((Integer) mineIconPackView.packageIndexes.get(mineIconPackView.currentPackage)).intValue();

                            ((ThemeItem) mineIconPackView.items.get(intValue)).applied = false;
                        }
                        mineIconPackView.currentPackage = remove.packageName;
                        remove.applied = true;
                    }
                } catch (Exception e10) {
                    // Any exception in the apply steps is reported as an event, and the cleanup
                    // below still runs.
                    MobclickThemeReceiver.onEvent(mineIconPackView.context, "applyTheme_run_ex");
                }
                // Either the dialog or the adapter may be null, and each is skipped if so.
                if (mineIconPackView.progressDialog != null) {
                    mineIconPackView.progressDialog.dismiss();
                }
                if (mineIconPackView.adapter != null) {
                    mineIconPackView.adapter.notifyDataSetChanged();
                }
                return;
            case 1:
                MineThemeTabView mineThemeTabView = (MineThemeTabView) this.view;

                // Read outside the try, so a bad index is not caught by the catches below.
                ThemeItem item = (ThemeItem) mineThemeTabView.themes.get(this.index);
                String str2 = item.packageName;
                try {
                    // built-in wallpaper adapters use this app's own resources
                    Resources resources = TextUtils.equals(str2, "com.welrovan.os14.launcher.wallpaper_adapter1") ? mineThemeTabView.getContext().getResources() : TextUtils.equals(str2, "com.welrovan.os14.launcher.wallpaper_adapter2") ? mineThemeTabView.getContext().getResources() : TextUtils.equals(str2, "com.welrovan.os14.launcher.wallpaper_adapter3") ? mineThemeTabView.getContext().getResources() : TextUtils.equals(str2, "com.welrovan.os14.launcher.wallpaper_adapter4") ? mineThemeTabView.getContext().getResources() : mineThemeTabView.context.createPackageContext(str2, 2).getResources();
                    // Only the built-in packages get a drawable name here; for others str3 stays
                    // empty and the next check is skipped.
                    String str3 = "";
                    if (TextUtils.equals(str2, "com.welrovan.os14.launcher.wallpaper_adapter1")) {
                        str3 = "theme_adapater_wallpaper_1";
                    } else if (TextUtils.equals(str2, "com.welrovan.os14.launcher.wallpaper_adapter2")) {
                        str3 = "theme_adapater_wallpaper_2";
                    } else if (TextUtils.equals(str2, "com.welrovan.os14.launcher.wallpaper_adapter3")) {
                        str3 = "theme_adapater_wallpaper_3";
                    } else if (TextUtils.equals(str2, "com.welrovan.os14.launcher.wallpaper_adapter4")) {
                        str3 = "theme_adapater_wallpaper_4";
                    }
                    // Lookups for the built-in packages use this app's package name, because their
                    // drawables are in this app's resources.
                    String packageName = TextUtils.equals(str2, "com.welrovan.os14.launcher.wallpaper_adapter1") ? mineThemeTabView.getContext().getPackageName() : TextUtils.equals(str2, "com.welrovan.os14.launcher.wallpaper_adapter2") ? mineThemeTabView.getContext().getPackageName() : TextUtils.equals(str2, "com.welrovan.os14.launcher.wallpaper_adapter3") ? mineThemeTabView.getContext().getPackageName() : TextUtils.equals(str2, "com.welrovan.os14.launcher.wallpaper_adapter4") ? mineThemeTabView.getContext().getPackageName() : str2;
                    if (!TextUtils.isEmpty(str3)) {
                        // Zero means not found, which falls through to the theme_wallpaper lookup
                        // below.
                        int identifier = resources.getIdentifier(str3, "drawable", packageName);
                        if (identifier > 0) {
                            if (!mineThemeTabView.enabled) {
                                // set the wallpaper first, apply the theme on the next run
                                AppUtil.setWallpaperByResId(LauncherApplication.getContext(), resources, identifier);
                                mineThemeTabView.enabled = true;
                                // Reposting this same runnable makes the second run take this path
                                // again, find enabled true and go on to the apply branch.
                                mineThemeTabView.postDelayed(this, 500);
                                return;
                            }
                            // Cleared first, so the next selection starts a new two-run cycle.
                            mineThemeTabView.enabled = false;
                            try {
                                // With no current package nothing is broadcast or marked, yet
                                // refreshAdapter still runs.
                                if (mineThemeTabView.currentPackage != null) {
                                    // The action and target package are fixed strings here, unlike
                                    // kinds 0 and 2, which build them from the context's package
                                    // name.
                                    if (!mineThemeTabView.currentPackage.equals(item.packageName)) {
                                        Intent intent2 = new Intent("com.welrovan.os14.launcher.ACTION_APPLY_THEME");
                                        intent2.putExtra("EXTRA_THEME_PKG", item.packageName);
                                        intent2.putExtra("EXTRA_THEME_NAME", item.name);
                                        intent2.setPackage("com.welrovan.os14.launcher");
                                        mineThemeTabView.context.sendBroadcast(intent2);
                                    }
                                    // The stored index is mirrored against the list size to find
                                    // the old theme's position; with 6 themes and a stored 1,
                                    // position 4 is cleared. A missing entry clears position 1.
                                    int intValue2 = mineThemeTabView.themeIndexByPackage.get(mineThemeTabView.currentPackage) == null ? 1 : mineThemeTabView.themes.size() - 1 - ((Integer) mineThemeTabView.themeIndexByPackage.get(mineThemeTabView.currentPackage)).intValue();
                                    ((ThemeItem) mineThemeTabView.themes.get(intValue2)).applied = false;
                                    mineThemeTabView.currentPackage = item.packageName;
                                    // The new package and theme name are also saved through
                                    // ThemeUtils, which kind 2 does not do.
                                    ThemeUtils.setThemePackageName(mineThemeTabView.context, mineThemeTabView.currentPackage);
                                    ThemeUtils.saveThemeFileName(mineThemeTabView.context, item.name);
                                    item.applied = true;
                                    mineThemeTabView.themeAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e10) {
                                e10.printStackTrace();
                            }
                            // Exceptions from applying are logged, and the adapter
                            // refreshes anyway.
                            mineThemeTabView.refreshAdapter();
                            return;
                        }
                    }
                    // Fallback for any package: a string resource named theme_wallpaper holds the
                    // name of the drawable to use.
                    int identifier2 = resources.getIdentifier("theme_wallpaper", "string", packageName);
                    if (identifier2 > 0) {
                        String string = resources.getString(identifier2);
                        int identifier3 = resources.getIdentifier(string, "drawable", packageName);
                        if (identifier3 > 0) {
                            // Same two-run pattern as above, here for the drawable named by the
                            // string resource.
                            if (!mineThemeTabView.enabled) {
                                AppUtil.setWallpaperByResId(LauncherApplication.getContext(), resources, identifier3);
                                mineThemeTabView.enabled = true;
                                mineThemeTabView.postDelayed(this, 500);
                                return;
                            }
                            mineThemeTabView.enabled = false;
                            try {
                                if (mineThemeTabView.currentPackage != null) {
                                    if (!mineThemeTabView.currentPackage.equals(item.packageName)) {
                                        Intent intent2 = new Intent("com.welrovan.os14.launcher.ACTION_APPLY_THEME");
                                        intent2.putExtra("EXTRA_THEME_PKG", item.packageName);
                                        intent2.putExtra("EXTRA_THEME_NAME", item.name);
                                        intent2.setPackage("com.welrovan.os14.launcher");
                                        mineThemeTabView.context.sendBroadcast(intent2);
                                    }
                                    int intValue2 = mineThemeTabView.themeIndexByPackage.get(mineThemeTabView.currentPackage) == null ? 1 : mineThemeTabView.themes.size() - 1 - ((Integer) mineThemeTabView.themeIndexByPackage.get(mineThemeTabView.currentPackage)).intValue();
                                    ((ThemeItem) mineThemeTabView.themes.get(intValue2)).applied = false;
                                    mineThemeTabView.currentPackage = item.packageName;
                                    ThemeUtils.setThemePackageName(mineThemeTabView.context, mineThemeTabView.currentPackage);
                                    ThemeUtils.saveThemeFileName(mineThemeTabView.context, item.name);
                                    item.applied = true;
                                    mineThemeTabView.themeAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e10) {
                                e10.printStackTrace();
                            }
                            mineThemeTabView.refreshAdapter();
                            return;
                        }
                    }
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                // Reached when no wallpaper drawable was found or loading the resources threw. The
                // theme is then applied in one run, and enabled is reset in case an earlier run
                // set it.
                mineThemeTabView.enabled = false;
                try {
                    if (mineThemeTabView.currentPackage != null) {
                        if (!mineThemeTabView.currentPackage.equals(item.packageName)) {
                            Intent intent3 = new Intent("com.welrovan.os14.launcher.ACTION_APPLY_THEME");
                            intent3.putExtra("EXTRA_THEME_PKG", item.packageName);
                            intent3.putExtra("EXTRA_THEME_NAME", item.name);
                            intent3.setPackage("com.welrovan.os14.launcher");
                            mineThemeTabView.context.sendBroadcast(intent3);
                        }
                        int intValue2 = mineThemeTabView.themeIndexByPackage.get(mineThemeTabView.currentPackage) == null ? 1 : mineThemeTabView.themes.size() - 1 - ((Integer) mineThemeTabView.themeIndexByPackage.get(mineThemeTabView.currentPackage)).intValue();
                        ((ThemeItem) mineThemeTabView.themes.get(intValue2)).applied = false;
                        mineThemeTabView.currentPackage = item.packageName;
                        ThemeUtils.setThemePackageName(mineThemeTabView.context, mineThemeTabView.currentPackage);
                        ThemeUtils.saveThemeFileName(mineThemeTabView.context, item.name);
                        item.applied = true;
                        mineThemeTabView.themeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e12) {
                    e12.printStackTrace();
                }
                mineThemeTabView.refreshAdapter();
                return;
            case 2:
                MineThemeView mineThemeView = (MineThemeView) this.view;

                ThemeItem item2 = (ThemeItem) mineThemeView.themes.get(this.index);
                String str4 = item2.packageName;
                try {
                    // Unlike kind 1 there are no built-in packages, so the resources always come
                    // from the theme's own package context.
                    Resources resources2 = mineThemeView.context.createPackageContext(str4, 2).getResources();
                    int identifier4 = resources2.getIdentifier("theme_wallpaper", "string", str4);
                    if (identifier4 > 0) {
                        String string2 = resources2.getString(identifier4);
                        int identifier5 = resources2.getIdentifier(string2, "drawable", str4);
                        if (identifier5 > 0) {
                            // Same two runs as kind 1, but the wallpaper is set through
                            // DisplayUtils.
                            if (!mineThemeView.enabled) {
                                DisplayUtils.setWallpaper(mineThemeView.context, resources2, identifier5);
                                mineThemeView.enabled = true;
                                mineThemeView.postDelayed(this, 500);
                                return;
                            }
                            mineThemeView.enabled = false;
                            try {
                                // A null currentPackage is reported as an event and leaves the
                                // applied flags unchanged.
                                if (mineThemeView.currentPackage == null) {
                                    MobclickThemeReceiver.onEvent(mineThemeView.context, "applyTheme_mApplyThemePkg_is_null");
                                }
                                if (mineThemeView.currentPackage != null) {
                                    if (!mineThemeView.currentPackage.equals(item2.packageName)) {
                                        Intent intent4 = new Intent(mineThemeView.context.getPackageName() + ".ACTION_APPLY_THEME");
                                        intent4.putExtra("EXTRA_THEME_PKG", item2.packageName);
                                        intent4.putExtra("EXTRA_THEME_NAME", item2.name);
                                        intent4.setPackage(mineThemeView.context.getPackageName());
                                        mineThemeView.context.sendBroadcast(intent4);
                                    }
                                    // The stored index is used directly as the list position, with
                                    // no mirroring as in kind 1; a missing entry clears position
                                    // 1.
                                    int intValue3 = mineThemeView.themeIndexByPackage.get(mineThemeView.currentPackage) == null ? 1 : ((Integer) mineThemeView.themeIndexByPackage.get(mineThemeView.currentPackage)).intValue();
                                    ((ThemeItem) mineThemeView.themes.get(intValue3)).applied = false;
                                    mineThemeView.currentPackage = item2.packageName;
                                    item2.applied = true;
                                }
                            } catch (Exception e13) {
                                // Failures here are reported as events instead of printed.
                                MobclickThemeReceiver.onEvent(mineThemeView.context, "applyTheme_run_ex");
                            }
                            mineThemeView.refreshAdapter();
                            return;
                        }
                    }
                } catch (Exception e14) {
                    e14.printStackTrace();
                }
                // Reached when the theme has no wallpaper drawable or its resources could not be
                // loaded.
                mineThemeView.enabled = false;
                try {
                    if (mineThemeView.currentPackage == null) {
                        MobclickThemeReceiver.onEvent(mineThemeView.context, "applyTheme_mApplyThemePkg_is_null");
                    }
                    if (mineThemeView.currentPackage != null) {
                        if (!mineThemeView.currentPackage.equals(item2.packageName)) {
                            Intent intent5 = new Intent(mineThemeView.context.getPackageName() + ".ACTION_APPLY_THEME");
                            intent5.putExtra("EXTRA_THEME_PKG", item2.packageName);
                            intent5.putExtra("EXTRA_THEME_NAME", item2.name);
                            intent5.setPackage(mineThemeView.context.getPackageName());
                            mineThemeView.context.sendBroadcast(intent5);
                        }
                        int intValue3 = mineThemeView.themeIndexByPackage.get(mineThemeView.currentPackage) == null ? 1 : ((Integer) mineThemeView.themeIndexByPackage.get(mineThemeView.currentPackage)).intValue();
                        ((ThemeItem) mineThemeView.themes.get(intValue3)).applied = false;
                        mineThemeView.currentPackage = item2.packageName;
                        item2.applied = true;
                    }
                } catch (Exception e15) {
                    MobclickThemeReceiver.onEvent(mineThemeView.context, "applyTheme_run_ex");
                }
                mineThemeView.refreshAdapter();
                return;
            default:
                boolean z4 = true;
                StringBuilder a10 = new StringBuilder("changing layerType. hardware? ");
                // Only layer type 2, View.LAYER_TYPE_HARDWARE, logs true. The same type is then
                // set on both the above and the behind content views.
                if (this.index != 2) {
                    z4 = false;
                }
                a10.append(z4);
                Log.v("SlidingMenu", a10.toString());
                ((SlidingMenu) this.view).viewAbove.content.setLayerType(this.index, null);
                ((SlidingMenu) this.view).viewBehind.content.setLayerType(this.index, null);
                return;
        }
    }
}
