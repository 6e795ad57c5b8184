package v6;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.clicks.ViewClickListener;

/** One free-style widget in the picker; tapping it opens the style choice (ViewClickListener kind 14). */
public class FreeStyleItemView extends FrameLayout {
    public int selectedStyle;

    public FreeStyleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ViewClickListener(this, 14));
    }
}
