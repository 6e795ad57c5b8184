package kkwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import app.callbacks.IconTaskRunnable;
import app.handlers.ActionClickListener3;
import app.handlers.MultiActionClickListener;
import app.handlers.ThemeClickListener2;

import com.weather.widget.LiuDigtalClock;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.clock.ClockSettingActivity;

/**
 * The digital clock widget (8093 at 2x1, 8101 at 2x2): the time over the date. A tap on the card
 * or the time opens the clock app, on the date the calendar; a long press opens the clock
 * settings, whose wallpaper-colour choice the text then follows (action_clock_view_update).
 */
public class DigitalClockWidget extends OSBasicWidget {
    public final LiuDigtalClock clock;
    public final TextClock date;
    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateClockColor();
        }
    };

    public DigitalClockWidget(Context context) {
        super(context, null);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        clock = new LiuDigtalClock(context, null);
        clock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        clock.setOnClickListener(new ActionClickListener3(clock, 4));
        column.addView(clock);
        date = new TextClock(context);
        date.setFormat12Hour("EEE, MMM d");
        date.setFormat24Hour("EEE, MMM d");
        date.setOnClickListener(new MultiActionClickListener(clock, 7));
        column.addView(date);
        mWidgetContainer.addView(column);
        mWidgetContainer.setOnClickListener(new ThemeClickListener2(clock, 3));
        mWidgetContainer.setOnLongClickListener(v -> {
            context.startActivity(new Intent(context, ClockSettingActivity.class));
            return true;
        });
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.widget_digital_clock);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ContextCompat.registerReceiver(getContext(), mUpdateReceiver, new IntentFilter("action_clock_view_update"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        updateClockColor();
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(mUpdateReceiver);
        super.onDetachedFromWindow();
    }

    /**
     * The card's text colour; with "clock_color_adapter_wallpaper" on, the time takes the light or
     * dark colour against the wallpaper's palette (IconTaskRunnable kind 7).
     */
    public void updateClockColor() {
        int color = mDark ? clock.mLightColor : clock.mDarkColor;
        clock.updateTextColor(color);
        date.setTextColor(color);
        Bitmap wallpaper = mLauncher.mBlurWallpaperProvider.getWallpaper();
        if (wallpaper != null && PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("clock_color_adapter_wallpaper", false)) {
            post(new IconTaskRunnable(7, clock, new Palette[] {Palette.from(wallpaper).generate()}));
        }
    }
}
