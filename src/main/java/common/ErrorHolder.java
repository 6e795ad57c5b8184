package common;

import java.io.IOException;

/**
 * The error that a decode stream met, kept for the decoder to rethrow.
 */
public final class ErrorHolder {
    public IOException error;
}
