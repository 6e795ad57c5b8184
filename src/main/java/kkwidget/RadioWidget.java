package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The radio widget (4x2). No radio service is part of the app: a card with its name. */
public class RadioWidget extends PlaceholderWidget {

    public RadioWidget(Context context) {
        super(context, R.string.widget_radio);
    }
}
