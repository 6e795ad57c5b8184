/*
 * A launcher widget that shows four clock faces inside OSBasicWidget's container. Time events from
 * ClockReceiverRegistry repost tickRunnable on a main-thread handler. Attaching or becoming
 * visible starts the tick, the subscription and updateRunnable; detaching or going GONE stops
 * them. updateColorMode creates the binding lazily, and once it exists onMeasure uses it to size
 * the clock parent and spread the faces with padding.
 */
package widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.guide.animation.TaskRunnable;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x2Binding;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.clock.ClockView;

import clock.listeners.ClockListener;
import clock.listeners.ClockReceiverRegistry;
import clock.tasks.ClockTickTask;

public final class ClockWidgetIos4x2Widget extends OSBasicWidget implements ClockListener, View.OnClickListener {

    /**
     * Tick task that is posted on attach and on becoming visible, and reposted on each time
     * callback.
     */
    public final ClockTickTask tickRunnable = new ClockTickTask(this, 0);
    public boolean attached = false;
    public final Handler handler;
    public ClockWidgetIos4x2Binding binding;
    public TaskRunnable updateRunnable;
    public final Intent clickIntent;
    /**
     * Six dp converted to pixels once, at construction. onMeasure uses it as the gap allowance
     * when sizing the clock faces.
     */
    public final int paddingPx;
    public int customHeight;

    public ClockWidgetIos4x2Widget(Context context) {
        super(context, null);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(dm);
        LayoutInflater.from(mLauncher).inflate(R.layout.clock_widget_ios_4x2, mWidgetContainer, true);
        mWidgetContainer.bgColor = -14935011;
        mWidgetContainer.cornerColor = -14935011;
        paddingPx = Utilities.pxFromDp(6F, getResources().getDisplayMetrics());
        handler = new Handler(Looper.getMainLooper());
        clickIntent = ClockView.getClockIntent(context);
        setOnClickListener(this);
        mWidgetTitleView.setVisibility(View.GONE);
    }

    @Override
    public final void removeSecondUpdate() {

    }

    @Override
    public final void onTimeChange() {
        if (handler != null && tickRunnable != null) {
            // Removing before posting keeps at most one pending tick, so a burst of time events
            // collapses into a single update.
            handler.removeCallbacks(tickRunnable);
            handler.post(tickRunnable);
        }
    }

    @Override
    public final void onTimeTick() {
        onTimeChange();
    }

