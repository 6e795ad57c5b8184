package app.launcher;

/**
 * The state that LauncherHost.stateMap keeps for a launcher.
 */
public final class LauncherState {
}
