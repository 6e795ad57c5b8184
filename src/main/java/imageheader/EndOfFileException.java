package imageheader;

import java.io.IOException;

/**
 * The header's stream ended before anything could be read.
 */
public final class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
