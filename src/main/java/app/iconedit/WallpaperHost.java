package app.iconedit;

import android.graphics.Canvas;
import android.view.SurfaceView;

import app.guide.animation.DispatchRunnable;

/**
 * Draws an animated scene on a surface view every 20 ms on a thread of its own (DispatchRunnable
 * kind 25) while the renderer runs.
 */
public class WallpaperHost {
    /** Something that draws one frame. */
    public interface Scene {
        void draw(Canvas canvas);
    }

    public static final class Renderer {
        public volatile boolean running;
        public SurfaceView surfaceView;
        public Scene scene;
    }

    public final Renderer renderer = new Renderer();

    public WallpaperHost(SurfaceView surfaceView, Scene scene) {
        renderer.surfaceView = surfaceView;
        renderer.scene = scene;
    }

    public void start() {
        renderer.running = true;
        new Thread(new DispatchRunnable(this, 25)).start();
    }

    public void stop() {
        renderer.running = false;
    }
}
