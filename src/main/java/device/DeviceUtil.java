package device;

/** What the device supports. */
public class DeviceUtil {
    /** Rounded, shadowed dialogs. */
    public static boolean isSupported = true;
}
