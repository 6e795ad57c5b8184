package controlbar;

import android.content.Context;
import android.util.AttributeSet;

/** The control center's brightness slider. */
public class BrightnessControlView extends ControlBarView {
    public BrightnessControlView(Context context) {
        super(context);
    }

    public BrightnessControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
