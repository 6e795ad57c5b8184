package textutil;

/**
 * String joining.
 */
public final class StringHelper {
    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }
}
