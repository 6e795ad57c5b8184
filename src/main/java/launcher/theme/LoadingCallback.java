package launcher.theme;

/**
 * Told when a picked wallpaper has loaded into its preview.
 */
public interface LoadingCallback {
    void onSuc();
}
