package source;

/**
 * A role of the picker activity towards the icon settings.
 */
public interface IconData {
}
