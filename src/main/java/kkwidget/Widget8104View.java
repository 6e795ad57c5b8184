package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** Built-in widget 8104 (4x1): a card with its name. */
public class Widget8104View extends PlaceholderWidget {

    public Widget8104View(Context context) {
        super(context, R.string.widget_8104);
    }
}
