package com.welrovan.os14.blurfilter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.guide.animation.ActionRunnable;
import app.guide.animation.TaskRunnable;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;

/**
 * The gesture tutorial laid over the launcher while Launcher.isShowTeachingView is set: a hand
 * (handView) slides from the anchor along a line (lineView) with an arrow, and a hint text explains
 * the gesture. showRunnable (ActionRunnable kind 11) shows the hint and then teachingRunnable
 * (TaskRunnable kind 15), which plays the hand animation; its end moves the line to the hand.
 */
public class TeachingView extends RelativeLayout {
    public static int teachingType;
    public final Context context;
    public final Context mContext;
    public Launcher launcher;
    public View introView;
    public View skipView;
    public View anchorView;
    public View handView;
    public TextView hintView;
    public View arrowView;
    public View animatedView;
    public View doneView;
    public View guideView;
    public View doneButton;
    public View lineView;
    public TextView titleText;
    public boolean finished;
    public Animation animation;
    public final Runnable showRunnable = new ActionRunnable(this, 11);
    public final Runnable teachingRunnable = new TaskRunnable(this, 15);

    public TeachingView(Context context) {
        this(context, null);
    }

    public TeachingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.mContext = context;
        if (context instanceof Launcher) {
            launcher = (Launcher) context;
        }
        setBackgroundColor(Color.argb(153, 0, 0, 0));
        float density = getResources().getDisplayMetrics().density;
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(20);
        titleText.setText(R.string.teaching_title);
        LayoutParams titleParams = new LayoutParams(-2, -2);
        titleParams.addRule(CENTER_HORIZONTAL);
        titleParams.topMargin = (int) (96 * density);
        addView(titleText, titleParams);
        introView = titleText;
        guideView = new View(context);
        guideView.setBackgroundColor(Color.argb(60, 255, 255, 255));
        LayoutParams guideParams = new LayoutParams(-1, (int) (240 * density));
        guideParams.addRule(CENTER_IN_PARENT);
        addView(guideView, guideParams);
        anchorView = guideView;
        lineView = new View(context);
        lineView.setBackgroundColor(Color.WHITE);
        LayoutParams lineParams = new LayoutParams((int) (2 * density), 0);
        lineParams.addRule(CENTER_IN_PARENT);
        addView(lineView, lineParams);
        arrowView = new View(context);
        arrowView.setBackgroundResource(R.drawable.guide_pointer);
        LayoutParams arrowParams = new LayoutParams((int) (16 * density), (int) (16 * density));
        arrowParams.addRule(CENTER_HORIZONTAL);
        addView(arrowView, arrowParams);
        handView = new View(context);
        handView.setBackgroundResource(R.drawable.guide_pointer);
        LayoutParams handParams = new LayoutParams((int) (48 * density), (int) (48 * density));
        handParams.addRule(CENTER_IN_PARENT);
        addView(handView, handParams);
        animatedView = handView;
        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setGravity(Gravity.CENTER);
        LayoutParams hintParams = new LayoutParams(-1, -2);
        hintParams.addRule(ALIGN_PARENT_BOTTOM);
        hintParams.bottomMargin = (int) (160 * density);
        addView(hintView, hintParams);
        TextView done = new TextView(context);
        done.setText(R.string.teaching_done);
        done.setTextColor(Color.WHITE);
        done.setPadding((int) (24 * density), (int) (12 * density), (int) (24 * density), (int) (12 * density));
        done.setBackgroundColor(Color.argb(255, 61, 126, 255));
        done.setVisibility(GONE);
        done.setOnClickListener(v -> hide());
        LayoutParams doneParams = new LayoutParams(-2, -2);
        doneParams.addRule(CENTER_HORIZONTAL);
        doneParams.addRule(ALIGN_PARENT_BOTTOM);
        doneParams.bottomMargin = (int) (72 * density);
        addView(done, doneParams);
        doneView = done;
        doneButton = done;
    }

    /** Shows the hint text. */
    public void showText(int resId) {
        hintView.setText(resId);
        hintView.setVisibility(VISIBLE);
    }

    /** Ends the tutorial: the overlay goes and the launcher stops showing it. */
    public void hide() {
        removeCallbacks(showRunnable);
        removeCallbacks(teachingRunnable);
        if (animation != null) {
            animation.cancel();
        }
        finished = true;
        Launcher.isShowTeachingView = false;
        setVisibility(GONE);
    }
}
