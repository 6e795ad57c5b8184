package freestyle;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The free-style widget's content for one widget id: a card with its name. */
public class FreeStyleView extends PlaceholderWidget {

    public FreeStyleView(Context context, int widgetId) {
        super(context, R.string.widget_free_style);
    }
}
