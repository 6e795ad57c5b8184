package config;

/** The settings now in force, that notifiers hand to their listeners. */
public final class AppSettings {
    public static Object current;

    private AppSettings() {
    }
}
