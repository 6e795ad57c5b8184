package iconadjust;

/**
 * Gets a value the user picked from a list, as text; answers whether it was taken.
 */
public interface IconAdjustListener {
    boolean setProgress(String value);
}
