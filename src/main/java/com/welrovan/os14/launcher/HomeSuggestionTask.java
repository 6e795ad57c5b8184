/*
 * Runnable with two jobs chosen by type. Type 0 builds the home-screen suggestions: it parses the
 * theme config JSON into ThemeItem objects, keeps those not yet on disk, and picks up to four, led
 * by the first theme whose category is Latest and filled from the top five after sorting. It then
 * picks up to six available wallpapers at random, stores both lists on the Launcher, copies name
 * and preview pairs into ToolboxActivity's static lists and broadcasts
 * theme_wallpaper_items_change to this app's package. Any other type starts the IronSource
 * interstitial mediation once, with an app key read from shared preferences.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.toolboxlib.ToolboxActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.AdMediationManager;
import ads.MediationInitListener;
import beans.WallpaperBeans;
import app.handlers.ItemComparator;
import common.LocalWallpaperLoader;
import model.ThemeItem;
import storage.ThemeStorage;
import toolbox.ThemeResultItem;
import toolbox.WallpaperItemHolder;

public final class HomeSuggestionTask implements Runnable {
    /**
     * 0 selects suggestion building; every other value selects ad setup.
     */
    public final int type;
    public final Launcher launcher;

    public HomeSuggestionTask(Launcher launcher, int t) {
        type = t;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Launcher launcher = this.launcher;
                if (Launcher.sBackgroundIconBelow != null) {
                }
                int themeConfigState = ThemeConfigService.sInitState;
                ArrayList suggestThemes = new ArrayList();
                String themeConfig = null;
                try {
                    // Any failure loading the config leaves themeConfig null, so no themes are
                    // suggested and an empty list is stored below.
                    themeConfig = ThemeConfigService.loadThemeConfig();
                } catch (Exception e) {
                }
                if (themeConfig != null) {
                    ArrayList themes = new ArrayList();
                    try {
                        // A missing themes key, or a missing theme_preview, category_name or
                        // tag_category array on any entry, throws and jumps to the catch below.
                        JSONArray themeArray = new JSONObject(themeConfig).getJSONArray("themes");
                        for (int i = 0; i < themeArray.length(); i++) {
                            JSONObject themeJson = themeArray.getJSONObject(i);
                            ThemeItem themeItem = new ThemeItem();
                            ArrayList tags = themeItem.tags;
                            ArrayList categories = themeItem.categories;
                            ArrayList previews = themeItem.previews;
                            // The opt getters return defaults (empty string, 0, NaN) for missing
                            // keys instead of throwing.
                            themeItem.name = themeJson.optString("theme_name");
                            themeItem.dir = ThemeStorage.themeDir;
                            themeItem.themeId = themeJson.optInt("theme_id");
                            themeItem.likeCount = themeJson.optInt("theme_like");
                            themeItem.size = themeJson.optDouble("zip_size");
                            // Only a prime_tag of exactly 1 marks the theme as prime.
                            themeItem.prime = themeJson.optInt("prime_tag") == 1;
                            previews.clear();
                            JSONArray previewArray = themeJson.getJSONArray("theme_preview");
                            for (int j = 0; j < previewArray.length(); j++) {
                                String preview = previewArray.getString(j);
                                int previewDefault = ThemeUtils.DEFAULT_VALUE;
                                // Uri.encode leaves the listed characters unescaped, so a full URL
                                // keeps its scheme, slashes and query separators while spaces and
                                // other characters are percent-encoded.
                                previews.add(Uri.encode(preview, "-![.:/,%?&=]"));
                            }
                            if (!previews.isEmpty()) {
                                // The first preview becomes the thumbnail URL passed on to the
                                // toolbox; with no previews, previewUrl keeps its initial value.
                                themeItem.previewUrl = (String) previews.get(0);
                            }
                            categories.clear();
                            JSONArray categoryArray = themeJson.getJSONArray("category_name");
                            for (int j = 0; j < categoryArray.length(); j++) {
                                categories.add(categoryArray.getString(j));
                            }
                            if (!categories.isEmpty()) {
                                // The first category is the one the Latest check below compares.
                                themeItem.category = (String) categories.get(0);
                            }
                            tags.clear();
                            JSONArray tagArray = themeJson.getJSONArray("tag_category");
                            for (int j = 0; j < tagArray.length(); j++) {
                                tags.add(tagArray.getString(j));
                            }
                            String zipUrl = themeJson.optString("zip_url");
                            int zipDefault = ThemeUtils.DEFAULT_VALUE;
                            themeItem.zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");
                            themeItem.ready = true;
                            // substring(19) below removes exactly the 19-character
                            // "com.welrovan.theme." prefix, so the file checked is dir + name.
                            themeItem.packageName = "com.welrovan.theme." + themeItem.name;
                            // Only themes that are not yet stored locally are suggested
                            if (!new File(themeItem.dir + themeItem.packageName.substring(19)).exists()) {
                                // Records the entry's index in the JSON array before filtering.
                                themeItem.position = i;
                                themes.add(themeItem);
                            }
                        }
                        // Only the first theme whose category equals Latest, ignoring case, is
                        // taken, and it heads the suggestions.
                        Iterator iterator = themes.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                ThemeItem candidate = (ThemeItem) iterator.next();
                                if ("Latest".equalsIgnoreCase(candidate.category)) {
                                    suggestThemes.add(candidate);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // After sorting with ItemComparator mode 1, up to the first five themes
                        // are shuffled, so which of them fill the remaining slots varies between
                        // runs.
                        Collections.sort(themes, new ItemComparator(1));
                        // subList is a view, so the shuffle also reorders those entries inside
                        // themes.
                        List topThemes = themes.subList(0, Math.min(5, themes.size()));
                        Collections.shuffle(topThemes);
                        int index = 0;
                        // Stops at four suggestions or when the top five run out. Example: with a
                        // Latest theme already chosen and five top themes that include it, the
                        // duplicate is skipped and three others are added, giving four.
                        while (true) {
                            if (index >= topThemes.size()) {
                                break;
                            } else if (suggestThemes.size() >= 4) {
                                break;
                            } else {
                                if (!suggestThemes.contains(topThemes.get(index))) {
                                    suggestThemes.add((ThemeItem) topThemes.get(index));
                                }
                                index++;
                            }
                        }
                    } catch (Exception e) {
                        // No suggestion is added until the whole array has been read, so an error
                        // while reading it leaves the suggestions empty.
                        e.printStackTrace();
                    }
                }
                // Replaced on every run, even with an empty list.
                launcher.suggestThemeDataBeans = suggestThemes;
                int wallpaperConfigState = WpaperConfigService.sInitState;
                ArrayList suggestWallpapers = new ArrayList();
                String wallpaperConfig = LocalWallpaperLoader.getWallpaperConfig();
                // A null or empty wallpaper config skips wallpapers, and an empty list is stored.
                if (!TextUtils.isEmpty(wallpaperConfig)) {
                    ArrayList wallpapers;
                    try {
                        // Copied into a new ArrayList so the removal and shuffle below act on a
                        // list this method owns.
                        wallpapers = new ArrayList(LocalWallpaperLoader.parseWallpapers(wallpaperConfig));
                    } catch (org.json.JSONException e) {
                        // A config that does not parse suggests no wallpapers.
                        wallpapers = new ArrayList();
                    }
                    Iterator wallpaperIterator = wallpapers.iterator();
                    // Wallpapers flagged unavailable are removed through the iterator, which
                    // avoids a ConcurrentModificationException.
                    while (wallpaperIterator.hasNext()) {
                        if (!((WallpaperBeans) wallpaperIterator.next()).available) {
                            wallpaperIterator.remove();
                        }
                    }
                    // After shuffling, at most the first six are taken, so the choice is random
                    // each run; with three available wallpapers, all three are suggested.
                    Collections.shuffle(wallpapers);
                    int index = 0;
                    while (true) {
                        if (index >= wallpapers.size()) {
                            break;
                        } else if (index >= 6) {
                            break;
                        } else {
                            suggestWallpapers.add((WallpaperBeans) wallpapers.get(index));
                            index++;
                        }
                    }
                }
                launcher.suggestWallpaperBeans = suggestWallpapers;
                ArrayList themeResults = new ArrayList();
                // Reads the list just stored; when IS_IOS_REAL_LAUNCHER is set, every suggested
                // theme is marked prime first.
                for (ThemeItem theme : launcher.suggestThemeDataBeans) {
                    if (Utilities.IS_IOS_REAL_LAUNCHER) {
                        theme.prime = true;
                    }
                    // Only the name and preview URL reach the toolbox lists.
                    themeResults.add(new ThemeResultItem(theme.name, theme.previewUrl));
                }
                ArrayList wallpaperResults = new ArrayList();
                for (WallpaperBeans wallpaperBeans : launcher.suggestWallpaperBeans) {
                    wallpaperResults.add(new WallpaperItemHolder(wallpaperBeans.name, wallpaperBeans.thumbnailUrl));
                }
                // Each static toolbox list is cleared and then refilled, so it holds exactly this
                // run's results.
                ToolboxActivity.themeItems.clear();
                ToolboxActivity.themeItems.addAll(themeResults);
                ToolboxActivity.wallpaperItems.clear();
                ToolboxActivity.wallpaperItems.addAll(wallpaperResults);
                Intent intent = new Intent("theme_wallpaper_items_change");
                // setPackage limits delivery to receivers in this app's package.
                intent.setPackage("com.welrovan.os14.launcher");
                launcher.sendBroadcast(intent);
                return;
            // Ad setup runs only for users who have not paid to remove the ads.
            default:
                Launcher adLauncher = this.launcher;
                if (Launcher.sBackgroundIconBelow != null) {
                }
                if (!AppUtil.isPrimeAdRemove(adLauncher)) {
                    Context context = adLauncher;
                    String appKey = "";
                    if (TextUtils.isEmpty(appKey)) {
                        appKey = context.getSharedPreferences("damixgg_pref", 0).getString("bidding_app_key", appKey);
                    }
                    IronSource.AD_UNIT[] adUnits = {IronSource.AD_UNIT.INTERSTITIAL};
                    AdMediationManager adManager = AdMediationManager.getInstance();
                    // Initialisation runs at most once: it is skipped when the manager reports it
                    // is already initialised, when a request was already made, or when no app key
                    // was found.
                    if (!AdMediationManager.isInitialized() && !AdMediationManager.sInitRequested && !TextUtils.isEmpty(appKey)) {
                        // Both listeners are registered before init, so the manager is in place
                        // before any ad callbacks arrive.
                        IronSource.setLevelPlayInterstitialListener(adManager);
                        IronSource.setLevelPlayRewardedVideoListener(adManager);
                        IronSource.init(context, appKey, new MediationInitListener());
                        // Set as soon as init is requested, not when it completes, so a second run
                        // in the meantime does not call init again.
                        AdMediationManager.sInitRequested = true;
                    }
                }
                return;
        }
    }
}
