package app.iconedit;

/**
 * How the next wallpaper preview opens: whether a preview is under way and whether the wallpaper
 * is the current one.
 */
public final class PreviewOptions {
    public boolean active;
    public boolean isDefault;
}
