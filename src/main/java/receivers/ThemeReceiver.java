package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.CompoundButton;

/** Keeps the dark-mode switch in step when the system's night mode changes. */
public class ThemeReceiver extends BroadcastReceiver {
    public final CompoundButton toggle;

    public ThemeReceiver(CompoundButton toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        toggle.setChecked(night == Configuration.UI_MODE_NIGHT_YES);
    }
}
