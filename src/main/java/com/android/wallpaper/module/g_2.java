package com.android.wallpaper.module;

import android.content.Context;

import com.example.search.SearchActivity;

/**
 * One of the app's merged holders, kept under the name its callers use: the context (b) and the
 * search screen (c) that the stored hot words are read for (app.tasks.TaskRunnable kind 16).
 */
public final class g_2 {
    public final Object b;
    public final Object c;

    public g_2(Context b, SearchActivity c) {
        this.b = b;
        this.c = c;
    }
}
