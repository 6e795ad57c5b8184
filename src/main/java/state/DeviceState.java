package state;

/**
 * The load state of a wallpaper being opened for the picker or the crop screen: 0 not started,
 * 1 loading, 2 loaded, 3 failed.
 */
public class DeviceState {
    public static final int LOADING = 1;
    public static final int LOADED = 2;
    public static final int FAILED = 3;
    public int state;
}
