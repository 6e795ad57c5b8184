package apps;

import android.content.ComponentName;

/** An app in an app list: its title and component, whether it is pinned first and whether it is picked. */
public final class AppEntry {
    public final String title;
    public final ComponentName componentName;
    public boolean pinned;
    public boolean selected;
    /** The key a picked app is handed back under: its flattened component name. */
    public final String appKey;

    public AppEntry(String title, ComponentName componentName) {
        this.title = title;
        this.componentName = componentName;
        this.appKey = componentName.flattenToString();
    }
}
