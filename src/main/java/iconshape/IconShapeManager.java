package iconshape;

import android.content.ContentValues;
import android.content.Context;

import provider.UriProvider;

/**
 * Writes the chosen option to the launcher options provider under "icon_shape", or its preview while
 * preview is set.
 */
public final class IconShapeManager {
    public static IconShapeManager instance;
    public final Context context;
    public boolean preview = true;

    public IconShapeManager(Context context) {
        this.context = context;
    }

    public static IconShapeManager getInstance(Context context) {
        if (instance == null) {
            instance = new IconShapeManager(context.getApplicationContext());
        }
        return instance;
    }

    public void apply(Object option, common.CallbackAction callback) {
        ContentValues values = new ContentValues();
        values.put("name", String.valueOf(option));
        context.getContentResolver().update(new UriProvider(context).getUri(preview ? "icon_shape_preview" : "icon_shape"), values, null, null);
    }
}
