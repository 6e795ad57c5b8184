package apps;

import android.content.ComponentName;

/** An app in a list that the user sorts or picks from. */
public class AppEntry {
    public String title;
    public ComponentName componentName;
    /** Kept at the head of the list. */
    public boolean pinned;
    /** Listed before the others. */
    public boolean prioritized;
    /** Picked in a selection screen. */
    public boolean selected;
}
