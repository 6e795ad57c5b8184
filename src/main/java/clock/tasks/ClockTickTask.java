package clock.tasks;

import app.handlers.ClockSyncTask;

import clock.widget.Ios4x2ClockWidget;

import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x2Binding;

import widget.ClockWidgetIos4x2Widget;

/**
 * Sets the hands of a four-clock 4x2 widget (kind 0: ClockWidgetIos4x2Widget, kind 1:
 * Ios4x2ClockWidget) to the world clocks' zones, as the 4x4 widget's clocks.
 */
public final class ClockTickTask implements Runnable {
    public final Object target;
    public final int kind;

    public ClockTickTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ClockWidgetIos4x2Binding binding = kind == 0 ? ((ClockWidgetIos4x2Widget) target).binding : ((Ios4x2ClockWidget) target).binding;
        // ClockWidgetIos4x2Widget binds its faces only once its colours are set.
        if (binding == null) {
            return;
        }
        ClockSyncTask.setHands("GMT-7:00", binding.clockHour1, binding.clockMinute1, binding.clockSecond1);
        ClockSyncTask.setHands("GMT+9:00", binding.clockHour2, binding.clockMinute2, binding.clockSecond2);
        ClockSyncTask.setHands("GMT+10:00", binding.clockHour3, binding.clockMinute3, binding.clockSecond3);
        ClockSyncTask.setHands("GMT+2:00", binding.clockHour4, binding.clockMinute4, binding.clockSecond4);
    }
}
