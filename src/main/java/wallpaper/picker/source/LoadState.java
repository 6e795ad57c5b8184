/*
 * Load status. StateChangeObserver switches on the ordinal, so SUCCESS must stay at 2 and ERROR at
 * 3.
 */
package wallpaper.picker.source;

public enum LoadState {
    UNKNOWN,
    PENDING,
    SUCCESS,
    ERROR;
}
