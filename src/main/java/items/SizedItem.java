package items;

/**
 * An item sorted by its vertical position.
 */
public class SizedItem {
    public float y;
}
