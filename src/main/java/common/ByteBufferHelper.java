package common;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A reusable copy buffer for byte conversions.
 */
public final class ByteBufferHelper {
    public static final AtomicReference bufferRef = new AtomicReference();
}
