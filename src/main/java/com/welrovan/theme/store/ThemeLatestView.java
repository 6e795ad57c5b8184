/*
 * Tab page that shows the themes whose first category is "Latest" in a grid. showGrid does the
 * first load: loadThemes parses the config JSON into ThemeItem objects, marks those already stored
 * locally as installed, filters them and orders them with sortThemes by a saved preference. A
 * ThemeAdapter is then built on themeList. refresh reloads the same list in place and notifies the
 * adapter, first showing a progress dialog when the list is empty and the network is up.
 * loadThemes dismisses that dialog once JSON is available.
 */
package com.welrovan.theme.store;

import app.guide.animation.TaskRunnable;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.Toast;

import app.callbacks.SortComparator;
import app.handlers.SortComparator2;
import app.handlers.ThemeAdapter;

import com.bumptech.glide.d;
import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.config.ThemeConfigService;

import model.ThemeItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import common.ThemeProgressDialog;

import storage.ThemeStorage;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThemeLatestView extends TabView {
    public static final int constant = 0;
    public GridView gridView;
    public final Activity activity;
    public ThemeAdapter adapter;
    /**
     * Created by the first loadThemes and reused afterwards, so the adapter keeps the same list
     * object across refreshes.
     */
    public ArrayList themeList;
    /**
     * Starts true. showGrid builds the grid only while it is true and then clears it, and
     * clearData also clears it; nothing in this class sets it back to true.
     */
    public boolean loaded = true;
    public final Handler handler = new Handler();
    public ThemeProgressDialog progressDialog;
    /**
     * Running number given to every parsed theme, continuing across reloads.
     */
    public int index = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        this.gridView = (GridView)this.findViewById(2131362806);
    }

    @Override
    public final void clearData() {
        this.loaded = false;
        if (this.themeList != null) {
            this.themeList.clear();
        }

        if (this.adapter != null) {
            this.adapter.release();
        }
    }

    @Override
    public final void showGrid() {
        if (this.loaded) {
            this.loadThemes();
            if (this.adapter != null) {
                this.adapter.release();
            }

            this.adapter = new ThemeAdapter(this.activity, this.themeList);
            this.adapter.lowResMode = true;
            this.gridView.setNumColumns(this.activity.getResources().getInteger(2131427495));
            this.gridView.setAdapter(this.adapter);
            this.loaded = false;
        }

    }

    @Override
    public final void onShown() {
    }

    public ThemeLatestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeLatestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.activity = (Activity)context;
        LayoutInflater.from(this.activity).inflate(2131559197, this, true);
    }

    @Override
    public final void refresh() {
        // refresh dereferences themeList, so loadThemes must have run at least once. The dialog is
        // shown only if none was created before and the list is empty, and TaskRunnable is posted
        // 5 seconds later. The reload below runs whether or not the network check passed.
        if (this.progressDialog == null && this.themeList.size() == 0) {
            Activity activity = this.activity;
            if (!ThemeUtils.isNetworkConnected(activity)) {
                Toast.makeText(activity, "Network is not available, please check", 0).show();
            } else {
                this.progressDialog = new ThemeProgressDialog(activity);
                this.progressDialog.setProgressStyle(0);
                this.progressDialog.setCancelable(true);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
                this.handler.postDelayed(new TaskRunnable(this, 3), 5000L);
            }
        }

        this.loadThemes();
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }

    public final void loadThemes() {
        if (this.themeList != null) {
            this.themeList.clear();
        } else {
            this.themeList = new ArrayList();
        }

        String jsonText = null;

        try {
            jsonText = ThemeConfigService.getConfigJson();
        } catch (Exception e) {
        }

        if (jsonText != null) {
            // The dialog from refresh is dismissed only when JSON was obtained; otherwise it stays
            // showing.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }

            ArrayList allThemes = new ArrayList();

            try {
                JSONArray themes = (new JSONObject(jsonText)).getJSONArray("themes");

                for(int i = 0; i < themes.length(); ++i) {
                    JSONObject themeJson = themes.getJSONObject(i);
                    ThemeItem item = new ThemeItem();
                    ArrayList tags = item.tags;
                    ArrayList categories = item.categories;
                    ArrayList previews = item.previews;
                    item.name = themeJson.optString("theme_name");
                    item.dir = ThemeStorage.themeDir;
                    item.themeId = themeJson.optInt("theme_id");
                    item.likeCount = themeJson.optInt("theme_like");
                    item.size = themeJson.optDouble("zip_size");
                    boolean prime;
                    if (themeJson.optInt("prime_tag") == 1) {
                        prime = true;
                    } else {
                        prime = false;
                    }

                    item.prime = prime;
                    // Under this package name every theme is treated as prime.
                    if ("com.welrovan.os.launcher".equals(this.getContext().getPackageName())) {
                        item.prime = true;
                    }

                    previews.clear();
                    JSONArray previewArray = themeJson.getJSONArray("theme_preview");

                    for(int j = 0; j < previewArray.length(); ++j) {
                        String preview = previewArray.getString(j);
                        // Letters, digits and the listed characters stay as they are; other
                        // characters become %-escapes, the same as for zip_url below.
                        previews.add(Uri.encode(preview, "-![.:/,%?&=]"));
                    }

                    // previews is never null. An empty theme_preview array leaves previewUrl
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
                        item.category = (String)categories.get(0);
                    }

                    tags.clear();
                    // tag_category is optional; a missing key leaves tags empty.
                    JSONArray tagArray = themeJson.optJSONArray("tag_category");

                    for(int j = 0; tagArray != null && j < tagArray.length(); ++j) {
                        String tag = tagArray.getString(j);
                        tags.add(tag);
                    }

                    String zipUrl = themeJson.optString("zip_url");
                    item.zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");
                    item.ready = true;
                    item.packageName = "com.welrovan.theme." + item.name;
                    // substring(19) strips the "com.welrovan.theme." prefix, so the check is dir +
                    // name.
                    if ((new File(item.dir + item.packageName.substring(19))).exists()) {
                        // Installed themes stay in the list with installed set, whereas the
                        // category screen leaves them out.
                        item.installed = true;
                    }

                    // Every theme gets an index in JSON order, installed or not.
                    item.index = this.index++;
                    allThemes.add(item);
                }

                for (ThemeItem item : (ArrayList<ThemeItem>) allThemes) {
                    // Only the first category decides membership, and "Latest" matches in any
                    // letter case.
                    if ("Latest".equalsIgnoreCase(item.category)) {
                        this.themeList.add(item);
                    }
                }

                // Items are copied from allThemes only after the whole array parses, so an
                // exception anywhere above leaves themeList empty and skips sorting.
                this.sortThemes();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sort type comes from "theme_latest_sort" in "store_pref_file", default 0. Type 0 puts themes
     * matching a preferred tag first in random order, then the rest sorted by SortComparator2(0);
     * type 1 shuffles everything; type 2 sorts by SortComparator(1); any other value keeps JSON
     * order. The adapter is notified in every case, including when d.t rejects the list.
     */
    public final void sortThemes() {
        if (d.t(this.themeList)) {
            int sortType = this.activity.getSharedPreferences("store_pref_file", 0).getInt("theme_latest_sort", 0);
            if (sortType == 0) {
                // themes matching a preferred tag or category come first, shuffled
                ArrayList preferred = new ArrayList();

                // Walks backwards so that removing an item never shifts elements not yet visited.
                // A theme matches when a preferred tag is among its tags or its categories. The
                // contains check stops a theme that matches several tags from being added twice.
                for(int i = this.themeList.size() - 1; i >= 0; --i) {
                    ThemeItem item = (ThemeItem)this.themeList.get(i);

                    for (String tag : (ArrayList<String>) KKStoreTabHostActivity.preferredTags) {
                        if (!preferred.contains(item) && (item.tags.contains(tag) || item.categories.contains(tag))) {
                            preferred.add(item);
                            this.themeList.remove(item);
                        }
                    }
                }

                Collections.shuffle(preferred);
                Collections.sort(this.themeList, new SortComparator2(0));
                // Example: for A, B, C where only B carries a preferred tag, preferred is [B] and
                // the result is B followed by A and C in comparator order.
                preferred.addAll(this.themeList);
                this.themeList.clear();
                // themeList is refilled in place rather than replaced, so the adapter's reference
                // stays valid.
                this.themeList.addAll(preferred);
            } else if (sortType == 1) {
                Collections.shuffle(this.themeList);
            } else if (sortType == 2) {
                Collections.sort(this.themeList, new SortComparator(1));
            }
        }

        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }
}
