package imageloader;

import com.gallery.imageselector.ImageSelectorActivity;

/** The image selector whose loaded folders TaskRunnable kind 18 lists and opens. */
public class ImageSelectorTask {
    public final ImageSelectorActivity activity;

    public ImageSelectorTask(ImageSelectorActivity activity) {
        this.activity = activity;
    }
}
