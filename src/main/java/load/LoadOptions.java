package load;

/**
 * Options for loading an item.
 */
public class LoadOptions {
}
