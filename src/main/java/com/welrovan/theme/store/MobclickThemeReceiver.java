package com.welrovan.theme.store;

import android.content.Context;
import android.util.Log;

/**
 * The store's analytics events. Stand-in: the analytics SDK that the app reports to (Umeng's
 * MobclickAgent) can't run on this host (its classes fail bytecode verification under
 * Robolectric), so an event is only written to the log.
 */
public class MobclickThemeReceiver {
    public static void onEvent(Context context, String event) {
        Log.i("ThemeStore", event);
    }
}
