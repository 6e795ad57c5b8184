package selector;

import com.gallery.imageselector.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

import app.tasks.TaskRunnable;
import imagepicker.ImageListener;

/**
 * Hands the gallery's folders, read off the main thread, to the image selector, which lists them
 * and opens the first one (app.tasks.TaskRunnable kind 8) on its main thread.
 */
public final class FolderLoadCallback implements ImageListener {
    public final ImageSelectorActivity host;

    public FolderLoadCallback(ImageSelectorActivity host) {
        this.host = host;
    }

    @Override
    public void onImagesLoaded(List folders) {
        host.folders = new ArrayList(folders);
        host.runOnUiThread(new TaskRunnable(this, 8));
    }
}
