package tasks;

import picker.SectionHelper;
import wallpaper.picker.source.WallpaperSource;

/** A request to bring a section's wallpaper source up to date; source is set once it is found. */
public final class ApplyRequest {
    public final SectionHelper helper;
    public final boolean reload;
    public final String sourceId;
    public WallpaperSource source;

    public ApplyRequest(SectionHelper helper, boolean reload, String sourceId, WallpaperSource source) {
        this.helper = helper;
        this.reload = reload;
        this.sourceId = sourceId;
        this.source = source;
    }
}
