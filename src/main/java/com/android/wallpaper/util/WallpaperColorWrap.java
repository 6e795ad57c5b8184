package com.android.wallpaper.util;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;

import java.util.Objects;

/**
 * A wallpaper's main colours and hints, from the platform's WallpaperColors or given directly.
 */
public final class WallpaperColorWrap {
    /**
     * The colours of the wallpaper that the picker shows now.
     */
    public static WallpaperColorWrap f;

    public final WallpaperColors a;
    public final int primary;
    public final int secondary;
    public final int tertiary;
    /**
     * Colour hints, such as 2 for a dark wallpaper.
     */
    public int e;

    public WallpaperColorWrap(int primary, int secondary, int tertiary, int hints) {
        this.a = null;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.e = hints;
    }

    public WallpaperColorWrap(WallpaperColors colors) {
        this.a = colors;
        this.primary = colors.getPrimaryColor().toArgb();
        this.secondary = colors.getSecondaryColor() == null ? 0 : colors.getSecondaryColor().toArgb();
        this.tertiary = colors.getTertiaryColor() == null ? 0 : colors.getTertiaryColor().toArgb();
        this.e = Build.VERSION.SDK_INT >= 31 ? colors.getColorHints() : 0;
    }

    /** Reads its fields in their order; the platform's colours may be absent. */
    public WallpaperColorWrap(Parcel parcel) {
        this.a = parcel.readTypedObject(WallpaperColors.CREATOR);
        this.primary = parcel.readInt();
        this.secondary = parcel.readInt();
        this.tertiary = parcel.readInt();
        this.e = parcel.readInt();
    }

    public static WallpaperColorWrap b(Bitmap bitmap) {
        return new WallpaperColorWrap(WallpaperColors.fromBitmap(bitmap));
    }

    public static WallpaperColorWrap c(Drawable drawable) {
        return new WallpaperColorWrap(WallpaperColors.fromDrawable(drawable));
    }

    public static WallpaperColorWrap f(WallpaperColors colors) {
        return new WallpaperColorWrap(colors);
    }

    public int e() {
        return e;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WallpaperColorWrap)) {
            return false;
        }
        WallpaperColorWrap wrap = (WallpaperColorWrap) other;
        return Objects.equals(a, wrap.a) && primary == wrap.primary && secondary == wrap.secondary && tertiary == wrap.tertiary && e == wrap.e;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, primary, secondary, tertiary, e);
    }
}
