package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The styled widget: style 0 (8029, 4x2) or 1 (8103, 3x1), a card with its name. */
public class StyledWidget extends PlaceholderWidget {

    public StyledWidget(Context context, int style) {
        super(context, R.string.widget_styled);
    }
}
