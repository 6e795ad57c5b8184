package media;

import java.io.InputStream;

/**
 * Opens a media item's stream, which may take a while.
 */
public interface StreamSource {
    InputStream openStream();
}
