package util;

/**
 * Text building helpers.
 */
public final class MathUtils {
    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
