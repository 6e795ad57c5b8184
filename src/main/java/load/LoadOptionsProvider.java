package load;

/**
 * Gives the load options for a position.
 */
public interface LoadOptionsProvider {
    LoadOptions getLoadOptions(int position, boolean prefetch);
}
