package widgetedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The panel that edits a widget on the home screen; back closes it. */
public class WidgetEditPanel extends FrameLayout {
    public WidgetEditPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onBack(WidgetEditPanel panel) {
        panel.setVisibility(View.GONE);
    }
}
