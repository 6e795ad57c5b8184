/*
 * Shows four analog clock faces side by side in one wide launcher widget and keeps them updated.
 * clockTickTask runs through a Handler made at construction, and secondTickTask runs through this
 * view's own queue. Attaching, becoming VISIBLE, and the receiver callbacks start them; detaching
 * or becoming GONE cancels them and drops the registration. onMeasure derives a square face height
 * and a wider strip width from the cell span, then pads each face's container so the four sit
 * evenly across the strip. updateColorMode alternates two image sets across the faces.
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

import app.guide.animation.TaskRunnable;

import com.welrovan.os14.launcher.CellLayout;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x2Binding;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.clock.ClockView;

import clock.listeners.ClockListener;
import clock.listeners.ClockReceiverRegistry;
import clock.tasks.ClockTickTask;

public final class Ios4x2ClockWidget extends OSBasicWidget implements ClockListener, View.OnClickListener {

    public final ClockWidgetIos4x2Binding binding;

    public TaskRunnable secondTickTask;
    public final int screenWidth;
    public final int screenHeight;
    public final ClockTickTask clockTickTask;
    public final Handler handler;
    public final Intent clickIntent;
    /**
     * Gap between faces, 6 dp converted to pixels for this display; onMeasure subtracts three of
     * them from the face height.
     */
    public final int gapPx;

    public Ios4x2ClockWidget(Context context) {
        super(context, null);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        binding = ClockWidgetIos4x2Binding.inflate(LayoutInflater.from(mLauncher), mWidgetContainer, true);
        // Both modes get the same value, so the background ignores the colour mode.
        mWidgetContainer.bgColorLight = -14935011;
        mWidgetContainer.bgColorDark = -14935011;
        gapPx = Utilities.pxFromDp(6F, getResources().getDisplayMetrics());
        clockTickTask = new ClockTickTask(this, 1);
        handler = new Handler();
        clickIntent = ClockView.getClockIntent(context);
        setOnClickListener(this);

        // Each of the four second-hand views opens the same intent as the widget itself.
        binding.clockSecond1.setOnClickListener(this);
        binding.clockSecond2.setOnClickListener(this);
        binding.clockSecond3.setOnClickListener(this);
        binding.clockSecond4.setOnClickListener(this);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.widget_clock);
    }

    @Override
    public final void onAttachedToWindow() {
        if (handler != null && clockTickTask != null) handler.post(clockTickTask);
        ClockReceiverRegistry.register(getContext(), this);
        if (secondTickTask == null) {
            // Created once and reused, because removeCallbacks matches the exact posted instance;
            // a fresh one per attach could not cancel an earlier post.
            secondTickTask = new TaskRunnable(this, 21);
        }
        // One-off runnable posted on this view's queue two seconds after attaching.
        postDelayed(new androidx.appcompat.widget.a_2(this, 18), 2000);
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Reverses onAttachedToWindow: unregisters, then removes each runnable from the queue it
        // was posted to.
        ClockReceiverRegistry.unregister(this);
        if (handler != null && clockTickTask != null)
            handler.removeCallbacks(clockTickTask);
        if (secondTickTask != null)
            removeCallbacks(secondTickTask);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (binding == null) return;
        ViewGroup.LayoutParams clockView = mWidgetContainer.getLayoutParams();
        // This local shadows the screenWidth field: it holds the width offered by the measure
        // spec, not the display width.
        int screenWidth = MeasureSpec.getSize(widthMeasureSpec);

        View clockParent = this;
        ViewGroup.LayoutParams params = getLayoutParams();
        int measuredWidth = clockView.width;
        // walk up a few parents looking for the cell layout params
        int depth = 0;
        // Climbs at most six ancestors; params ends as the first CellLayout.LayoutParams or the
        // last params seen, and is only read when the widget's own spans are not both positive.
        while (depth < 6 && !(params instanceof CellLayout.LayoutParams)) {
            clockParent = clockParent.getParent() instanceof View ? (View) clockParent.getParent() : null;
            if (clockParent == null) {
                break;
            }
            params = clockParent.getLayoutParams();
            depth++;
        }

        // Fallback face height when no span is known: the smaller of the container height and 2 *
        // containerWidth - specWidth.
        int squareSideSize = Math.min(clockView.height, clockView.width - (screenWidth - clockView.width));
        // Example with container 1000 by 500, spec width 1080, spans 4 by 2. Height gives 500/2*2
        // = 500. Width gives (1000-80)/4*2 = 460. Strip gives 1080/4*4 - 80 = 1000. So the faces
        // are 460 high in a 1000-wide strip.
        if (mCellHSpan > 0 && mCellVSpan > 0) {
            int heightBasedSize = clockView.height / mCellVSpan * 2;
            int widthBasedSize = (clockView.width - (screenWidth - clockView.width)) / mCellHSpan * 2;
            int screenBasedSize = MeasureSpec.getSize(widthMeasureSpec) / mCellHSpan * 4 - (MeasureSpec.getSize(widthMeasureSpec) - clockView.width);
            squareSideSize = Math.min(heightBasedSize, widthBasedSize);
            measuredWidth = screenBasedSize;
            // The inner parent's params are rewritten on every pass so they agree with the exact
            // sizes passed to measure below.
            binding.iosClockParent.getLayoutParams().width = measuredWidth;
            binding.iosClockParent.getLayoutParams().height = squareSideSize;
        } else {
            // With only the ancestor's cell params, the strip width is containerWidth / cellHSpan
            // * 4 with no spec-width correction. If neither branch runs, measuredWidth stays the
            // container width and iosClockParent's params are left unchanged.
            if (params instanceof CellLayout.LayoutParams) {
                CellLayout.LayoutParams lyParams = (CellLayout.LayoutParams) params;
                int heightBasedSize = clockView.height / (lyParams).cellVSpan * 2;
                int widthBasedSize = (clockView.width - (screenWidth - clockView.width)) / lyParams.cellHSpan * 2;
                int screenBasedSize = clockView.width / lyParams.cellHSpan * 4;
                squareSideSize = Math.min(heightBasedSize, widthBasedSize);
                measuredWidth = screenBasedSize;
                binding.iosClockParent.getLayoutParams().width = measuredWidth;
                binding.iosClockParent.getLayoutParams().height = squareSideSize;
            }
        }
        // Container and inner parent are both measured to the same exact strip size.
        mWidgetContainer.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(squareSideSize, MeasureSpec.EXACTLY));
        binding.iosClockParent.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(squareSideSize, MeasureSpec.EXACTLY));

        // spread the four clocks horizontally, splitting the free space into five gaps
        int secondCircleWidth = (squareSideSize - gapPx * 3) / 2;
        // Each face is half the height left after three gaps, and the strip width not covered by
        // four faces is split into five shares. Example with gapPx 18, height 460, width 1000:
        // faces are (460-54)/2 = 203 wide, and each share is (1000-812)/5 = 37.
        int clockContainerWidth = ((measuredWidth - (4 * secondCircleWidth)) / 5);
        int containerPadding = (int) (squareSideSize * 0.15f);
        // The outer edges get a full share, and each neighbouring pair of containers splits one
        // share. With share 37, left/right paddings are 37/9, 27/18, 18/27 and 9/37, so each inner
        // gap is 36 px. Vertical padding is 15% of the height, 69 px for 460.
        binding.iosClockContainer1.setPadding(clockContainerWidth, containerPadding, clockContainerWidth / 4, containerPadding);
        binding.iosClockContainer2.setPadding(clockContainerWidth / 4 * 3, containerPadding, clockContainerWidth / 2, containerPadding);
        binding.iosClockContainer3.setPadding(clockContainerWidth / 2, containerPadding, clockContainerWidth / 4 * 3, containerPadding);
        binding.iosClockContainer4.setPadding(clockContainerWidth / 4, containerPadding, clockContainerWidth, containerPadding);
    }


    @Override
    public final void onClick(View v) {
        Intent intent = clickIntent;
        if (intent != null) {
            try {
                // Exceptions from launching are swallowed, so an unserviceable tap does nothing.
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

        if (handler != null && clockTickTask != null) {
            // Removing before posting leaves at most one pending clockTickTask, so back-to-back
            // time events do not queue repeated runs.
            handler.removeCallbacks(clockTickTask);
            handler.post(clockTickTask);
        }

        // Independent of the check above, so the second tick is rescheduled even when the handler
        // or clockTickTask is null.
        if (secondTickTask != null) {
            removeCallbacks(secondTickTask);
            // only run the second hand while the widget's centre is on screen
            int[] loc = new int[2];
            getLocationInWindow(loc);
            loc[0] += getWidth() / 2;
            loc[1] += getHeight() / 2;
            // Centre is in window coordinates against display pixels: x = 0 fails the check, while
            // x equal to screenWidth passes.
            if (loc[0] > 0 && loc[0] <= screenWidth && loc[1] > 0 && loc[1] <= screenHeight) {
                this.post(secondTickTask);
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
        // Only VISIBLE and GONE are handled; INVISIBLE changes nothing. Registration here requires
        // both clockTickTask and handler to be non-null.
        if (VISIBLE == visibility) {
            if (clockTickTask != null && handler != null) {
                handler.post(clockTickTask);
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
            if (clockTickTask != null && handler != null) {
                ClockReceiverRegistry.unregister(this);
                handler.removeCallbacks(clockTickTask);
                if (secondTickTask != null)
                    removeCallbacks(secondTickTask);
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void removeSecondUpdate() {
        // Cancels only the second tick; clockTickTask and the registration stay active.
        if (secondTickTask != null) {
            removeCallbacks(secondTickTask);
        }
    }

    @Override
    public final void updateColorMode() {
        super.updateColorMode();
        // Faces 1 and 3 get the blue image set and faces 2 and 4 the light set, regardless of the
        // mode super applied.
        binding.clockDial1.setImageResource(R.drawable.ic_ios_dial_blue);
        binding.clockDial3.setImageResource(R.drawable.ic_ios_dial_blue);
        binding.clockHour1.setImageResource(R.drawable.ic_ios_hour_blue);
        binding.clockHour3.setImageResource(R.drawable.ic_ios_hour_blue);
        binding.clockMinute1.setImageResource(R.drawable.ic_ios_minute_blue);
        binding.clockMinute3.setImageResource(R.drawable.ic_ios_minute_blue);
        binding.clockSecond1.setImageResource(R.drawable.ic_ios_second_blue);
        binding.clockSecond3.setImageResource(R.drawable.ic_ios_second_blue);
        binding.clockDial2.setImageResource(R.drawable.ic_ios_dial_light);
        binding.clockDial4.setImageResource(R.drawable.ic_ios_dial_light);
        binding.clockHour2.setImageResource(R.drawable.ic_ios_hour_light);
        binding.clockHour4.setImageResource(R.drawable.ic_ios_hour_light);
        binding.clockMinute2.setImageResource(R.drawable.ic_ios_minute_light);
        binding.clockMinute4.setImageResource(R.drawable.ic_ios_minute_light);
        binding.clockSecond2.setImageResource(R.drawable.ic_ios_second_light);
        binding.clockSecond4.setImageResource(R.drawable.ic_ios_second_light);
    }
}
