package textutil;

/**
 * String joining.
 */
public final class StringHelper {
    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
