/*
 * Shows an analog clock face as a square launcher widget and keeps it current. Two runnables drive
 * the updates. clockSyncTask goes through a Handler made at construction. secondTickTask goes
 * through this view's own queue and is only posted when the widget's centre lies inside the
 * display. Attaching, becoming VISIBLE, and the ClockReceiverRegistry callbacks onTimeChange and
 * onTimeTick start them. Detaching or becoming GONE cancels them and unregisters. onMeasure sizes
 * the inflated container to a square derived from the cell span.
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
import android.widget.ImageView;

import app.handlers.ClockSyncTask;
import app.tasks.TaskRunnable;

import com.welrovan.os14.launcher.CellLayout;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.clock.ClockView;

import clock.listeners.ClockListener;
import clock.listeners.ClockReceiverRegistry;

public final class AnalogClockWidget extends OSBasicWidget implements View.OnClickListener, ClockListener {

    public final ImageView dialImage;
    public final ImageView hourImage;
    public final ImageView minuteImage;
    public final ImageView secondImage;
    public TaskRunnable secondTickTask;
    /**
     * Display size in pixels, read once here; the on-screen checks compare the widget's centre
     * against it.
     */
    public final int screenWidth;
    public final int screenHeight;
    public final ClockSyncTask clockSyncTask;
    /**
     * A no-argument Handler binds to the looper of the thread running the constructor;
     * clockSyncTask is posted and removed only through it, while secondTickTask uses this view's
     * queue, so each must be removed from the queue it was posted to.
     */
    public final Handler handler;
    public final Intent clickIntent;

    public AnalogClockWidget(Context context) {
        super(context, null);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;

        LayoutInflater.from(mLauncher).inflate(R.layout.clock_widget_analog, mWidgetContainer, true);
        // Light and dark get the same value, so the container background does not change with the
        // colour mode.
        mWidgetContainer.bgColorLight = -14935011;
        mWidgetContainer.bgColorDark = -14935011;

        dialImage = findViewById(R.id.clock_dial);
        hourImage = findViewById(R.id.clock_hour);
        minuteImage = findViewById(R.id.clock_minute);
        secondImage = findViewById(R.id.clock_second);

        clockSyncTask = new ClockSyncTask(this, 12);
        handler = new Handler();

        clickIntent = ClockView.getClockIntent(context);
        setOnClickListener(this);
        // Taps on the second-hand image take the same path as taps on the rest of the widget.
        secondImage.setOnClickListener(this);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.widget_clock);
    }

    @Override
    public final void onAttachedToWindow() {
        if (handler != null && clockSyncTask != null) handler.post(clockSyncTask);
        ClockReceiverRegistry.register(getContext(), this);
        // Created once and reused across re-attachments, because removeCallbacks matches the exact
        // instance that was posted; a new instance each time would leave an earlier post
        // uncancellable.
        if (secondTickTask == null) {
            secondTickTask = new TaskRunnable(this, 13);
        }
        // Posts a one-off runnable on this view's queue two seconds after attaching.
        postDelayed(new AlphaController(this, 1), 2000);
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Undoes what onAttachedToWindow started: the listener registration and both pending
        // runnables, each on its own queue.
        ClockReceiverRegistry.unregister(this);
        if (handler != null && clockSyncTask != null)
            handler.removeCallbacks(clockSyncTask);
        if (secondTickTask != null)
            removeCallbacks(secondTickTask);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams clockView = mWidgetContainer.getLayoutParams();
        // Starting side used when no span is found: the shorter side of the container's layout
        // params.
        int measuredWidth = Math.min(clockView.height, clockView.width);
        View clockParent = this;
        int squareSideSize = measuredWidth;
        // walk up a few parents looking for the cell layout params
        int x = 0;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Climbs at most six ancestors; params ends as the first CellLayout.LayoutParams found, or
        // the last params seen if none matched, and is read only when the widget's own spans are
        // not both positive.
        while (x < 6 && !(params instanceof CellLayout.LayoutParams)) {
            clockParent = clockParent.getParent() instanceof View ? (View) clockParent.getParent() : null;
            if (clockParent == null) {
                break;
            }
            params = clockParent.getLayoutParams();
            x++;
        }
        // Division runs before doubling, so sizes round down to an even pixel count. Example:
        // container 1000 by 600, spec width 1080, spans 4 by 2: height gives 600/2*2 = 600, width
        // gives 1080/4*2 - (1080-1000) = 460, so the side is 460.
        if (mCellHSpan > 0 && mCellVSpan > 0) {
            int heightBasedSize = clockView.height / mCellVSpan * 2;
            int widthBasedSize = MeasureSpec.getSize(widthMeasureSpec) / mCellHSpan * 2 - (MeasureSpec.getSize(widthMeasureSpec) - clockView.width);
            squareSideSize = Math.min(heightBasedSize, widthBasedSize);
        } else {
            // With only the ancestor's cell params, the width term uses the container width
            // directly, without the spec-width correction.
            if (params instanceof CellLayout.LayoutParams) {
                CellLayout.LayoutParams lyParams = (CellLayout.LayoutParams) params;
                int heightBasedSize = clockView.height / lyParams.cellVSpan * 2;
                int widthBasedSize = clockView.width / lyParams.cellHSpan * 2;
                squareSideSize = Math.min(heightBasedSize, widthBasedSize);
            }
        }
        // Padding is 5% of the side on every edge, truncated to an int: 23 px for a 460 px square.
        int containerPadding = (int) (squareSideSize * 0.05f);
        mWidgetContainer.setPadding(containerPadding, containerPadding, containerPadding, containerPadding);
        // The container is forced to an exact square; this view's own measured size stays as
        // super.onMeasure set it.
        mWidgetContainer.measure(MeasureSpec.makeMeasureSpec(squareSideSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(squareSideSize, MeasureSpec.EXACTLY));
    }

    @Override
    public final void onClick(View v) {
        Intent intent = clickIntent;
        if (intent != null) {
            try {
                // Any exception from starting the activity is swallowed, so a tap that cannot be
                // served does nothing.
                getContext().startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onDateChange() {

    }

    @Override
    public final void onTimeChange() {
        if (clockSyncTask != null && handler != null) {
            handler.post(clockSyncTask);
            if (secondTickTask != null) {
                // Cancelling first leaves at most one pending second-tick post after each time
                // event.
                removeCallbacks(secondTickTask);
                // only run the second hand while the widget's centre is on screen
                int[] loc = new int[2];
                this.getLocationInWindow(loc);
                loc[0] += getWidth() / 2;
                loc[1] += getHeight() / 2;
                // Window coordinates are checked against display pixels with an exclusive lower
                // bound: a centre at x = 0 or x = -100 leaves the task unposted, while x equal to
                // screenWidth still counts.
                if (loc[0] > 0 && loc[0] <= screenWidth && loc[1] > 0 && loc[1] <= screenHeight) {
                    this.post(secondTickTask);
                }
            }
        }
    }

    @Override
    public final void onTimeTick() {
        // The periodic tick takes exactly the same path as a time change.
        onTimeChange();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // Only VISIBLE and GONE are handled; INVISIBLE leaves tasks and registration as they are.
        // Registration here happens only when both clockSyncTask and handler are non-null.
        if (VISIBLE == visibility) {
            if (clockSyncTask != null && handler != null) {
                handler.post(clockSyncTask);
                ClockReceiverRegistry.register(getContext(), this);
                // Unlike onTimeChange, no pending second-tick post is cancelled before this one.
                if (secondTickTask != null) {
                    int[] loc = new int[2];
                    this.getLocationInWindow(loc);
                    loc[0] += getWidth() / 2;
                    loc[1] += getHeight() / 2;
                    if (loc[0] > 0 && loc[0] <= screenWidth && loc[1] > 0 && loc[1] <= screenHeight) {
                        this.post(secondTickTask);
                    }
                }
            }
        } else if (GONE == visibility) {
            if (clockSyncTask != null && handler != null) {
                ClockReceiverRegistry.unregister(this);
                handler.removeCallbacks(clockSyncTask);
                if (secondTickTask != null)
                    removeCallbacks(secondTickTask);
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void removeSecondUpdate() {
        // Stops only the second-tick runnable; clockSyncTask and the receiver registration stay
        // active.
        if (secondTickTask != null) {
            removeCallbacks(secondTickTask);
        }
    }

    @Override
    public final void updateColorMode() {
        // Runs after super so its settings win: mDark is forced to true and all four images use
        // the blue set whatever mode super applied.
        super.updateColorMode();
        mDark = true;
        dialImage.setImageResource(R.drawable.ic_ios_dial_blue);
        hourImage.setImageResource(R.drawable.ic_ios_hour_blue);
        minuteImage.setImageResource(R.drawable.ic_ios_minute_blue);
        secondImage.setImageResource(R.drawable.ic_ios_second_blue);
    }
}
