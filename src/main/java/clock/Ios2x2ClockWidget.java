package clock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.LibClockWidgetLayoutBinding;
import com.welrovan.os14.widget.OSBasicWidget;

/** The 2x2 clock (8017): the platform's analog clock (layout lib_clock_widget_layout), light or dark with the mode. */
public class Ios2x2ClockWidget extends OSBasicWidget {
    public final LibClockWidgetLayoutBinding binding;

    public Ios2x2ClockWidget(Context context) {
        super(context, null);
        binding = LibClockWidgetLayoutBinding.inflate(LayoutInflater.from(mLauncher), mWidgetContainer, true);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.widget_clock);
    }

    @Override
    public void updateColorMode() {
        super.updateColorMode();
        binding.analogClockLight.setVisibility(mDark ? View.GONE : View.VISIBLE);
        binding.analogClockDark.setVisibility(mDark ? View.VISIBLE : View.GONE);
    }
}
