package filter;

import chrono.CalendarSystem;

/**
 * The two keys by which a date is looked up in a weekday's set.
 */
public final class KeyExtractors {
    public final KeyExtractor primary;
    public final KeyExtractor secondary;

    public KeyExtractors(KeyExtractor primary, KeyExtractor secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * One key of a date.
     */
    public interface KeyExtractor {
        Object extract(long time, CalendarSystem calendar);
    }
}
