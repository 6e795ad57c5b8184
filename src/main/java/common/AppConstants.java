package common;

import android.content.ComponentName;

/** Shared constants of the store's screens. */
public class AppConstants {
    /** The app whose icon leads a theme's preview; none in particular. */
    public static ComponentName defaultComponent;
}
