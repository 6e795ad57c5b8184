package stream;

/**
 * A buffered decode stream's mark state.
 */
public final class BufferedStream {
    public byte[] buffer = new byte[0];
    public int markLimit;
}
