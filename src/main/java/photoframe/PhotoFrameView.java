package photoframe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.guide.animation.TaskRunnable;

/**
 * The photo-frame widget: a random one of its photos every ten seconds (TaskRunnable kind 19), with
 * the month it was taken and its name.
 */
public class PhotoFrameView extends LinearLayout {
    public ArrayList<String> photoPaths = new ArrayList<>();
    public String currentPath;
    public int imageSize;
    public final ImageView imageView;
    public final TextView dateView;
    public final TextView nameView;
    private final Runnable nextPhoto = new TaskRunnable(this, 19);

    public PhotoFrameView(Context context) {
        this(context, null);
    }

    public PhotoFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        imageSize = (int) (160 * getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(-1, 0, 1f));
        dateView = new TextView(context);
        addView(dateView);
        nameView = new TextView(context);
        addView(nameView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(nextPhoto);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPhoto);
        super.onDetachedFromWindow();
    }
}
