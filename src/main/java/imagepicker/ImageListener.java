package imagepicker;

import java.util.List;

/** Receives the gallery's images (or videos), sorted into their folders, once they are read. */
public interface ImageListener {
    void onImagesLoaded(List folders);
}
