package format;

/**
 * Writes a colour as the six hex digits of its RGB part, as theme overlays store it.
 */
public final class ColorFormatter {
    public static String toColorString(int color) {
        return String.format("%06X", 0xFFFFFF & color);
    }
}
