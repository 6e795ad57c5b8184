package net;

/** Server URLs of the app's node lists. */
public final class Api {
    /** The themed-icon list ("themed_icon"): decorations with the zip their previews come from. */
    public static final String themedIcon = "https://res.server.example/xmodelosdec";
}
