package liveeffect;

import android.graphics.Canvas;

import java.util.ArrayList;

import app.listener.BreathLightEffect;

/** Draws a live-effect view's layers, first to last. */
public final class LiveEffectRenderer {
    public final ArrayList<RenderItem> items = new ArrayList<>();
    public int speed;
    public float parallaxSensitivityX;
    public float sensitivity;

    /** Hands new base colors to the breathing lights among the layers. */
    public void setColors(int[] colors) {
        for (RenderItem item : items) {
            if (item.effect instanceof BreathLightEffect) {
                ((BreathLightEffect) item.effect).setColors(colors);
            }
        }
    }

    public void draw(Canvas canvas) {
        for (RenderItem item : items) {
            item.effect.draw(canvas);
        }
    }
}
