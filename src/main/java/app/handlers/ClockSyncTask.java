package app.handlers;

import android.text.TextUtils;
import android.view.View;

import calvetia.ResetFlagTask;

import com.welrovan.os14.launcher.R;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * One of the app's merged runnables. Kind 8 lays out the switch widget's grid again after a drag;
 * kind 12 sets the analog clock widget's hands to the time.
 */
public final class ClockSyncTask implements Runnable {
    public final Object target;
    public final int kind;

    public ClockSyncTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Turns the hands to the time in the zone (the device's zone when empty). The hour hand moves
     * 30 degrees an hour, the minute hand 6 a minute, both a little with each second.
     */
    public static void setHands(String timeZone, View hourHand, View minuteHand, View secondHand) {
        Calendar calendar = TextUtils.isEmpty(timeZone) ? Calendar.getInstance() : Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        int h = calendar.get(Calendar.HOUR);
        int m = calendar.get(Calendar.MINUTE);
        int s = calendar.get(Calendar.SECOND);
        hourHand.setRotation(s / 120.0f + (m / 2.0f + h * 30));
        minuteHand.setRotation(s / 10.0f + m * 6);
        secondHand.setRotation(s * 6);
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ((ResetFlagTask) target).view.invalidateViews();
                return;
            case 12:
                View clock = (View) target;
                setHands(null, clock.findViewById(R.id.clock_hour), clock.findViewById(R.id.clock_minute), clock.findViewById(R.id.clock_second));
                return;
            default:
        }
    }
}
