package device;

/** What the device supports. */
public class DeviceUtil {
    /** Rounded, shadowed dialogs. */
    public static boolean isSupported = true;
    /** Whether interstitials wait for the next pass of the UI thread (set for realme devices). */
    public static boolean deferAdShow;
}
