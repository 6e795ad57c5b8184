package drawables;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/** What an image view shows while its picture loads: plain light grey. */
public class PlaceholderDrawable extends ColorDrawable {
    public PlaceholderDrawable(Context context) {
        super(0xFFE0E0E0);
    }

    public PlaceholderDrawable(ImageView view) {
        this(view.getContext());
    }
}
