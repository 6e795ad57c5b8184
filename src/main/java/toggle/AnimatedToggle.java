package toggle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A two-state toggle that animates between open and closed; SwitchAnimatorStartListener kind 3
 * ends the animation and settles it closed.
 */
public class AnimatedToggle extends View {
    public boolean animating;
    public boolean closed;

    public AnimatedToggle(Context context) {
        super(context);
    }

    public AnimatedToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void close() {
        closed = true;
        setActivated(false);
        invalidate();
    }
}
