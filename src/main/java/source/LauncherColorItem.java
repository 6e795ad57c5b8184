package source;

/**
 * A role of the picker activity towards the launcher's colours.
 */
public interface LauncherColorItem {
}
