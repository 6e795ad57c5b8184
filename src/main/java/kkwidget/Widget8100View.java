package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** Built-in widget 8100 (2x2): a card with its name. */
public class Widget8100View extends PlaceholderWidget {

    public Widget8100View(Context context) {
        super(context, R.string.widget_8100);
    }
}
