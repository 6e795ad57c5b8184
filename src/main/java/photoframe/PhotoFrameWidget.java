package photoframe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The photo frame widget; tapping it picks its photos (ActionClickListener kind 15). */
public class PhotoFrameWidget extends FrameLayout {
    public int widgetId;

    public PhotoFrameWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
