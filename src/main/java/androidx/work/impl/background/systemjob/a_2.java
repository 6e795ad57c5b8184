package androidx.work.impl.background.systemjob;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * The app's drawable resource helper, kept under the name its callers use (not a WorkManager
 * class).
 */
public final class a_2 {
    public static Drawable e(Resources resources, int id) {
        return ResourcesCompat.getDrawable(resources, id, null);
    }
}
