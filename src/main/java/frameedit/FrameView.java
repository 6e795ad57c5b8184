package frameedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.widgetbox.lib.framewidget.AddImageView;

import java.util.List;

/** The frame being edited, with its photo slots; savePath is where the finished frame goes. */
public class FrameView extends RelativeLayout {
    public String savePath;

    public FrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds every photo slot inside the view to the list. */
    public static void collectImageViews(List<AddImageView> list, View view) {
        if (view instanceof AddImageView) {
            list.add((AddImageView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectImageViews(list, group.getChildAt(i));
            }
        }
    }
}
