package com.welrovan.theme.store;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.controlcenter.ControlCenterReceiver;
import app.handlers.MessageHandler;
import app.handlers.ThemeAdapter;
import model.ThemeItem;
import com.welrovan.theme.store.util.FlowLayout;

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
    /**
     * The tag filter (ClickDispatcher2 kind 4) shows the four tag groups in a popup over rootLayout;
     * the picked tags are selectedTags, and the index of the picked tag of each group is kept as
     * text (firstSelection ...). The host's window dims while the popup shows (handler,
     * MessageHandler kind 0).
     */
    public static int tabIndex;
    public ViewGroup rootLayout;
    public final MessageHandler handler = new MessageHandler(this, 0);
    public final List<String> selectedTags = new ArrayList<>();
    public final List<String> firstTags = new ArrayList<>();
    public final List<String> secondTags = new ArrayList<>();
    public final List<String> thirdTags = new ArrayList<>();
    public final List<String> fourthTags = new ArrayList<>();
    public String firstSelection;
    public String secondSelection;
    public String thirdSelection;
    public String fourthSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(getResources().getInteger(R.integer.theme_grid_columns));
        setContentView(gridView);
        rootLayout = findViewById(android.R.id.content);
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

    /** One chip per tag; the chip at index selection (a number as text, or null) starts picked, a tap flips a chip. */
    public void showTags(List<String> tags, FlowLayout flow, String selection) {
        flow.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView chip = new TextView(this);
            chip.setText(tags.get(i));
            chip.setPadding(24, 12, 24, 12);
            chip.setSelected(String.valueOf(i).equals(selection));
            chip.setBackgroundColor(chip.isSelected() ? Color.rgb(61, 126, 255) : Color.LTGRAY);
            chip.setOnClickListener(this::toggleTag);
            flow.addView(chip);
        }
    }

    private void toggleTag(View chip) {
        chip.setSelected(!chip.isSelected());
        chip.setBackgroundColor(chip.isSelected() ? Color.rgb(61, 126, 255) : Color.LTGRAY);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(themeReceiver);
        super.onDestroy();
    }
}
