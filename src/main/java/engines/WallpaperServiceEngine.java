package engines;

import android.content.Context;
import android.view.SurfaceHolder;

import com.midelor.wallpaperwall.service.WallpaperWallServices;

/**
 * The engine of the Wallpaper Wall's live wallpaper: in the system's preview every tap shows the
 * next image; set as the wallpaper, a tap does so only when the interval is manual.
 */
public final class WallpaperServiceEngine extends WallpaperGLEngine {

    public WallpaperServiceEngine(WallpaperWallServices service, Context context) {
        super(service, context);
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        setTouchEventsEnabled(true);
        surfaceView.renderer.previewMode = isPreview();
    }
}
