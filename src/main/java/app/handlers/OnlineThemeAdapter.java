package app.handlers;

import android.content.Context;

/** The online themes that the app store offers. */
public class OnlineThemeAdapter {
    public final Context context;

    public OnlineThemeAdapter(Context context) {
        this.context = context;
    }
}
