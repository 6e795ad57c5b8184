package filter;

/**
 * Says whether a date (in milliseconds) is left out.
 */
public interface DateFilter {
    boolean isFiltered(long time);
}
