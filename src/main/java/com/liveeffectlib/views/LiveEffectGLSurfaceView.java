package com.liveeffectlib.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.rgbLight.BreathLightItem;

import java.util.ArrayList;

import app.listener.BreathLightEffect;
import app.listener.LiveEffectController;

import liveeffect.LiveEffectRenderer;
import liveeffect.RenderItem;

import wallpaper.WallpaperEffect;

/** Shows live effects: its renderer draws their layers on the view's canvas, frame after frame. */
public class LiveEffectGLSurfaceView extends View {
    public final LiveEffectRenderer renderer = new LiveEffectRenderer();
    private final LiveEffectController controller = new LiveEffectController();
    public float parallaxSensitivityX;
    public float sensitivity;

    public LiveEffectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveEffectRenderer getRenderer() {
        return renderer;
    }

    public LiveEffectController getController() {
        return controller;
    }

    public BreathLightEffect getBreathLight() {
        for (RenderItem item : renderer.items) {
            if (item.effect instanceof BreathLightEffect) {
                return (BreathLightEffect) item.effect;
            }
        }
        return null;
    }

    /** Shows one effect in place of the current ones. */
    public void setEffect(LiveEffectItem item) {
        clearEffects();
        if (item instanceof BreathLightItem) {
            BreathLightEffect effect = new BreathLightEffect(getContext());
            effect.applyItem(item);
            effect.onSizeChanged(getWidth(), getHeight());
            effect.start();
            renderer.items.add(new RenderItem(effect));
        }
        invalidate();
    }

    /** Shows a parallax wallpaper: one layer per image file, the first at the back; null clears. */
    public void setEffects(ArrayList layers) {
        clearEffects();
        if (layers != null) {
            for (Object path : layers) {
                WallpaperEffect effect = new WallpaperEffect(BitmapFactory.decodeFile((String) path), parallaxSensitivityX, sensitivity);
                effect.onSizeChanged(getWidth(), getHeight());
                renderer.items.add(new RenderItem(effect));
            }
        }
        invalidate();
    }

    private void clearEffects() {
        for (RenderItem old : renderer.items) {
            old.effect.release();
        }
        renderer.items.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        for (RenderItem item : renderer.items) {
            item.effect.onSizeChanged(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.draw(canvas);
        if (!renderer.items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
