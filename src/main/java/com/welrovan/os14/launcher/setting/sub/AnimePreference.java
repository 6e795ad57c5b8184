package com.welrovan.os14.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/** A settings row that draws attention to itself with an animation. */
public class AnimePreference extends Preference {
    public AnimePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the attention animation the next time the row is drawn. */
    public void addAnimeOnDraw() {
        notifyChanged();
    }
}
