package colorsettings;

/**
 * A role of the picker activity towards the colour settings.
 */
public interface ColorSettingsManager {
}
