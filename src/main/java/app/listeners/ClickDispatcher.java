package app.listeners;

import android.content.ContentValues;
import android.view.View;
import android.view.ViewGroup;

import com.android.customization.model.grid.GridOption;

import app.grid.GridSectionProvider;
import app.iconedit.IconSettingsFragment;
import gridpicker.GridFragment;

/**
 * Stand-in for the first-commit ClickDispatcher.kt while the multi-role classes stay out of the
 * build: only the picker's kinds (10 opens the grid page from the grid section, 18 and up apply
 * the chosen grid). Delete it when ClickDispatcher.kt builds.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickDispatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 10) {
            ((IconSettingsFragment) ((GridSectionProvider) target).cardSource).openFragment(new GridFragment());
        } else if (type >= 18) {
            GridFragment gridFragment = (GridFragment) target;
            GridOption option = gridFragment.optionsAdapter.getSelectedOption();
            ViewGroup bar = gridFragment.bottomActionBar;
            for (int i = 0; i < bar.getChildCount(); i++) {
                bar.getChildAt(i).setEnabled(false);
            }
            ContentValues values = new ContentValues();
            values.put("name", option.name);
            if (gridFragment.getContext().getContentResolver().update(gridFragment.gridManager.optionStore.uriFor("default_grid"), values, null, null) == 1) {
                gridFragment.applyCallback.onSuccess();
            } else {
                gridFragment.applyCallback.onError();
            }
        }
    }
}
