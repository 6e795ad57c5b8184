/*
 * Shows the theme grid. loadThemeList builds the items from a JSON config plus fixed entries, and
 * refresh or reload hands that list to the grid adapter. A config theme is kept only when its
 * folder exists on disk. Native, default and launcher-specific entries follow, and then the list
 * is reversed so the last-added entry shows first. themeIndexByPackage records each position
 * before that reversal, and applyTheme converts it back when clearing the old applied flag. A tap
 * either offers set, open and delete options or opens a preview, and applying sends a
 * package-targeted broadcast before setting the wallpaper or refreshing the grid.
 */
package com.welrovan.theme.store;

import app.controlcenter.ControlCenterReceiver;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import app.handlers.ImageSetTask;
import app.handlers.SortComparator;
import app.handlers.ThemeApplyRunnable;
import app.handlers.ThemeColorAdapter;
import app.handlers.ThemeItemDialogListener;

import com.bumptech.glide.d;
import com.bumptech.glide.f;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.FileUtil;
import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.config.ThemeConfigService;

import model.ThemeItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import common.ThemeProgressDialog;

import storage.ThemeStorage;

import org.json.JSONArray;
import org.json.JSONObject;

public class MineThemeTabView extends TabView implements AdapterView.OnItemClickListener {
    public static final int defaultIndex;
    public final Context context;
    /**
     * loadThemeList clears and refills this same list object once it exists, instead of replacing
     * it, so reload only has to notify the adapter.
     */
    public ArrayList themes;
    public ThemeColorAdapter themeAdapter;
    public GridView gridView;
    /**
     * Package of the applied theme. setCurrentPackage never leaves it null, and isCurrentTheme
     * matches items against it.
     */
    public String currentPackage;
    public ControlCenterReceiver applyReceiver;
    /**
     * Starts true so the first refresh builds the adapter. Both refresh and release set it to
     * false, so later refreshes rebuild nothing.
     */
    public boolean needsAdapterRebuild = true;
    public ThemeProgressDialog progressDialog;
    /**
     * Package name to the index each item had when added, before the final reverse of themes.
     */
    public HashMap themeIndexByPackage;
    public boolean enabled = false;

    static {
        defaultIndex = 0;
    }

