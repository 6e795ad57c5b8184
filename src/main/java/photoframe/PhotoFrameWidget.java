package photoframe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.clicks.ActionClickListener;

/** The photo frame widget; tapping it picks its photos (ActionClickListener kind 15). */
public class PhotoFrameWidget extends FrameLayout {
    public int widgetId;

    public PhotoFrameWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ActionClickListener(this, 15));
    }
}
