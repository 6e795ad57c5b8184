package clockcolor;

/**
 * The text colour found for a widget.
 */
public final class ColorResult {
    public final int color;

    public ColorResult(int color) {
        this.color = color;
    }
}
