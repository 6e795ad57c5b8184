package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** Built-in widget 8102 (2x2): a card with its name. */
public class Widget8102View extends PlaceholderWidget {

    public Widget8102View(Context context, int widgetId) {
        super(context, R.string.widget_8102);
    }
}