    public MineThemeTabView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MineThemeTabView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ths_fragment_mine_theme, this, true);
    }

    @Override
    public final void setupView(Bundle savedInstanceState) {
        gridView = findViewById(R.id.gv_main);
        gridView.setOnItemClickListener(this);
        themeIndexByPackage = new HashMap<>();
        // One receiver handles both the uninstall action and this app's apply action. It is not
        // exported, and a failure to register is only logged.
        applyReceiver = new ControlCenterReceiver(this, 1);

        try {
            ContextCompat.registerReceiver(context, applyReceiver, new IntentFilter("uninstall_theme"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(context, applyReceiver, new IntentFilter(getContext().getPackageName() + ".ACTION_APPLY_THEME"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void release() {
        // The flag is cleared first so a refresh arriving after release does not rebuild the
        // adapter from the emptied list.
        needsAdapterRebuild = false;
        themeAdapter.destroy();
        themes.clear();
        themeIndexByPackage.clear();
        try {
            context.unregisterReceiver(applyReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override

    public final void refresh() {
        // The list and adapter are rebuilt only while the flag is set. An existing adapter is
        // destroyed before its replacement is attached.
        if (needsAdapterRebuild) {
            loadThemeList();
            if (themeAdapter != null)
                themeAdapter.destroy();
            themeAdapter = new ThemeColorAdapter(this, context, themes);
            gridView.setAdapter(themeAdapter);
            gridView.setOnItemClickListener(this);
            needsAdapterRebuild = false;
        }

        Activity activity = (Activity) context;
    }

    @Override
    public final void stop() {
        Activity activity = (Activity) context;
    }

    @Override
    public final void setCurrentPackage(String packageName) {
        // A null package falls back to this app's own package name, so currentPackage is never
        // null afterwards.
        currentPackage = packageName;
        if (currentPackage == null) {
            currentPackage = context.getPackageName();
        }
    }

    @Override
    public final void reload() {
        // Refills the existing list and redraws the grid without building a new adapter.
        loadThemeList();
        if (themeAdapter != null)
            themeAdapter.notifyDataSetChanged();
    }

    public final void refreshAdapter() {
        // Closes the apply spinner if it is showing, then redraws the grid so the applied marks
        // change.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        if (themeAdapter != null) {
            themeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An item already applied returns at once with no dialog. Otherwise a cancelable, centred
     * spinner shows. Builtin items are applied inline here, and the others after a 100 ms delay
     * through ThemeApplyRunnable.
     */
    public final void applyTheme(int position) {
        ThemeItem theme = (ThemeItem) themes.get(position);
        if (theme.applied)
            return;
        progressDialog = new ThemeProgressDialog(context, 0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        Window window = progressDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams h = window.getAttributes();
            h.gravity = Gravity.CENTER;
        }
        progressDialog.show();

        if (theme.builtin) {
            // The map holds pre-reversal positions, so after the reverse an item stored at p sits
            // at size - 1 - p. With 7 items, a stored 2 maps to index 4. If the current package
            // has no entry, index 1 is cleared instead.
            int index = themeIndexByPackage.get(currentPackage) == null ? 1 : themes.size() - 1 - (int) themeIndexByPackage.get(currentPackage);
            ((ThemeItem) themes.get(index)).applied = false;
            currentPackage = theme.packageName;
            theme.applied = true;
            // Strips the prefix: "com.welrovan.theme.Black & white" becomes "Black & white", which
            // is sent as the file name.
            String pkgName = currentPackage.substring("com.welrovan.theme.".length());
            // The apply request is limited to one target package. It carries the stripped file
            // name, the full package and the display name.
            Intent launcherIntent = new Intent("com.welrovan.os14.launcher.ACTION_APPLY_THEME");
            launcherIntent.putExtra("EXTRA_THEME_FILE_NAME", pkgName);
            launcherIntent.putExtra("EXTRA_THEME_PKG", theme.packageName);
            launcherIntent.putExtra("EXTRA_THEME_NAME", theme.name);
            launcherIntent.setPackage("com.welrovan.os14.launcher");
            context.sendBroadcast(launcherIntent);

            // The path drops spaces from the name, so "Pink love" gives themeDir +
            // "Pinklove/wallpaper.jpg". If the file exists, it is set on a pool thread. Otherwise
            // the grid is refreshed at once.
            String wallpaperPath = ThemeStorage.themeDir + theme.name.replace(" ", "").trim() + "/wallpaper.jpg";
            if (ThemeStorage.fileExists(wallpaperPath))
                new ImageSetTask(this, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, wallpaperPath);
            else
                refreshAdapter();
            return;
        }
        // Non-builtin themes are applied 100 ms later from the view's message queue, with the
        // spinner already showing.
        postDelayed(new ThemeApplyRunnable(this, position, 1), 100L);
    }

    public final boolean isCurrentTheme(String themeName) {
        // Matches either the bare or the prefixed form. A current package of "Neon love" matches
        // "com.welrovan.theme.Neon love".
        return TextUtils.equals(themeName, currentPackage) || TextUtils.equals(themeName, "com.welrovan.theme." + currentPackage);
    }

    /**
     * Order matters: config themes first, then the native and default entries, then the
     * launcher-specific ones, and finally one reverse. A null or failed config fetch skips
     * straight to the fixed entries.
     */
    public final void loadThemeList() {
        if (themes != null) {
            themes.clear();
        } else {
            themes = new ArrayList();
        }
        if (themeIndexByPackage == null) {
            themeIndexByPackage = new HashMap();
        } else {
            themeIndexByPackage.clear();
        }
        String jsonResponse = null;
        try {
            // Any failure while fetching the config is swallowed and treated like having no
            // config.
            jsonResponse = ThemeConfigService.getConfigJson();
        } catch (Exception ignored) {

        }
        if (jsonResponse != null) {
            ArrayList cachedThemes = new ArrayList();
            try {
                // A parse error stops reading the remaining entries, but the themes already
                // collected are kept, because the sort below sits outside this try.
                JSONArray themesArray = new JSONObject(jsonResponse).getJSONArray("themes");
                for(int i = 0; i < themesArray.length(); i++) {
                    JSONObject themeObject = themesArray.getJSONObject(i);
                    ThemeItem themeItem = new ThemeItem();
                    ArrayList categories = themeItem.categories;
                    ArrayList previews = themeItem.previews;
                    themeItem.name = themeObject.optString("theme_name");
                    themeItem.dir = ThemeStorage.themeDir;
                    themeItem.themeId = themeObject.optInt("theme_id");
                    themeItem.likeCount = themeObject.optInt("theme_like");
                    previews.clear();
                    JSONArray previewsArray = themeObject.getJSONArray("theme_preview");
                    for(int j = 0; j < previewsArray.length(); j++) {
                        // Each preview URL is percent-encoded except for the listed characters, so
                        // the scheme, the slashes, the query separators and existing escapes stay
                        // intact. A space becomes %20.
                        String preview = Uri.encode(previewsArray.getString(j), "-![.:/,%?&=]");
                        int n = ThemeUtils.DEFAULT_VALUE;
                        previews.add(preview);
                    }
                    if (previews != null && !previews.isEmpty()) {
                        // The first preview becomes the grid thumbnail, and an empty array leaves
                        // previewUrl unset.
                        themeItem.previewUrl = (String)previews.get(0);
                    }
                    categories.clear();
                    JSONArray categoriesArray = themeObject.getJSONArray("category_name");
                    for(int i2 = 0; i2 < categoriesArray.length(); ++i2) {
                        categories.add(categoriesArray.getString(i2));
                    }
                    if (categories != null && !categories.isEmpty()) {
                        // The first category becomes the item's main category.
                        themeItem.category = (String)categories.get(0);
                    }
                    themeItem.zipUrl = themeObject.optString("zip_url");
                    themeItem.builtin = true;
                    // Config themes get the prefixed package form, so isCurrentTheme matches a
                    // current package given either with or without the prefix.
                    themeItem.applied = isCurrentTheme(themeItem.packageName = "com.welrovan.theme." + themeItem.name);
                    themeItem.liked = ThemeUtils.isLiked(context, themeItem.name);
                    // The folder name is the theme name again, recovered by stripping the prefix
                    // back off.
                    String packageName = themeItem.packageName.substring("com.welrovan.theme.".length());
                    File file = new File(themeItem.dir + packageName);
                    // A theme is listed only if its folder exists under themeDir. Below Android Q
                    // the SD-card theme path is tried as well, and a theme found in neither place
                    // is dropped.
                    if (file.exists()) {
                        themeItem.lastModified = file.lastModified();
                        cachedThemes.add(themeItem);
                    } else if (!Utilities.ATLEAST_Q){
                        try {
                            themeItem.dir = FileUtil.getSDCardThemePath();
                            file = new File(themeItem.dir + packageName);
                            if (file.exists()) {
                                themeItem.lastModified = file.lastModified();
                                cachedThemes.add(themeItem);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            } catch (Exception ignored) {
            }


            try
            {
                // After the sort, each item's index is stored just before it is added, so the
                // stored value equals its list position at that moment.
                Collections.sort(cachedThemes, new SortComparator(0));
                for(int i = 0; i < cachedThemes.size(); i++) {
                    themeIndexByPackage.put(((ThemeItem)cachedThemes.get(i)).packageName, themes.size());
                    ThemeItem cachedTheme = (ThemeItem)cachedThemes.get(i);
                    themes.add(cachedTheme);
                }
                cachedThemes.clear();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        ThemeItem nativeTheme = new ThemeItem();
        nativeTheme.name = context.getString(R.string.native_text);
        nativeTheme.packageName = "native";
        nativeTheme.applied = isCurrentTheme("native");
        // Each fixed entry stores its pre-reversal position, both on the item and in the map.
        nativeTheme.position = themes.size();
        themes.add(nativeTheme);
        themeIndexByPackage.put(nativeTheme.packageName, nativeTheme.position);

        ThemeItem defaultTheme = new ThemeItem();
        defaultTheme.name = context.getString(R.string.default_text);
        // The launcher model chooses the default's package, and an unknown model gets the normal
        // package. On the IS_LOVER_LAUNCHER build the name is overridden, and on IS_OS14_LAUNCHER
        // it is overridden too when the model is iOS.
        String defaultThemeModel = SettingData.getLauncherModel(context);
        if (Utilities.IS_LOVER_LAUNCHER) {
            defaultTheme.name = "Colorful love";
        }
        switch (defaultThemeModel) {
            case "launcher_model_normal":
            default:
                defaultTheme.packageName = "com.welrovan.os14.launcher.androidL";
                break;
            case "launcher_model_ios":
                defaultTheme.packageName = "com.welrovan.os14.launcher.ios";
                if (Utilities.IS_OS14_LAUNCHER) {
                    defaultTheme.name = "Black & light texture";
                }
                break;
            case "launcher_model_s10":
                defaultTheme.packageName = "com.welrovan.os14.launcher.s8.unity";
                break;
        }
        defaultTheme.applied = isCurrentTheme(defaultTheme.packageName);
        defaultTheme.position = themes.size();
        themes.add(defaultTheme);
        themeIndexByPackage.put(defaultTheme.packageName, defaultTheme.position);

        // This branch adds four entries, reverses and returns early, so the OS14 and lover entries
        // below never join it. Each path reverses the list exactly once.
        if (Utilities.IS_XDROID_LAUNCHER) {
            ThemeItem defaultThemeVioletTheme = new ThemeItem();
            defaultThemeVioletTheme.name = "Violet";
            defaultThemeVioletTheme.packageName = "com.welrovan.os14.launcher.wallpaper_adapter4";
            defaultThemeVioletTheme.applied = isCurrentTheme("com.welrovan.os14.launcher.wallpaper_adapter4");
            defaultThemeVioletTheme.position = themes.size();
            themes.add(defaultThemeVioletTheme);
            themeIndexByPackage.put(defaultThemeVioletTheme.packageName, defaultThemeVioletTheme.position);

            ThemeItem defaultThemeRoyalBlueTheme = new ThemeItem();
            defaultThemeRoyalBlueTheme.name = "Royal Blue";
            defaultThemeRoyalBlueTheme.packageName = "com.welrovan.os14.launcher.wallpaper_adapter3";
            defaultThemeRoyalBlueTheme.applied = isCurrentTheme("com.welrovan.os14.launcher.wallpaper_adapter3");
            defaultThemeRoyalBlueTheme.position = themes.size();
            themes.add(defaultThemeRoyalBlueTheme);
            themeIndexByPackage.put(defaultThemeRoyalBlueTheme.packageName, defaultThemeRoyalBlueTheme.position);

            ThemeItem defaultThemeForestGreenTheme = new ThemeItem();
            defaultThemeForestGreenTheme.name = "Forest Green";
            defaultThemeForestGreenTheme.packageName = "com.welrovan.os14.launcher.wallpaper_adapter2";
            defaultThemeForestGreenTheme.applied = isCurrentTheme("com.welrovan.os14.launcher.wallpaper_adapter2");
            defaultThemeForestGreenTheme.position = themes.size();
            themes.add(defaultThemeForestGreenTheme);
            themeIndexByPackage.put(defaultThemeForestGreenTheme.packageName, defaultThemeForestGreenTheme.position);

            ThemeItem defaultThemeCherryTheme = new ThemeItem();
            defaultThemeCherryTheme.name = "Cherry";
            defaultThemeCherryTheme.packageName = "com.welrovan.os14.launcher.wallpaper_adapter1";
            defaultThemeCherryTheme.applied = isCurrentTheme("com.welrovan.os14.launcher.wallpaper_adapter1");
            defaultThemeCherryTheme.position = themes.size();
            themes.add(defaultThemeCherryTheme);
            themeIndexByPackage.put(defaultThemeCherryTheme.packageName, defaultThemeCherryTheme.position);
            Collections.reverse(themes);
            return;
        }

        // These entries are marked builtin with prefixed packages, so tapping one opens a preview,
        // and applying one takes the inline broadcast path in applyTheme.
        if (Utilities.IS_OS14_LAUNCHER) {
            ThemeItem defaultThemeBlackPurpleTheme = new ThemeItem();
            defaultThemeBlackPurpleTheme.name = "Black & purple gradient";
            defaultThemeBlackPurpleTheme.packageName = "com.welrovan.theme." + defaultThemeBlackPurpleTheme.name;
            defaultThemeBlackPurpleTheme.applied = isCurrentTheme(defaultThemeBlackPurpleTheme.packageName);
            defaultThemeBlackPurpleTheme.position = themes.size();
            defaultThemeBlackPurpleTheme.builtin = true;
            themes.add(defaultThemeBlackPurpleTheme);
            themeIndexByPackage.put(defaultThemeBlackPurpleTheme.packageName, defaultThemeBlackPurpleTheme.position);

            ThemeItem defaultThemeBlackColorTheme = new ThemeItem();
            defaultThemeBlackColorTheme.name = "Black & color";
            defaultThemeBlackColorTheme.packageName = "com.welrovan.theme." + defaultThemeBlackColorTheme.name;
            defaultThemeBlackColorTheme.applied = isCurrentTheme(defaultThemeBlackColorTheme.packageName);
            defaultThemeBlackColorTheme.position = themes.size();
            defaultThemeBlackColorTheme.builtin = true;
            themes.add(defaultThemeBlackColorTheme);
            themeIndexByPackage.put(defaultThemeBlackColorTheme.packageName, defaultThemeBlackColorTheme.position);

            ThemeItem defaultThemeBlackWhiteTheme = new ThemeItem();
            defaultThemeBlackWhiteTheme.name = "Black & white";
            defaultThemeBlackWhiteTheme.packageName = "com.welrovan.theme." + defaultThemeBlackWhiteTheme.name;
            defaultThemeBlackWhiteTheme.applied = isCurrentTheme(defaultThemeBlackWhiteTheme.packageName);
            defaultThemeBlackWhiteTheme.position = themes.size();
            defaultThemeBlackWhiteTheme.builtin = true;
            themes.add(defaultThemeBlackWhiteTheme);
            themeIndexByPackage.put(defaultThemeBlackWhiteTheme.packageName, defaultThemeBlackWhiteTheme.position);

            ThemeItem defaultThemePurpleJigsawTheme = new ThemeItem();
            defaultThemePurpleJigsawTheme.name = "Purple jigsaw";
            defaultThemePurpleJigsawTheme.packageName = "com.welrovan.theme." + defaultThemePurpleJigsawTheme.name;
            defaultThemePurpleJigsawTheme.applied = isCurrentTheme(defaultThemePurpleJigsawTheme.packageName);
            defaultThemePurpleJigsawTheme.position = themes.size();
            defaultThemePurpleJigsawTheme.builtin = true;
            themes.add(defaultThemePurpleJigsawTheme);
            themeIndexByPackage.put(defaultThemePurpleJigsawTheme.packageName, defaultThemePurpleJigsawTheme.position);
        }
        else if (Utilities.IS_LOVER_LAUNCHER) {
            ThemeItem defaultThemeNatureLoveTheme = new ThemeItem();
            defaultThemeNatureLoveTheme.name = "Nature love";
            defaultThemeNatureLoveTheme.packageName = "com.welrovan.theme." + defaultThemeNatureLoveTheme.name;
            defaultThemeNatureLoveTheme.applied = isCurrentTheme(defaultThemeNatureLoveTheme.packageName);
            defaultThemeNatureLoveTheme.position = themes.size();
            defaultThemeNatureLoveTheme.builtin = true;
            themes.add(defaultThemeNatureLoveTheme);
            themeIndexByPackage.put(defaultThemeNatureLoveTheme.packageName, defaultThemeNatureLoveTheme.position);

            ThemeItem defaultThemeNeonLoveTheme = new ThemeItem();
            defaultThemeNeonLoveTheme.name = "Neon love";
            defaultThemeNeonLoveTheme.packageName = "com.welrovan.theme." + defaultThemeNeonLoveTheme.name;
            defaultThemeNeonLoveTheme.applied = isCurrentTheme(defaultThemeNeonLoveTheme.packageName);
            defaultThemeNeonLoveTheme.position = themes.size();
            defaultThemeNeonLoveTheme.builtin = true;
            themes.add(defaultThemeNeonLoveTheme);
            themeIndexByPackage.put(defaultThemeNeonLoveTheme.packageName, defaultThemeNeonLoveTheme.position);

            ThemeItem defaultThemePinkLoveTheme = new ThemeItem();
            defaultThemePinkLoveTheme.name = "Pink love";
            defaultThemePinkLoveTheme.packageName = "com.welrovan.theme." + defaultThemePinkLoveTheme.name;
            defaultThemePinkLoveTheme.applied = isCurrentTheme(defaultThemePinkLoveTheme.packageName);
            defaultThemePinkLoveTheme.position = themes.size();
            defaultThemePinkLoveTheme.builtin = true;
            themes.add(defaultThemePinkLoveTheme);
            themeIndexByPackage.put(defaultThemePinkLoveTheme.packageName, defaultThemePinkLoveTheme.position);
        }
        // After this reverse the last-added entry is first, and the positions stored in the items
        // and the map describe the order from before it.
        Collections.reverse(themes);
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Positions beyond the list are ignored.
        if (position < themes.size()) {
            ThemeItem theme = (ThemeItem) themes.get(position);
            // Builtin items open the preview. So do the androidL default on IS_LOVER_LAUNCHER and
            // the ios default on IS_OS14_LAUNCHER. Every other item gets the set, open and delete
            // dialog, whose listener receives the position and name.
            if (!theme.builtin && (!Utilities.IS_LOVER_LAUNCHER || !TextUtils.equals(theme.packageName, "com.welrovan.os14.launcher.androidL")) && (!Utilities.IS_OS14_LAUNCHER || !TextUtils.equals(theme.packageName, "com.welrovan.os14.launcher.ios"))) {
                String themeName = ((ThemeItem) themes.get(position)).name;
                ArrayList themeItems = new ArrayList();
                themeItems.add(context.getString(R.string.set_as));
                themeItems.add(context.getString(R.string.open));
                themeItems.add(context.getString(R.string.delete));
                new MaterialAlertDialogBuilder(context, f.dialogTheme(context)).setItems((CharSequence[]) themeItems.toArray(new String[0]), new ThemeItemDialogListener(this, position, themeName)).show();
            } else {
                ArrayList cachedThemes = ThemePreviewActivity.cachedThemes;
                d.openThemePreview(context, theme);
            }
        }
    }
}
