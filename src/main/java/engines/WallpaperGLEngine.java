package engines;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.midelor.wallpaperwall.service.GLWallpaperService;
import com.midelor.wallpaperwall.views.WallGLSurfaceView;

/**
 * A live wallpaper engine that shows the Wallpaper Wall through a WallGLSurfaceView drawing on the
 * engine's own surface: the view's GL thread renders while the wallpaper is visible, and taps go
 * to the view.
 */
public class WallpaperGLEngine extends GLWallpaperService.Engine {

    public final Context context;
    /** Created with the engine's surface holder in onCreate. */
    public EngineSurfaceView surfaceView;

    public WallpaperGLEngine(GLWallpaperService service) {
        this(service, service);
    }

    protected WallpaperGLEngine(GLWallpaperService service, Context context) {
        service.super();
        this.context = context;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        surfaceView = new EngineSurfaceView();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            surfaceView.onResume();
        } else {
            surfaceView.onPause();
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        surfaceView.onTouchEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        surfaceView.release();
    }

    /** The wall's GL view, on the engine's surface instead of a window's. */
    public final class EngineSurfaceView extends WallGLSurfaceView {
        EngineSurfaceView() {
            super(context, null);
        }

        @Override
        public SurfaceHolder getHolder() {
            return getSurfaceHolder();
        }

        /** Ends the GL thread, as leaving a window would. */
        void release() {
            onDetachedFromWindow();
        }
    }
}
