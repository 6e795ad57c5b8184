package iconpreview;

import android.content.ContentValues;
import android.content.Context;

import provider.UriProvider;

/**
 * Writes the chosen option to the launcher options provider under "icon_preview", or its preview while
 * preview is set.
 */
public final class IconPreviewManager {
    public static IconPreviewManager instance;
    public final Context context;
    public boolean preview = true;

    public IconPreviewManager(Context context) {
        this.context = context;
    }

    public static IconPreviewManager getInstance(Context context) {
        if (instance == null) {
            instance = new IconPreviewManager(context.getApplicationContext());
        }
        return instance;
    }

    public void apply(Object option, callbacks.EmptyCallback callback) {
        ContentValues values = new ContentValues();
        values.put("name", String.valueOf(option));
        context.getContentResolver().update(new UriProvider(context).getUri(preview ? "icon_preview_preview" : "icon_preview"), values, null, null);
    }
}
