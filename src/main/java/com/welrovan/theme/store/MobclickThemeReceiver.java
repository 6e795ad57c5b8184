package com.welrovan.theme.store;

import android.content.Context;

import analytics.ThemeStorage;

/** The store's analytics events, reported like the app's others. */
public class MobclickThemeReceiver {
    public static void onEvent(Context context, String event) {
        ThemeStorage.logEvent(context, event);
    }
}
