package utils;

/** The app's joined names and paths. */
public class MathUtils {
    /** A name and its number: ("Theme", 2) gives "Theme2". */
    public static String concat(int number, String prefix) {
        return prefix + number;
    }

    /** The builder's text with the text and the number added: (sb "", "", 3) gives "3". */
    public static String buildWith(StringBuilder builder, String text, int number) {
        return builder.append(text).append(number).toString();
    }

    /** A name and its ending: ("back", ".png") gives "back.png". */
    public static String append(String name, String suffix) {
        return name + suffix;
    }

    /** A folder that ends with a separator, and a name in it. */
    public static String getFilePath(String dir, String name) {
        return dir + name;
    }

    /**
     * How far a box grows past its start on one side: (size * ratio - startHeight) / parts. A card
     * 750 wide at ratio 2 that started 1000 high grows (1500 - 1000) / 2 = 250 at each end.
     */
    public static float computeOffset(float size, float ratio, float startHeight, float parts) {
        return (size * ratio - startHeight) / parts;
    }

    /** The three parts joined: ("particle/b", "3", ".png") gives "particle/b3.png". */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
