package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The music widget (2x2). No music service is part of the app: a card with its name. */
public class MusicWidget extends PlaceholderWidget {

    public MusicWidget(Context context) {
        super(context, R.string.widget_music);
    }
}
