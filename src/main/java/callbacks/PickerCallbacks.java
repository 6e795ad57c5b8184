package callbacks;

/**
 * The picker activity as its pages see it.
 */
public interface PickerCallbacks {
    /**
     * Whether the page may offer customization beyond the wallpaper.
     */
    boolean isCustomizationEnabled();
}
