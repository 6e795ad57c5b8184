/*
 * Shows a square clock widget, with four second-hand views, sized from its cell span, and keeps it
 * current. clockRefreshTask runs through a Handler made at construction, and secondTickTask runs
 * through this view's own queue. Receiver callbacks, attaching and becoming VISIBLE start them;
 * detaching and becoming GONE cancel them and drop the registration. Taps are handled by separate
 * listener objects built around this widget, not by the widget class itself.
 */
package clock.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher;
import app.guide.animation.TaskRunnable;
import app.handlers.DelayedViewTask;

import com.welrovan.os14.launcher.CellLayout;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x4Binding;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.clock.ClockView;

import clock.listeners.ClockListener;
import clock.listeners.ClockReceiverRegistry;

public final class Ios4x4ClockWidget extends OSBasicWidget implements ClockListener {

    public final ClockWidgetIos4x4Binding binding;

    public TaskRunnable secondTickTask;
    public final int screenWidth;
    public final int screenHeight;
    public final DelayedViewTask clockRefreshTask;
    /**
     * No-argument Handler bound to the constructing thread's looper; clockRefreshTask is posted
     * and removed only through it.
     */
    public final Handler handler;
    public final Intent clickIntent;

    public Ios4x4ClockWidget(Context context) {
        super(context, null);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        binding = ClockWidgetIos4x4Binding.inflate(LayoutInflater.from(mLauncher), mWidgetContainer, true);
        mWidgetContainer.bgColorLight = -14935011;
        mWidgetContainer.bgColorDark = -14935011;

        clockRefreshTask = new DelayedViewTask(this, 7);
        handler = new Handler();

        clickIntent = ClockView.getClockIntent(context);
        // Taps on the widget body and on the four second-hand views go to two different listener
        // objects, both built around this widget.
        setOnClickListener(new ActionClickListener(this, 14));

        ClickDispatcher onClickListener = new ClickDispatcher(this, 13);
        binding.clockSecond1.setOnClickListener(onClickListener);
        binding.clockSecond2.setOnClickListener(onClickListener);
        binding.clockSecond3.setOnClickListener(onClickListener);
        binding.clockSecond4.setOnClickListener(onClickListener);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.widget_clock);
    }

    @Override
    public final void onAttachedToWindow() {
        if (handler != null && clockRefreshTask != null) handler.post(clockRefreshTask);
        ClockReceiverRegistry.register(getContext(), this);
        if (secondTickTask == null) {
            // Kept across re-attachments, because removeCallbacks matches the exact instance that
            // was posted.
            secondTickTask = new TaskRunnable(this, 22);
        }
        if (secondTickTask != null) {
            // Posts a one-off runnable two seconds after attaching.
            postDelayed(new androidx.activity.a_2(this, 20), 2000);
        }
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        ClockReceiverRegistry.unregister(this);
        if (handler != null && clockRefreshTask != null)
            handler.removeCallbacks(clockRefreshTask);
        if (secondTickTask != null)
            removeCallbacks(secondTickTask);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams clockView = mWidgetContainer.getLayoutParams();
        // Fallback side when no span is found: the shorter side of the container's layout params.
        int measuredWidth = Math.min(clockView.width, clockView.height);
        View clockParent = this;
        int squareSideSize = measuredWidth;
        ViewGroup.LayoutParams params = getLayoutParams();
        // walk up a few parents looking for the cell layout params
        int depth = 0;
        // At most six ancestors are checked; params is read only when the widget's own spans are
        // not both positive.
        while (depth < 6 && !(params instanceof CellLayout.LayoutParams)) {
            clockParent = clockParent.getParent() instanceof View ? (View) clockParent.getParent() : null;
            if (clockParent == null) break;
            params = clockParent.getLayoutParams();
            depth++;
        }

        // Division precedes doubling, so odd results round down. Example: container 1000 by 900,
        // spec width 1080, spans 4 by 4. Height gives 900/4*2 = 450. Width gives 1080/4*2 - 80 =
        // 460. The side is 450.
        if (mCellHSpan > 0 && mCellVSpan > 0) {
            int heightBasedSize = clockView.height / mCellVSpan * 2;
            int widthBasedSize = MeasureSpec.getSize(widthMeasureSpec) / mCellHSpan * 2 - (MeasureSpec.getSize(widthMeasureSpec) - clockView.width);
            squareSideSize = Math.min(heightBasedSize, widthBasedSize);
        } else {
            // Example with only cell params: container 800 by 800, spans 4 by 4, so both terms are
            // 800/4*2 = 400.
            if (params instanceof CellLayout.LayoutParams) {
                CellLayout.LayoutParams lyParams = (CellLayout.LayoutParams) params;
                int heightBasedSize = clockView.height / lyParams.cellVSpan * 2;
                int widthBasedSize = clockView.width / lyParams.cellHSpan * 2;
                squareSideSize = Math.min(heightBasedSize, widthBasedSize);
            }
        }
        // Padding is 7% of the side on each edge: 28 px for 400.
        int containerPadding = (int) (squareSideSize * 0.07f);
        mWidgetContainer.setPadding(containerPadding, containerPadding, containerPadding, containerPadding);
        mWidgetContainer.measure(MeasureSpec.makeMeasureSpec(squareSideSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(squareSideSize, MeasureSpec.EXACTLY));
    }

    @Override
    public final void onDateChange() {

    }

    @Override
    public final void onTimeChange() {
        if (handler != null && clockRefreshTask != null) {
            // Removing first keeps at most one pending clockRefreshTask per time event.
            handler.removeCallbacks(clockRefreshTask);
            handler.post(clockRefreshTask);

            if (secondTickTask != null) {
                removeCallbacks(secondTickTask);
                // only run the second hand while the widget's centre is on screen
                int[] loc = new int[2];
                getLocationInWindow(loc);
                loc[0] += getWidth() / 2;
                loc[1] += getHeight() / 2;
                // A centre at x = 0 or below fails the check, while x equal to screenWidth passes.
                if (loc[0] > 0 && loc[0] <= screenWidth && loc[1] > 0 && loc[1] <= screenHeight) {
                    this.post(secondTickTask);
                }
            }
        }
    }

    @Override
    public final void onTimeTick() {
        // The periodic tick follows the same path as a time change.
        onTimeChange();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // Only VISIBLE and GONE are handled; INVISIBLE changes nothing.
        if (VISIBLE == visibility) {
            if (clockRefreshTask != null && handler != null) {
                handler.post(clockRefreshTask);
                ClockReceiverRegistry.register(getContext(), this);
                if (secondTickTask != null) {
                    int[] loc = new int[2];
                    getLocationInWindow(loc);
                    loc[0] += getWidth() / 2;
                    loc[1] += getHeight() / 2;
                    if (loc[0] > 0 && loc[0] <= screenWidth && loc[1] > 0 && loc[1] <= screenHeight) {
                        this.post(secondTickTask);
                    }
                }
            }
        } else if (GONE == visibility) {
            if (clockRefreshTask != null && handler != null) {
                ClockReceiverRegistry.unregister(this);
                handler.removeCallbacks(clockRefreshTask);
                if (secondTickTask != null)
                    removeCallbacks(secondTickTask);
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void removeSecondUpdate() {
        // Cancels only the second tick; clockRefreshTask and the registration stay active.
        if (secondTickTask != null) {
            removeCallbacks(secondTickTask);
        }
    }

}
