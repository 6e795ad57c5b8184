package shape;

import android.content.Context;

import com.android.wallpaper.module.PrimeHelper;
import com.welrovan.os14.launcher.R;

/**
 * The icon shapes the picker offers (by the names PrimeHelper stores) and the one in use.
 */
public final class ShapeOptionRepository {
    public static ShapeOptionRepository instance;
    public final Context context;

    public ShapeOptionRepository(Context context) {
        this.context = context;
    }

    public static ShapeOptionRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ShapeOptionRepository(context.getApplicationContext());
        }
        return instance;
    }

    public String[] getOptions() {
        return context.getResources().getStringArray(R.array.icon_shape_options);
    }

    public String getCurrent() {
        return PrimeHelper.shapeToName(PrimeHelper.getIconShape(context));
    }
}
