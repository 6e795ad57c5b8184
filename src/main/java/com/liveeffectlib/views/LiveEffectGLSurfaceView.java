package com.liveeffectlib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.rgbLight.BreathLightItem;

import app.listener.BreathLightEffect;

import liveeffect.LiveEffectRenderer;
import liveeffect.RenderItem;

/** Shows live effects: its renderer draws their layers on the view's canvas, frame after frame. */
public class LiveEffectGLSurfaceView extends View {
    public final LiveEffectRenderer renderer = new LiveEffectRenderer();

    public LiveEffectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveEffectRenderer getRenderer() {
        return renderer;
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
        for (RenderItem old : renderer.items) {
            old.effect.release();
        }
        renderer.items.clear();
        if (item instanceof BreathLightItem) {
            BreathLightEffect effect = new BreathLightEffect(getContext());
            effect.applyItem(item);
            effect.onSizeChanged(getWidth(), getHeight());
            effect.start();
            renderer.items.add(new RenderItem(effect));
        }
        invalidate();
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
