package events;

/** One row of the events widget: a calendar event, or the line shown when there is none. */
public class EventItem {
    public final String title;
    /** "9:00 AM - 10:30 AM", or null for an all-day event or a plain line. */
    public final String timeText;
    /** The calendar's colour as the provider gives it (a decimal ARGB int), or null. */
    public final String color;

    public EventItem(String title, String timeText, String color) {
        this.title = title;
        this.timeText = timeText;
        this.color = color;
    }

    public EventItem(String title) {
        this(title, null, null);
    }
}
