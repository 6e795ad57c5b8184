package topsites;

/**
 * Gets the top sites' text that the hot-site server answered (null or empty when it failed).
 */
public interface TopSitesCallback {
    void back(String sites);
}
