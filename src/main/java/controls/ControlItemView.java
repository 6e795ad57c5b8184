package controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A control-center tile; a tap has its controller switch the setting it shows (SwitchClickListener kind 15). */
public class ControlItemView extends FrameLayout {
    public Controller controller;

    public interface Controller {
        void update();
    }

    public ControlItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
