package cellwidget;

import android.content.Context;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/** The single-cell widget (1x1): a card with its name. */
public class SingleCellWidget extends PlaceholderWidget {

    public SingleCellWidget(Context context, int widgetId) {
        super(context, R.string.widget_single_cell);
    }
}
