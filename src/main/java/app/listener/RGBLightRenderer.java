package app.listener;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.SystemClock;
import android.view.View;

/**
 * Draws the RGB edge light: a border along the screen's rounded corners and around the notch at
 * the top centre, in a sweep of colors that turns once every speed ms (0 keeps it still).
 */
public final class RGBLightRenderer {
    public final View view;
    public int radiusTop;
    public int radiusBottom;
    public int notchHeight;
    public int notchWidth;
    public int notchRadius;
    public int borderWidth;
    public int speed;
    public int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Matrix matrix = new Matrix();
    private long startTime = SystemClock.uptimeMillis();

    public RGBLightRenderer(View view, int[] colors) {
        this.view = view;
        this.colors = colors;
        paint.setStyle(Paint.Style.STROKE);
    }

    /** Redraws after a change of the shape or the border. */
    public void update() {
        view.invalidate();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        startTime = SystemClock.uptimeMillis();
        view.invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        view.invalidate();
    }

    public void draw(Canvas canvas, int width, int height) {
        float inset = borderWidth / 2f;
        path.reset();
        path.addRoundRect(new RectF(inset, inset, width - inset, height - inset),
                new float[]{radiusTop, radiusTop, radiusTop, radiusTop, radiusBottom, radiusBottom, radiusBottom, radiusBottom},
                Path.Direction.CW);
        if (notchWidth > 0 && notchHeight > 0) {
            float left = (width - notchWidth) / 2f;
            path.addRoundRect(new RectF(left, inset, left + notchWidth, notchHeight),
                    new float[]{0, 0, 0, 0, notchRadius, notchRadius, notchRadius, notchRadius}, Path.Direction.CW);
        }
        SweepGradient shader = new SweepGradient(width / 2f, height / 2f, colors, null);
        if (speed > 0) {
            matrix.setRotate(360f * ((SystemClock.uptimeMillis() - startTime) % speed) / speed, width / 2f, height / 2f);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setStrokeWidth(borderWidth);
        canvas.drawPath(path, paint);
    }
}