    @Override
    public final void onDateChange() {

    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.clock_widget);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A height spec of 0 is UNSPECIFIED, so the superclass measures height freely while width
        // still follows the parent.
        super.onMeasure(widthMeasureSpec, 0);
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        if (customHeight > 0) {
            measuredHeight = customHeight;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
        // The container's params are rewritten on each measure: the widget's width minus
        // horizontal padding, at the chosen height, pinned to top center.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mWidgetContainer.getLayoutParams();
        params.height = measuredHeight;
        params.width = measuredWidth - getPaddingLeft() - getPaddingRight();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        mWidgetContainer.measure(widthSpec, heightSpec);
        // Skipped until updateColorMode has created the binding, so early passes size only the
        // container.
        if (binding != null) {
            ViewGroup.LayoutParams mwParams = mWidgetContainer.getLayoutParams();
            int h = mwParams.height;
            int w = mwParams.width;
            int minSide = Math.min(h, w);
            ViewGroup.LayoutParams clockParam = binding.iosClockParent.getLayoutParams();
            clockParam.width = w;
            clockParam.height = h;
            binding.iosClockParent.measure(
                    View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
            );
            // Space left after four clock faces, shared among the five gaps
            int pc = (w - ((minSide - paddingPx * 3) / 2 * 4)) / 5;
            // Example with w 400, h 200 and paddingPx 18: minSide is 200, each face is (200 - 54)
            // / 2 = 73, four faces take 292, and (400 - 292) / 5 gives pc 21 by integer division.
            int pb = binding.iosClockContainer1.getPaddingBottom();
            // With pc 21 the left and right paddings are 21|5, 15|10, 10|15 and 5|21. That gives
            // outer gaps of 21 and inner gaps of 20. Top padding is pc, and the existing bottom
            // padding is kept.
            binding.iosClockContainer1.setPadding(pc, pc, pc / 4, pb);
            binding.iosClockContainer2.setPadding(pc / 4 * 3, pc, pc / 2, pb);
            binding.iosClockContainer3.setPadding(pc / 2, pc, pc / 4 * 3, pb);
            binding.iosClockContainer4.setPadding(pc / 4, pc, pc, pb);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        if (handler != null && tickRunnable != null) {
            this.handler.post(this.tickRunnable);
        }
        ClockReceiverRegistry.register(getContext(), this);
        attached = true;

        if (updateRunnable == null) {
            // Created once and reused, so removeCallbacks on detach and on visibility changes
            // finds the same instance.
            updateRunnable = new TaskRunnable(this, 9);
        }
        post(updateRunnable);
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        ClockReceiverRegistry.unregister(this);
        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
        if (updateRunnable != null) {
            removeCallbacks(updateRunnable);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        Handler handler2 = handler;
        ClockTickTask safeRunnable = tickRunnable;
        // Becoming visible reposts the tick, resubscribes and reposts the update. updateRunnable
        // is null until the first attach, so it is skipped before then.
        if (visibility == View.VISIBLE) {
            if (safeRunnable != null && handler2 != null) {
                handler2.post(safeRunnable);
                ClockReceiverRegistry.register(getContext(), this);
                if (updateRunnable != null) {
                    post(updateRunnable);
                }
            }
        } else if (View.GONE == visibility && safeRunnable != null && handler2 != null) {
            ClockReceiverRegistry.unregister(this);
            handler2.removeCallbacks(safeRunnable);
            if (updateRunnable != null) {
                removeCallbacks(updateRunnable);
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void onClick(View v) {
        if (clickIntent != null) {
            try {
                getContext().startActivity(clickIntent);
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public final void updateColorMode() {
        super.updateColorMode();
        // The binding is created only on the main thread. A call from another thread before that
        // leaves it null, so only the base color update runs.
        if (binding == null && Looper.myLooper() == Looper.getMainLooper()) {
            View clockParent = findViewById(R.id.ios_clock_parent);
            binding = ClockWidgetIos4x2Binding.bind(clockParent);
        }
        if (binding != null) {
            // Faces 1 and 3 get the standard dial and hands, while faces 2 and 4 get the light
            // variants, so the row alternates between the two looks.
            binding.clockDial1.setImageResource(R.drawable.clock_iphone_dial);
            binding.clockDial3.setImageResource(R.drawable.clock_iphone_dial);
            binding.clockHour1.setImageResource(R.drawable.clock_iphone_hour);
            binding.clockHour3.setImageResource(R.drawable.clock_iphone_hour);
            binding.clockMinute1.setImageResource(R.drawable.clock_iphone_minute);
            binding.clockMinute3.setImageResource(R.drawable.clock_iphone_minute);
            binding.clockSecond1.setImageResource(R.drawable.clock_iphone_second);
            binding.clockSecond3.setImageResource(R.drawable.clock_iphone_second);
            binding.clockDial2.setImageResource(R.drawable.clock_iphone_dial_light);
            binding.clockDial4.setImageResource(R.drawable.clock_iphone_dial_light);
            binding.clockHour2.setImageResource(R.drawable.clock_iphone_hour_light);
            binding.clockHour4.setImageResource(R.drawable.clock_iphone_hour_light);
            binding.clockMinute2.setImageResource(R.drawable.clock_iphone_minute_light);
            binding.clockMinute4.setImageResource(R.drawable.clock_iphone_minute_light);
            binding.clockSecond2.setImageResource(R.drawable.clock_iphone_second_light);
            binding.clockSecond4.setImageResource(R.drawable.clock_iphone_second_light);
        }
    }
}
