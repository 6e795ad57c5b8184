package com.liveeffectlib.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A hue / saturation-value picker: the square on the left picks saturation and value, the bar on
 * the right the hue, and, with alphaEnabled, the bar below the alpha. The shaders are made for the
 * current size and cleared when it or the mode changes.
 */
public class ColorPickerView extends View {
    public boolean alphaEnabled;
    public Shader satValShader;
    public Shader hueShader;
    public Shader alphaShader;
    public OnColorChangedListener listener;
    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float barWidth() {
        return getWidth() / 8f;
    }

    private float squareBottom() {
        return alphaEnabled ? getHeight() - barWidth() : getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        satValShader = null;
        hueShader = null;
        alphaShader = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float square = getWidth() - barWidth() * 1.25f;
        float bottom = squareBottom();
        if (satValShader == null) {
            Shader value = new LinearGradient(0, 0, 0, bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
            Shader saturation = new LinearGradient(0, 0, square, 0, Color.WHITE, Color.HSVToColor(new float[]{hsv[0], 1f, 1f}), Shader.TileMode.CLAMP);
            satValShader = new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY);
        }
        if (hueShader == null) {
            int[] hues = new int[7];
            for (int i = 0; i < hues.length; i++) {
                hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
            }
            hueShader = new LinearGradient(0, 0, 0, bottom, hues, null, Shader.TileMode.CLAMP);
        }
        paint.setShader(satValShader);
        canvas.drawRect(0, 0, square, bottom, paint);
        paint.setShader(hueShader);
        canvas.drawRect(getWidth() - barWidth(), 0, getWidth(), bottom, paint);
        if (alphaEnabled) {
            if (alphaShader == null) {
                int opaque = Color.HSVToColor(hsv);
                alphaShader = new LinearGradient(0, 0, getWidth(), 0, opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP);
            }
            paint.setShader(alphaShader);
            canvas.drawRect(0, bottom + barWidth() / 4, getWidth(), getHeight(), paint);
        }
        paint.setShader(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        float y = Math.max(0, Math.min(event.getY(), getHeight()));
        float bottom = squareBottom();
        float square = getWidth() - barWidth() * 1.25f;
        if (y > bottom && alphaEnabled) {
            alpha = Math.round(255 * x / getWidth());
        } else if (x >= getWidth() - barWidth()) {
            hsv[0] = 360f - 360f * y / bottom;
            satValShader = null;
        } else {
            hsv[1] = Math.min(1f, x / square);
            hsv[2] = 1f - y / bottom;
        }
        alphaShader = null;
        invalidate();
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
        return true;
    }

    public int getColor() {
        return Color.HSVToColor(alphaEnabled ? alpha : 255, hsv);
    }

    /** Shows the colour; notify also tells the listener. */
    public void setColor(int color, boolean notify) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        satValShader = null;
        alphaShader = null;
        invalidate();
        if (notify && listener != null) {
            listener.onColorChanged(getColor());
        }
    }
}
