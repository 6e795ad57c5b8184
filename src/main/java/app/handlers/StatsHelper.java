package app.handlers;

/** The wallpaper purchase's tracker, kept with the purchase for its result. */
public class StatsHelper {
}
