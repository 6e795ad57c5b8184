/*
 * Callback for a download's progress value; ProgressRegistry.registerListener calls it with 0
 * right away.
 */
package app.imageloader;

public interface ProgressListener {
    void onProgress(int progress);
}
