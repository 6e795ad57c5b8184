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
    /** The key a picked app is handed back under: its flattened component name. */
    public String appKey;

    public AppEntry() {
    }

    public AppEntry(String title, ComponentName componentName) {
        this.title = title;
        this.componentName = componentName;
        this.appKey = componentName.flattenToString();
    }
}
