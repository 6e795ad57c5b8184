package com.liveeffectlib.rgbLight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.listener.RGBLightController;
import app.listener.RGBLightRenderer;

/** The RGB edge light's preview: drawn while its controller has the light on. */
public class RGBLightView extends View {
    private final RGBLightRenderer renderer = new RGBLightRenderer(this, null);
    private final RGBLightController controller = new RGBLightController(this, true);

    public RGBLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RGBLightRenderer getRenderer() {
        return renderer;
    }

    public RGBLightController getController() {
        return controller;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (controller.featureEnabled && renderer.colors != null) {
            renderer.draw(canvas, getWidth(), getHeight());
            if (renderer.speed > 0) {
                postInvalidateOnAnimation();
            }
        }
    }
}
