package settings;

import android.view.View;
import android.widget.TextView;

import com.android.customization.model.grid.GridOption;

import java.util.List;

import app.grid.GridSectionProvider;
import app.grid.OptionPredicate;

/**
 * Shows the loaded grid sizes on the grid section: the current size in the title, and the link
 * only when there is a choice.
 */
public final class ColorSettingsManager implements options.ResultCallback {
    public final GridSectionProvider provider;
    public final boolean refresh;
    public final TextView title;
    public final View viewMoreButton;

    public ColorSettingsManager(GridSectionProvider provider, boolean refresh, TextView title, View viewMoreButton) {
        this.provider = provider;
        this.refresh = refresh;
        this.title = title;
        this.viewMoreButton = viewMoreButton;
    }

    @Override
    public void onResult(List options) {
        OptionPredicate isCurrent = new OptionPredicate(provider, 0);
        for (Object option : options) {
            if (isCurrent.test(option)) {
                title.setText(((GridOption) option).name);
            }
        }
        viewMoreButton.setVisibility(options.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Object error) {
        viewMoreButton.setVisibility(View.GONE);
    }
}
