package wallpaper.picker.source;

/**
 * The page that hosts the picker's sections; sections open further pages through it.
 */
public interface SectionCallbacks {
}
