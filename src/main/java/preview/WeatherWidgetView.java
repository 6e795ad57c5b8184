package preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The weather widget's view in a preview; its colours follow the weather text. */
public class WeatherWidgetView extends FrameLayout {
    public WeatherWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
