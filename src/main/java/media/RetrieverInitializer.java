package media;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at a video source.
 */
public interface RetrieverInitializer {
    void setDataSource(MediaMetadataRetriever retriever, Object source);
}
