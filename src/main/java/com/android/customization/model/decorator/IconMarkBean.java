package com.android.customization.model.decorator;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the themed-icon list that the store's server sends: its decoration images and the
 * preview they come from.
 */
public final class IconMarkBean {
    public String tag;
    public String previewUrl;
    public List<String> data = new ArrayList<>();

    public String toJson() {
        return new Gson().toJson(this);
    }
}
