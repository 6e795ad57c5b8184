package com.liveeffectlib.wallpaper;

import java.io.Serializable;

/** A live wallpaper of the store: its name and type, and where it stands on this device. */
public class WallpaperItem implements Serializable {
    public int wallpaperType;
    public String wallpaperName;
    public boolean isDownloaded;
    public String filePath;
    public int rank;
    public long addTime;
    public int order;
    /** The English name of its category in the store. */
    public String category;
    public String thumbnailUrl;
}
