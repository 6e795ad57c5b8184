/*
 * Lists the themes of one category, named by the "wallpaper_data" intent extra, in a grid.
 * onCreate calls loadThemes, which parses the config JSON from ThemeConfigService into ThemeItem
 * objects, drops themes already present in local storage and keeps those whose first category
 * matches. The resulting themeList is then handed to a ThemeAdapter. One ControlCenterReceiver is
 * registered for the theme installed and uninstalled broadcasts and removed in onDestroy, which
 * also clears the list and releases the adapter.
 */
package com.welrovan.theme.store;

import app.controlcenter.ControlCenterReceiver;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import app.handlers.ThemeAdapter;

import com.welrovan.theme.store.config.ThemeConfigService;
import com.midelor.ToolbarActivity;

import model.ThemeItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import common.LocalWallpaperLoader;

import storage.ThemeStorage;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThemeEachCategoryActivity extends ToolbarActivity implements View.OnClickListener {
    /**
     * Category name from the intent, compared after trimming and ignoring case in loadThemes.
     */
    public String category;
    /**
     * List backing the adapter. loadThemes clears and refills it in place when it exists, so an
     * adapter holding it sees the new contents.
     */
    public ArrayList themeList;
    public GridView gridView;
    public ThemeAdapter adapter;
    public final Handler handler = new Handler();
    /**
     * Running counter given to each kept theme. It is not reset between loadThemes calls, so a
     * second load continues numbering where the first stopped.
     */
    public int index = 0;
    public String jsonText;
    public ProgressDialog progressDialog;

    public static final int constant = 0;
    public ControlCenterReceiver themeReceiver;

    /**
     * If fetching the JSON fails, jsonText stays null and themeList stays empty. Items are
     * collected in allThemes and copied to themeList only after every entry parses, so any
     * exception, such as a theme without a theme_preview or category_name array, leaves themeList
     * empty.
     */
    public final void loadThemes() {
        if (this.themeList != null) {
            this.themeList.clear();
        } else {
            this.themeList = new ArrayList();
        }

        this.jsonText = null;

        try {
            this.jsonText = ThemeConfigService.getConfigJson();
        } catch (Exception e) {
        }

        if (this.jsonText != null) {
            ArrayList allThemes = new ArrayList();

            try {
                JSONArray themes = new JSONObject(this.jsonText).getJSONArray("themes");

                for(int i = 0; i < themes.length(); ++i) {
                    JSONObject themeJson = themes.getJSONObject(i);
                    ThemeItem item = new ThemeItem();
                    ArrayList categories = item.categories;
                    ArrayList previews = item.previews;
                    item.name = themeJson.optString("theme_name");
                    item.dir = ThemeStorage.themeDir;
                    item.size = themeJson.optDouble("zip_size");
                    boolean prime;
                    if (themeJson.optInt("prime_tag") == 1) {
                        prime = true;
                    } else {
                        prime = false;
                    }

                    item.prime = prime;
                    // Under this package name every theme is marked prime regardless of prime_tag.
                    if ("com.welrovan.os.launcher".equals(this.getPackageName())) {
                        item.prime = true;
                    }

                    item.themeId = themeJson.optInt("theme_id");
                    item.likeCount = themeJson.optInt("theme_like");
                    previews.clear();
                    JSONArray previewArray = themeJson.getJSONArray("theme_preview");

                    for(int j = 0; j < previewArray.length(); ++j) {
                        String preview = previewArray.getString(j);
                        // Uri.encode escapes all but letters, digits, unreserved characters and
                        // the listed ones. URL structure such as :/?&= and existing % escapes
                        // survive, while "a b.png" becomes "a%20b.png".
                        previews.add(Uri.encode(preview, "-![.:/,%?&=]"));
                    }

                    // previews is never null here. An empty theme_preview array leaves previewUrl
                    // unset.
                    if (!previews.isEmpty()) {
                        item.previewUrl = (String)previews.get(0);
                    }

                    categories.clear();
                    JSONArray categoryArray = themeJson.getJSONArray("category_name");

                    for(int j = 0; j < categoryArray.length(); ++j) {
                        String categoryName = categoryArray.getString(j);
                        categories.add(categoryName);
                    }

                    if (!categories.isEmpty()) {
                        // Only the first category counts for matching, so a theme listed under
                        // several categories appears only under its first.
                        item.category = (String)categories.get(0);
                    }

                    item.tag = themeJson.optInt("new_hot_tag");
                    String zipUrl = themeJson.optString("zip_url");
                    item.zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");
                    item.ready = true;
                    // The prefix is 19 characters long, so substring(19) below gives back the
                    // theme name and the path checked is dir + name.
                    item.packageName = "com.welrovan.theme." + item.name;
                    // only themes that are not yet stored locally
                    if (!(new File(item.dir + item.packageName.substring(19))).exists()) {
                        // Numbers are handed out before the category filter, so the indices within
                        // one category can have gaps.
                        item.index = this.index++;
                        allThemes.add(item);
                    }
                }

                for (ThemeItem item : (ArrayList<ThemeItem>) allThemes) {
                    // A null category makes trim throw, which the catch below absorbs, leaving the
                    // list empty.
                    if (this.category.trim().equalsIgnoreCase(item.category)) {
                        this.themeList.add(item);
                    }
                }

                Random random = new Random();
                // nextInt(4) yields 0 to 3, so about one load in four shows the category shuffled;
                // otherwise JSON order is kept.
                int chance = random.nextInt(4);
                if (chance == 0) {
                    Collections.shuffle(this.themeList);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == 2131362702) {
            this.finish();
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        LocalWallpaperLoader.init();
        super.onCreate(bundle);
        this.setContentView(2131559191);
        this.gridView = (GridView)this.findViewById(2131363499);
        this.category = (String)this.getIntent().getSerializableExtra("wallpaper_data");
        this.loadThemes();
        if (this.adapter != null) {
            this.adapter.release();
        }

        this.adapter = new ThemeAdapter(this, this.themeList);
        this.adapter.lowResMode = true;
        this.gridView.setNumColumns(this.getResources().getInteger(2131427495));
        this.gridView.setAdapter(this.adapter);
        this.themeReceiver = new ControlCenterReceiver(this, 4);
        // The same receiver instance handles both actions, and the single unregisterReceiver in
        // onDestroy removes both registrations.
        ContextCompat.registerReceiver(this, this.themeReceiver, new IntentFilter("com.welrovan.themeaction_uninstalled_theme"), 4);
        ContextCompat.registerReceiver(this, this.themeReceiver, new IntentFilter("com.welrovan.themeaction_installed_theme"), 4);
        MobclickThemeReceiver.onEvent(this.getApplicationContext(), "theme_click_category_para");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.themeList != null) {
            this.themeList.clear();
        }

        if (this.adapter != null) {
            this.adapter.release();
        }

        this.unregisterReceiver(this.themeReceiver);
    }

    @Override
    public final void setupWindowInsets(final View mainContent, final boolean hideToolbar) {
        // The title is set before delegating, and only when a toolbar exists.
        if (this.getMToolbar() != null) {
            this.getMToolbar().setTitle(this.category);
        }

        super.setupWindowInsets(mainContent, hideToolbar);
    }
}
