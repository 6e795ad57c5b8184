package chrono;

/**
 * A calendar that gives the weekday index of a date.
 */
public interface CalendarSystem {
    int dayOfWeek(int year, int month, int day);
}
