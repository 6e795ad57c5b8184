package wallpaper;

/** The "add a picture" tile of the wallpaper picker. */
public final class AddTileInfo {
}
