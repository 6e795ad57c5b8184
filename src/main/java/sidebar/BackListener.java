package sidebar;

/**
 * Told when the sidebar's page is left with a result, and when it is reset.
 */
public interface BackListener {
    void back(String result);

    void resetState();
}
