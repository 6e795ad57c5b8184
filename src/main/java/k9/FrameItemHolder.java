package k9;

import android.content.Context;

import com.widgetbox.lib.framewidget.FrameWidgetBean;

/** A frame's photo slot in the frame editor: tapping it picks a new photo for slot 0. */
public final class FrameItemHolder {
    public final FrameWidgetBean frameItem;
    public final Context context;

    public FrameItemHolder(FrameWidgetBean frameItem, Context context) {
        this.frameItem = frameItem;
        this.context = context;
    }
}
