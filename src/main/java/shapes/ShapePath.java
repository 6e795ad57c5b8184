package shapes;

/**
 * A text value: an icon shape's SVG path data (in a 100 x 100 box), or the advertising id.
 */
public final class ShapePath {
    public final String data;

    public ShapePath(String data) {
        this.data = data;
    }

    public String getPath() {
        return data;
    }
}
