package utils;

/** The app's joined names and paths. */
public class MathUtils {
    /** A name and its number: ("Theme", 2) gives "Theme2". */
    public static String concat(int number, String prefix) {
        return prefix + number;
    }

    /** A folder that ends with a separator, and a name in it. */
    public static String getFilePath(String dir, String name) {
        return dir + name;
    }
}
