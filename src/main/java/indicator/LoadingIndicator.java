package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws one frame of a loading animation: dots that pulse in turn. */
public class LoadingIndicator {
    public void draw(Canvas canvas, Paint paint, int width, int height, long time) {
        float radius = Math.min(width / 6f, height / 2f);
        for (int i = 0; i < 3; i++) {
            float phase = ((time / 150 + i) % 3) / 2f;
            canvas.drawCircle(width / 6f * (2 * i + 1), height / 2f, radius * (0.5f + phase / 2f), paint);
        }
    }
}
