package picker;

/**
 * The activity that opens wallpaper previews for the picker's sections.
 */
public interface WallpaperNavigator {
}
