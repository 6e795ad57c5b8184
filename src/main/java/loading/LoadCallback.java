package loading;

/**
 * Receives a loaded text.
 */
public interface LoadCallback {
    void back(String text);
}
