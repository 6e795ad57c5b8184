package iconedit;

/**
 * Waits for the answer to the picker's media permission request.
 */
public interface PermissionCallback {
    void onPermissionGranted();

    /**
     * Denied; permanentlyDenied when the system will not ask again.
     */
    void onPermissionResult(boolean permanentlyDenied);
}
