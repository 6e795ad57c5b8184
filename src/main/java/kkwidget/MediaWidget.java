package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The media widget (4x4). No media service is part of the app: a card with its name. */
public class MediaWidget extends PlaceholderWidget {

    public MediaWidget(Context context) {
        super(context, R.string.widget_media);
    }
}
