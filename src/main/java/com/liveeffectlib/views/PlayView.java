package com.liveeffectlib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Shows how far a motion cycle has played: currentTime of totalTime, while state is 1 (playing). */
public class PlayView extends View {
    public int state;
    public int currentTime;
    public int totalTime;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2196F3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (totalTime > 0) {
            canvas.drawRect(0, 0, getWidth() * (float) currentTime / totalTime, getHeight(), paint);
        }
    }
}
