package switcher;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

import app.handlers.ClickHandler2;

/**
 * The switch widget (3x1): a card with its name; a tap opens its settings for widgetId
 * (ClickHandler2 kind 1, SettingSwitchActivity).
 */
public class SwitchHolder extends PlaceholderWidget {
    public final int widgetId;

    public SwitchHolder(Context context, int widgetId) {
        super(context, R.string.widget_switch);
        this.widgetId = widgetId;
        setOnClickListener(new ClickHandler2(1, this, context));
    }
}
