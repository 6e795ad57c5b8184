package preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The weather widget's preview on the home screen.
 */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the colour of a result (the weather's, say), then tells the callback. */
    public void applyResult(clockcolor.ColorResult result, clockcolor.ColorCallback callback) {
        setBackgroundColor(result.color);
        callback.onColors(result);
    }
}
