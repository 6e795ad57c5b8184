package com.android.wallpaper.module;

import android.content.Context;

import app.iconedit.ThemeDetailHolder;
import com.android.wallpaper.model.WallpaperInfo;
import component.ContextComponent;
import tasks.ImageLoader;

/**
 * The app's component provider, made and set by the application at start.
 */
public class DefaultWallpaperInjector extends AbstractComponentProvider implements component.ComponentProvider {
    public ColorSchemeItem sources;
    public ByteBufferBitmapTransformer transformer;
    public ContextComponent component;

    @Override
    public synchronized ColorSchemeItem createPreferenceStore(Context context) {
        if (sources == null) {
            sources = new ColorSchemeItem(context, getIconStore(context));
        }
        return sources;
    }

    @Override
    public ThemeDetailHolder createWallpaperManager(WallpaperInfo wallpaperInfo, int mode, boolean primary, boolean secondary, boolean tertiary) {
        return ThemeDetailHolder.newInstance(wallpaperInfo, mode);
    }

    @Override
    public synchronized ByteBufferBitmapTransformer getWallpaperCache(Context context) {
        if (transformer == null) {
            transformer = new ByteBufferBitmapTransformer();
        }
        return transformer;
    }

    @Override
    public synchronized ContextComponent getComponent(Context context) {
        if (component == null) {
            component = new ContextComponent(context.getApplicationContext());
        }
        return component;
    }

    public WallpaperStore getWallpaperPersister(Context context) {
        return getWallpaperStore(context);
    }

    public ImageLoader getPreferences(Context context) {
        return getImageLoader(context);
    }
}
