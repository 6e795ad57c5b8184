package apps;

import android.content.Intent;

/** An app in the control center's shortcut list. */
public final class AppItem {
    public final Intent intent;
    public final CharSequence label;

    public AppItem(Intent intent, CharSequence label) {
        this.intent = intent;
        this.label = label;
    }
}
