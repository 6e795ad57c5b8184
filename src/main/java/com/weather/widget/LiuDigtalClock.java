package com.weather.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextClock;

import androidx.palette.graphics.Palette;

/**
 * The digital clock widget's time; its text takes a light or dark colour after the wallpaper.
 */
public class LiuDigtalClock extends TextClock {
    public int mLightColor = 0xFFFFFFFF;
    public int mDarkColor = 0xFF000000;

    public LiuDigtalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void applyPalettes(LiuDigtalClock clock, Palette[] palettes) {
        if (palettes.length > 0 && palettes[0] != null) {
            clock.updateTextColor(clockcolor.ColorAnalyzer.getInstance().isLightPalette(palettes[0]) ? clock.mDarkColor : clock.mLightColor);
        }
    }

    /** Shows the text that the clock's loader hands back; null (a failed load) keeps the old one. */
    public static void handleBack(LiuDigtalClock clock, String text) {
        if (text != null) {
            clock.setText(text);
        }
    }

    public void updateTextColor(int color) {
        setTextColor(color);
    }

    /** A tap on the time opens the clock app. */
    public static void handleClick(LiuDigtalClock clock, View view) {
        startSafely(clock.getContext(), new Intent(AlarmClock.ACTION_SHOW_ALARMS));
    }

    /** A tap on the date opens the calendar. */
    public static void handleClickSecondary(LiuDigtalClock clock, View view) {
        startSafely(clock.getContext(), Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR));
    }

    private static void startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
