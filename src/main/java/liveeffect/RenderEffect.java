package liveeffect;

import android.graphics.Canvas;

/** One effect of a live-effect view, drawn on its canvas every frame. */
public abstract class RenderEffect {
    public abstract void draw(Canvas canvas);

    public abstract void onSizeChanged(int width, int height);

    public abstract void start();

    public abstract void release();
}
