package images;

import java.util.ArrayList;

/** Receives the videos read from the media store. */
public interface ImageListener {
    void onVideosLoaded(ArrayList videos);
}
