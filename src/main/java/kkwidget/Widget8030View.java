package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** Built-in widget 8030 (4x2): a card with its name. */
public class Widget8030View extends PlaceholderWidget {

    public Widget8030View(Context context, int widgetId) {
        super(context, R.string.widget_8030);
    }
}
