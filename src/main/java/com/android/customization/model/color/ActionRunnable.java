package com.android.customization.model.color;

import android.content.ContentValues;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import j.ViewParentCallback;
import k8.ColorSettingsStore;

/**
 * Stand-in for the first-commit ActionRunnable.kt while the multi-role classes stay out of the
 * build: only kind 0, which writes the chosen colour options to the colour config. Delete it when
 * ActionRunnable.kt builds.
 */
public final class ActionRunnable implements Runnable {
    public final Object owner;
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    public ActionRunnable(Object owner, int taskType, Object firstArg, Object secondArg) {
        this.owner = owner;
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void run() {
        if (taskType != 0) {
            return;
        }
        ColorRepository repository = (ColorRepository) owner;
        ArrayList list = (ArrayList) firstArg;
        ViewParentCallback callback = (ViewParentCallback) secondArg;
        ColorSettingsStore store = ColorSettingsStore.getInstance(repository.context);
        if (list.size() == 1 && list.get(0) instanceof LauncherColorItem) {
            boolean success = true;
            if (repository.preview) {
                success = store.setEnabled(false);
            } else {
                ((ExecutorService) store.executor).submit(new ColorSettingsTask(store, false, 3));
            }
            if (callback != null) {
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onError(null);
                }
            }
            return;
        }
        boolean needEnable = repository.preview ? !store.isEnabled() : !((w.WallpaperRequest) store.settings).isEnabled();
        if (needEnable) {
            if (repository.preview) {
                store.setEnabled(true);
            } else {
                ((ExecutorService) store.executor).submit(new ColorSettingsTask(store, true, 3));
            }
        }
        JSONArray jsonArray = new JSONArray();
        for (Object item : list) {
            ColorSchemeItem colorItem = (ColorSchemeItem) item;
            try {
                JSONObject jsonObject = new JSONObject();
                JSONObject packages = colorItem.getJsonPackages(true);
                for (String key : ColorRepository.overlayKeys) {
                    jsonObject.remove(key);
                }
                Iterator<String> keys = packages.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    jsonObject.put(next, packages.get(next));
                }
                jsonObject.put("android.theme.customization.color_source", colorItem.source);
                jsonObject.put("android.theme.customization.color_index", String.valueOf(colorItem.index));
                jsonObject.put("android.theme.customization.theme_style", colorItem.style.toString());
                if (!"preset".equals(colorItem.source)) {
                    jsonObject.put("android.theme.customization.color_both", "1");
                } else {
                    jsonObject.remove("android.theme.customization.color_both");
                }
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        com.android.billingclient.api.c_2 client = (com.android.billingclient.api.c_2) store.providerClient;
        if (client != null && client.b != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("string_value", jsonArray.toString());
            if (repository.contentResolver.update(client.j(repository.preview ? "color_cfg_preview" : "color_cfg"), contentValues, null, null) == 1) {
                repository.cache.clear();
                if (callback != null) {
                    callback.onSuccess();
                }
            } else if (callback != null) {
                callback.onError(null);
            }
        }
    }
}
