package frame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welrovan.os14.launcher.R;

/**
 * The frame widget's preview: the frame (fl_frame) with its photo slots, the back image
 * (watermark) and, for a frame without slots, one photo view. FrameLoadTask (app.tasks.TaskRunnable
 * kind 12) fills it from bean.
 */
public class FramePreviewView extends RelativeLayout {
    public FrameBean bean;
    public final Context appContext;
    public final int[] slotIds = {R.id.fl_frame};
    public String photoPath = "photo_path_def";
    public final ImageView photoView;

    public FramePreviewView(Context context) {
        this(context, null);
    }

    public FramePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext();
        RelativeLayout frame = new RelativeLayout(context);
        frame.setId(R.id.fl_frame);
        addView(frame, new LayoutParams(-2, -2));
        ImageView watermark = new ImageView(context);
        watermark.setId(R.id.watermark);
        watermark.setVisibility(GONE);
        addView(watermark, new LayoutParams(-1, -1));
        photoView = new ImageView(context);
        photoView.setVisibility(GONE);
        addView(photoView, new LayoutParams(-1, -1));
    }
}
