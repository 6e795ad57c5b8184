package util;

/** The hex digits used to print keys. */
public final class ThreadChecker {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

    private ThreadChecker() {
    }
}
