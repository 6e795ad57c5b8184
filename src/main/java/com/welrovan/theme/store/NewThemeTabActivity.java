package com.welrovan.theme.store;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import app.controlcenter.ControlCenterReceiver;
import app.handlers.ThemeAdapter;
import model.ThemeItem;
import storage.ThemeStorage;

/**
 * The store's newest themes, from the theme config; a theme that is downloaded or uninstalled
 * (the broadcasts of ControlCenterReceiver kind 3) reloads the list.
 */
public class NewThemeTabActivity extends Activity {
    /** The tab that the store shows. */
    public static int currentTab;
    public final ArrayList<ThemeItem> themeList = new ArrayList<>();
    public ThemeAdapter adapter;
    public ControlCenterReceiver themeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(getResources().getInteger(R.integer.theme_grid_columns));
        setContentView(gridView);
        loadThemes();
        updateThemeState();
        adapter = new ThemeAdapter(this, themeList);
        gridView.setAdapter(adapter);
        themeReceiver = new ControlCenterReceiver(this, 3);
        IntentFilter filter = new IntentFilter(getPackageName() + ".action_theme_download_label");
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        ContextCompat.registerReceiver(this, themeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** The config's themes in its order; an unreadable config leaves the list empty. */
    public void loadThemes() {
        themeList.clear();
        try {
            JSONArray themes = new JSONObject(ThemeConfigService.getConfigJson()).getJSONArray("themes");
            for (int i = 0; i < themes.length(); i++) {
                JSONObject json = themes.getJSONObject(i);
                ThemeItem item = new ThemeItem();
                item.name = json.optString("theme_name");
                item.packageName = "com.welrovan.theme." + item.name;
                item.dir = ThemeStorage.themeDir;
                item.themeId = json.optInt("theme_id");
                item.prime = json.optInt("prime_tag") == 1;
                JSONArray previews = json.optJSONArray("theme_preview");
                if (previews != null && previews.length() > 0) {
                    item.previewUrl = Uri.encode(previews.getString(0), "-![.:/,%?&=]");
                }
                item.zipUrl = Uri.encode(json.optString("zip_url"), "-![.:/,%?&=]");
                item.ready = true;
                themeList.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Marks the downloaded themes and the applied one. */
    public void updateThemeState() {
        String current = ThemeUtils.getThemePackageName(this);
        for (ThemeItem item : themeList) {
            item.installed = item.dir != null && new File(item.dir + item.packageName.substring(19)).exists();
            item.applied = item.packageName.equals(current);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(themeReceiver);
        super.onDestroy();
    }
}
