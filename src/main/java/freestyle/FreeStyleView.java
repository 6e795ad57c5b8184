package freestyle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midelor.freestyle.FreeStyleSettingActivity;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

/**
 * The free-style widget's content for one widget id: the apps saved for it, a tap opening one
 * (FreeStyleController in mode 1); without apps, a card with its name whose tap sets it up.
 */
public class FreeStyleView extends PlaceholderWidget {
    public final int widgetId;
    public final FreeStyleController controller;

    public FreeStyleView(Context context, int widgetId) {
        super(context, R.string.widget_free_style);
        this.widgetId = widgetId;
        controller = new FreeStyleController(context, 1);
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        grid.setAdapter(controller);
        mWidgetContainer.addView(grid, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mWidgetContainer.setOnClickListener(v -> context.startActivity(
                new Intent(context, FreeStyleSettingActivity.class).putExtra("widget_id", widgetId)));
    }

    /** The saved apps are read again whenever the desktop shows, so a change in the settings shows. */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            controller.apps.clear();
            controller.apps.addAll(FreeStylePrefs.readApps(getContext(), widgetId));
            controller.notifyDataSetChanged();
        }
    }
}
