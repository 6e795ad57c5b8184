package com.android.customization.model.theme;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The custom themes, kept as JSON in the "custom_themes" preference. */
public class ThemeManager {
    public final Provider provider;

    public ThemeManager(Context context) {
        provider = new Provider(context.getSharedPreferences("custom_themes", Context.MODE_PRIVATE));
    }

    public static class Provider {
        public final SharedPreferences prefs;
        public List<ThemeBundle> themes;

        public Provider(SharedPreferences prefs) {
            this.prefs = prefs;
            themes = read(prefs.getString("themes", "[]"));
        }

        public void add(ThemeBundle theme) {
            themes.add(theme);
            JSONArray array = new JSONArray();
            try {
                for (ThemeBundle bundle : themes) {
                    array.put(new JSONObject().put("id", bundle.themeId).put("title", bundle.title)
                            .put("components", new JSONObject(bundle.components)));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            prefs.edit().putString("themes", array.toString()).apply();
        }

        private static List<ThemeBundle> read(String json) {
            List<ThemeBundle> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    JSONObject components = object.getJSONObject("components");
                    Map<String, String> map = new HashMap<>();
                    for (Iterator<String> keys = components.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        map.put(key, components.getString(key));
                    }
                    list.add(new ThemeBundle(object.optString("id", null), object.optString("title"), map));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return list;
        }
    }
}
