/*
 * Defers one of two results behind Callable so it can be handed to an executor: type 0 builds a
 * view host from the stored renderer when call runs, and any other type returns the stored value
 * cast to ColorResult.
 */
package app.render;

import com.welrovan.os14.launcher.graphics.PreviewSurfaceRenderer;

import java.util.concurrent.Callable;

import wallpaper.picker.source.ColorResult;

public final class RenderCallable implements Callable {
    public final int type;
    public final Object value;

    public RenderCallable(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: return PreviewSurfaceRenderer.createViewHost((PreviewSurfaceRenderer) this.value);
            default:
                // The cast throws ClassCastException when the stored value is not a ColorResult.
                return (ColorResult) this.value;
        }
    }
}
