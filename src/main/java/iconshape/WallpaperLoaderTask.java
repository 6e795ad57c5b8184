package iconshape;

/**
 * The icon shape option chosen on the icon shape section.
 */
public final class WallpaperLoaderTask {
    public Object selectedOption;
}
