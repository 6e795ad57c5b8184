package shape;

import android.content.Context;

import com.android.wallpaper.module.PrimeHelper;

import callbacks.ResultCallback;

/**
 * Applies an icon shape by its name; with preview set it is only shown, not stored.
 */
public final class ShapeManager {
    public static ShapeManager instance;
    public final Context context;
    public boolean preview = true;

    public ShapeManager(Context context) {
        this.context = context;
    }

    public static ShapeManager getInstance(Context context) {
        if (instance == null) {
            instance = new ShapeManager(context.getApplicationContext());
        }
        return instance;
    }

    public void apply(String shapeName, ResultCallback callback) {
        if (!preview && shapeName != null) {
            PrimeHelper.saveIconShape(context, shapeName);
        }
        callback.onResult(shapeName);
    }
}
