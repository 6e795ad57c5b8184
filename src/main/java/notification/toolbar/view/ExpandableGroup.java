package notification.toolbar.view;

import java.util.ArrayList;

/** The notifications of one app, shown as one row that expands into them. */
public final class ExpandableGroup {
    public final String packageName;
    public final ArrayList items = new ArrayList();

    public ExpandableGroup(String packageName) {
        this.packageName = packageName;
    }
}
