package imagecycle;

import android.widget.ImageView;

/** An image view and the images that it cycles through. */
public class ImageCycleHelper {
    public final ImageView imageView;
    public final int[] imageResIds;

    public ImageCycleHelper(ImageView imageView, int[] imageResIds) {
        this.imageView = imageView;
        this.imageResIds = imageResIds;
    }
}
