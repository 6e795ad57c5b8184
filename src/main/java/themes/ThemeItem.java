package themes;

/**
 * A theme entry sorted by its order, highest first.
 */
public class ThemeItem {
    public int sortOrder;
}
