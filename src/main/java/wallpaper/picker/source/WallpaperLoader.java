/*
 * Callable whose result depends on kind. Kind 0 treats source as a WallpaperInfo and returns its
 * ColorResult. Any other kind returns what a MainThreadInitializedObject gives for the context.
 * For kind 0, the result built from a bitmap is cached in the wallpaper's a field, so later calls
 * can reuse it.
 */
package wallpaper.picker.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.welrovan.os14.launcher.util.MainThreadInitializedObject;

import java.util.concurrent.Callable;

import launcher.theme.ColorUtils;

public final class WallpaperLoader implements Callable {
    public final Object source;
    public final int kind;
    public final Context context;
    public WallpaperLoader(Object source, Context context, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default:
                return ((MainThreadInitializedObject) this.source).get(this.context);
            case 0:
                WallpaperInfo wallpaperInfo = (WallpaperInfo) this.source;
                Context context = this.context;
                ColorResult localColorResult;
                // Locking on the wallpaper object makes color work for the same wallpaper run one
                // call at a time.
                synchronized (wallpaperInfo) {
                    ColorResult cached = wallpaperInfo.a;
                    // A cached result is reused only when it has a color wrap and nonzero flags. A
                    // cached result with flags 0 is recomputed on every call.
                    if (cached.colorWrap != null && cached.flags != 0) {
                        localColorResult = wallpaperInfo.a;
                    } else {
                        Bitmap bitmap = wallpaperInfo.j(context).loadBitmap(context);
                        if (bitmap == null) {
                            // No bitmap: fall back to colors derived from a plain color
                            Color color = ColorUtils.valueOf(0);
                            int j = ColorUtils.toArgb(color);
                            WallpaperColorWrap wrap = new WallpaperColorWrap(j, -123456, -123456, 0);
                            float[] arrayOfFloat = new float[3];
                            ColorUtils.colorToHsl(ColorUtils.toArgb(color), arrayOfFloat);
                            if (arrayOfFloat[2] < 0.3F) {
                                // A lightness below 0.3 ORs 2 into the wrap's e.
                                wrap.e = 2 | wrap.e;
                            }
                            // This fallback is not stored in a, so the next call tries loading the
                            // bitmap again.
                            localColorResult = new ColorResult(wrap, 0);
                        } else {
                            localColorResult = wallpaperInfo.a = new ColorResult(WallpaperColorWrap.b(bitmap));
                        }
                    }
                }
                return localColorResult;
        }
    }
}
