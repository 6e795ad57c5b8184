package palette;

import android.view.View;

/**
 * The view whose colours follow a palette.
 */
public final class ColorHolder {
    public final View target;

    public ColorHolder(View target) {
        this.target = target;
    }
}
