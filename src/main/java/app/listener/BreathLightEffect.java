/*
 * Draws a pulsing glow along the left and right edges of a canvas and steps through pairs of
 * gradient colors. On each call, draw() turns the time since startTime into a progress from 0 to
 * 1, maps it through BreathInterpolator to the paint alpha, and moves to the next color pair after
 * each full duration. applyItem() takes colors, duration, edge width and length from a
 * BreathLightItem or from ThemeStorage globals, and setColors() turns each base color into a
 * lighter-to-base pair. Width and height start at 0, so onSizeChanged() must run before drawing
 * gives visible shapes.
 */
package app.listener;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.rgbLight.BreathLightItem;

import app.interpolator.BreathInterpolator;
import app.math.MathUtils;

import liveeffect.RenderEffect;

import storage.ThemeStorage;

public final class BreathLightEffect extends RenderEffect {
    public Context context;
    public BreathLightItem item;
    public Path path;
    public Paint paint;
    /**
     * Each entry is a two-color gradient pair, chosen by colorIndex.
     */
    public int[][] colors;
    public int width;
    public int height;
    public int colorIndex;
    /**
     * Length of one breath cycle in milliseconds; 0 freezes progress at its current value.
     */
    public int duration;
    public int lightWidth;
    public float lengthRatio;
    public float progress;
    public final BreathInterpolator interpolator;
    /**
     * 0 means the current cycle has not started its clock yet.
     */
    public long startTime;

    public BreathLightEffect(Context context) {
        this.duration = 10000;
        this.lightWidth = 32;
        this.lengthRatio = 0.8f;
        this.context = context;
        // Flag 1 is anti-aliasing; the 65-pixel normal blur spreads the filled path into a soft
        // glow.
        Paint paint = new Paint(1);
        this.paint = paint;
        paint.setMaskFilter(new BlurMaskFilter(65.0f, BlurMaskFilter.Blur.NORMAL));
        this.path = new Path();
        int[][] defaultColors = new int[4][];
        this.colors = defaultColors;
        defaultColors[0] = new int[]{-1859932, -833961};
        defaultColors[1] = new int[]{-7764505, -10133506};
        defaultColors[2] = new int[]{-4726470, -6900170};
        defaultColors[3] = new int[]{-4077871, -7431773};
        this.interpolator = new BreathInterpolator(0.5f, 0.6f);
    }

    @Override // liveeffect.RenderEffect
    public final void draw(Canvas canvas) {
        // Skipping the time update when duration is 0 avoids dividing by zero.
        if (this.duration != 0) {
            if (this.startTime == 0) {
                this.startTime = System.currentTimeMillis();
            }
            long elapsed = System.currentTimeMillis() - this.startTime;
            // after each full cycle move on to the next color pair
            if (elapsed > this.duration) {
                // Clearing startTime restarts the clock on the next frame, and this frame draws at
                // progress 0.
                this.startTime = 0L;
                this.colorIndex++;
                elapsed = 0;
            }
            // With duration 10000 and 2500 ms elapsed, progress is 0.25.
            this.progress = (((float) elapsed) * 1.0f) / this.duration;
        }
        // Wraps back to the first pair after the last one, and also when setColors has left fewer
        // pairs than the current index.
        if (this.colorIndex >= this.colors.length) {
            this.colorIndex = 0;
        }
        this.paint.setStyle(Paint.Style.FILL);
        float interpolation = this.interpolator.getInterpolation(this.progress);
        // Alpha scales with the interpolated value; for example, 0.5 gives 127.
        this.paint.setAlpha((int) (255.0f * interpolation));
        int[][] currentColors = this.colors;
        if (currentColors != null && currentColors.length > 0) {
            int[] pair = currentColors[this.colorIndex];
            // Pairs with fewer than two colors are skipped, since LinearGradient needs at least
            // two.
            if (pair != null && pair.length >= 2) {
                buildPath(true);
                // The left gradient runs horizontally from x=0 inward over lightWidth pixels, and
                // CLAMP holds the end color beyond that.
                this.paint.setShader(new LinearGradient(0.0f, this.height / 2, this.lightWidth, this.height / 2, pair, (float[]) null, Shader.TileMode.CLAMP));
                canvas.drawPath(this.path, this.paint);
                buildPath(false);
                // The right side mirrors the left, running from width inward by lightWidth.
                this.paint.setShader(new LinearGradient(this.width, this.height / 2, this.width - this.lightWidth, this.height / 2, pair, (float[]) null, Shader.TileMode.CLAMP));
                canvas.drawPath(this.path, this.paint);
            }
        }
    }

