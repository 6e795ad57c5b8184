package android.support.v4.media;

/** The app's outlined string helper, kept under the name its callers use (not a support-library class). */
public final class a_2 {

    public static String b(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** The two parts joined: ("wallpaper_image_", "2024.png") gives "wallpaper_image_2024.png". */
    public static String a(String prefix, String suffix) {
        return prefix + suffix;
    }
}
