package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.clicks.ClickDispatcher2;
import handlers.DownloadListener;

/**
 * A theme's download button: "Download" with the zip's size, then the progress as a filling bar,
 * then the text of the finished state. Its listener is the screen that its taps are for.
 */
public class DownLoadButton extends View {
    /** 0 ready to download, 1 downloading, 2 downloaded, 3 installed. */
    public int state;
    /** 0 to 100. */
    public int progress;
    /** The zip's size in MB. */
    public double zipSize;
    public DownloadListener listener;
    /** Replaces the text of the current state when set. */
    public String currentText;
    /** The text once the download is done. */
    public String finishedText = "Apply";
    private String progressText;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public DownLoadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        setOnClickListener(new ClickDispatcher2(this, 2));
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    /** The text shown while downloading: the prefix and the percentage. */
    public void setProgressText(String prefix, float percent) {
        progressText = prefix + (int) percent + "%";
        invalidate();
    }

    public String getText() {
        if (currentText != null) {
            return currentText;
        }
        if (state == 1) {
            return progressText != null ? progressText : progress + "%";
        }
        if (state >= 2) {
            return finishedText;
        }
        return zipSize > 0 ? "Download (" + zipSize + "M)" : "Download";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.rgb(197, 202, 233));
        canvas.drawRoundRect(rect, radius, radius, paint);
        rect.right = state == 1 ? getWidth() * progress / 100f : state >= 2 ? getWidth() : 0;
        paint.setColor(Color.rgb(63, 81, 181));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(state >= 2 ? Color.WHITE : Color.rgb(33, 33, 33));
        canvas.drawText(getText(), getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
