package controlbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A control-center slider: a rounded track whose filled part ends at offset pixels from the
 * bottom. ControlBarUpdateListener animates offset; app.tasks.TaskRunnable kind 15 hides a shown
 * volume or brightness bar and tells its hideListener.
 */
public class ControlBarView extends View {
    public interface HideListener {
        void onHidden();
    }

    public int offset;
    public boolean showing;
    public boolean pressed;
    public HideListener hideListener;
    private final RectF track = new RectF();
    private final RectF fill = new RectF();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ControlBarView(Context context) {
        this(context, null);
    }

    public ControlBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.argb(120, 60, 60, 60));
        fillPaint.setColor(Color.WHITE);
    }

    /** Places the fill from the bottom of the track up to offset. */
    public void updateLayout() {
        track.set(0, 0, getWidth(), getHeight());
        int clamped = Math.max(0, Math.min(offset, getHeight()));
        fill.set(0, getHeight() - clamped, getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getWidth() / 4.0f;
        canvas.drawRoundRect(track, radius, radius, trackPaint);
        canvas.save();
        canvas.clipRect(fill);
        canvas.drawRoundRect(track, radius, radius, fillPaint);
        canvas.restore();
    }
}
