package imageheader;

import java.io.IOException;

/**
 * Reads an image header from a stream, byte by byte.
 */
public interface ByteReader {
    int readUnsignedShort() throws IOException;

    short readUnsignedByte() throws IOException;

    int readFully(byte[] buffer, int byteCount) throws IOException;

    long skip(long n) throws IOException;
}
