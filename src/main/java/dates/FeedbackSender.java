package dates;

import java.util.Calendar;

/**
 * The year, month (1-12) and day of a time in milliseconds, in the default time zone.
 */
public final class FeedbackSender {
    public static int yearOf(long time) {
        return at(time).get(Calendar.YEAR);
    }

    public static int monthOf(long time) {
        return at(time).get(Calendar.MONTH) + 1;
    }

    public static int dayOf(long time) {
        return at(time).get(Calendar.DAY_OF_MONTH);
    }

    private static Calendar at(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }
}
