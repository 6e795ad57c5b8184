package com.google.android.material.floatingactionbutton;

import android.webkit.WebSettings;

/** The app's merged static helpers, kept under the name their callers use (not a Material class). */
public final class a_2 {
    private a_2() {
    }

    /** Lets a page that is loaded over https show its http content (API 21 on). */
    public static void p(WebSettings settings) {
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
}
