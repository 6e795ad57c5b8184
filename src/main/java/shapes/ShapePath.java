package shapes;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** An icon outline given as SVG path data in a 100 x 100 box. */
public final class ShapePath {
    public final String pathData;

    public ShapePath(String pathData) {
        this.pathData = pathData;
    }

    public Path getPath() {
        return PathParser.createPathFromPathData(pathData);
    }
}
