package picker;

/**
 * A wallpaper's state before or after a daily rotation, as AlarmStateListener receives it; the
 * daily logging alarm has none to give.
 */
public final class RotationState {
}
