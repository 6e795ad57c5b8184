package filter;

/** The video filter that changes nothing, used when a composition names none. */
public class DefaultFilter {
}