    @Override // liveeffect.RenderEffect
    public final void onSizeChanged(int width, int height) {
        // Only the stored size changes; the path is rebuilt on every draw, so nothing else needs
        // updating.
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
        }
    }

    @Override // liveeffect.RenderEffect
    public final void start() {
    }

    @Override // liveeffect.RenderEffect
    public final void release() {
        this.context = null;
        this.item = null;
        this.path = null;
        this.paint = null;
        this.colors = null;
    }

    /**
     * Each base color becomes a pair whose first color has HSL lightness raised by 0.2, capped at
     * 1. For pure red, lightness goes from 0.5 to 0.7.
     */
    public final void setColors(int[] baseColors) {
        int length = baseColors.length;
        this.colors = new int[length][];
        for (int i = 0; i < length; i++) {
            this.colors[i] = new int[2];
            int color = baseColors[i];
            Color.alpha(color);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            float[] hsl = new float[3];
            ColorUtils.RGBToHSL(red, green, blue, hsl);
            // the gradient starts from a lighter shade of the base color
            hsl[2] = Math.min(hsl[2] + 0.2f, 1.0f);
            this.colors[i][0] = ColorUtils.HSLToColor(hsl);
            this.colors[i][1] = baseColors[i];
        }
    }

    public final void applyItem(LiveEffectItem liveEffectItem) {
        BreathLightItem breathLightItem = (BreathLightItem) liveEffectItem;
        this.item = breathLightItem;
        Context context = this.context;
        setColors(!breathLightItem.useGlobal ? breathLightItem.colors : ThemeStorage.getColors(context));
        this.duration = this.item.duration;
        // Moves startTime back by progress times the new duration, so the breath keeps its current
        // phase; with progress 0.4 and duration 5000, startTime is 2000 ms ago.
        this.startTime = System.currentTimeMillis() - ((long) (this.progress * this.duration));
        BreathLightItem breathLightItem2 = this.item;
        Context context2 = this.context;
        // With useGlobal set, width and length come from the shared theme preferences, with
        // defaults of 32 and 0.8.
        this.lightWidth = !breathLightItem2.useGlobal ? breathLightItem2.lightWidth : ThemeStorage.getPrefs(context2).getInt("pref_breath_light_width", 32);
        BreathLightItem breathLightItem3 = this.item;
        Context context3 = this.context;
        float length = !breathLightItem3.useGlobal ? breathLightItem3.length : ThemeStorage.getPrefs(context3).getFloat("pref_breath_light_length", 0.8f);
        this.lengthRatio = length;
        // The ratio is clamped to 0.1 through 1, so the glow always covers between a tenth of the
        // height and all of it.
        this.lengthRatio = Math.max(0.1f, Math.min(1.0f, length));
    }

    /**
     * Builds one edge shape. It runs from the edge at top, curves out to peakX at the vertical
     * middle and back to the edge at bottom, with control heights from MathUtils.scaleAndOffset.
     * With height 1000 and ratio 0.8: lightHeight 800, top 100, middle 500, bottom 900.
     */
    public final void buildPath(boolean leftSide) {
        this.path.reset();
        int lightHeight = (int) (this.height * this.lengthRatio);
        int edgeX = leftSide ? 0 : this.width;
        int top = (this.height - lightHeight) / 2;
        int peakX = this.lightWidth;
        if (leftSide) {
            peakX += edgeX;
        } else {
            // On the right side the peak sits lightWidth pixels left of width.
            peakX = edgeX - peakX;
        }
        int middle = (lightHeight / 2) + top;
        float control = MathUtils.scaleAndOffset(middle - top, 3.0f, 4.0f, top);
        this.path.moveTo(edgeX, top);
        this.path.quadTo(peakX, control, peakX, middle);
        int endX = !leftSide ? this.width : 0;
        int bottom = (this.height + lightHeight) / 2;
        float control2 = MathUtils.scaleAndOffset(bottom - middle, 1.0f, 4.0f, middle);
        this.path.quadTo(peakX, control2, endX, bottom);
        this.path.close();
    }
}
