package clockcolor;

/**
 * Receives the colours found for a clock or weather widget.
 */
public interface ColorCallback {
    void onColors(ColorResult result);
}
