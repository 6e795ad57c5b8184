/*
 * Stores the chosen theme sort order and reloads the latest-themes list when a dialog option is
 * clicked.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.ThemeTabActivity;
import prefs.PrefsHelper;

public final class SortOptionClickListener implements AdapterView.OnItemClickListener {
    public final ThemeTabActivity activity;
    public final int[] sortValues;
    public final Dialog dialog;

    public SortOptionClickListener(ThemeTabActivity themeTabActivity, int[] values, AlertDialog alertDialog) {
        activity = themeTabActivity;
        sortValues = values;
        dialog = alertDialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The clicked position indexes sortValues, so the array must line up with the dialog's
        // items.
        int sortType = sortValues[i];
        ThemeTabActivity themeTabActivity = activity;
        int constant = ThemeLatestView.constant;
        PrefsHelper prefs = PrefsHelper.getInstance(themeTabActivity);
        // The value is passed first, then the file name and key. The commit happens before the
        // reload so that loadThemes can read the new order.
        prefs.putInt(sortType, "store_pref_file", "theme_latest_sort");
        prefs.commit();
        ThemeLatestView themeLatestView = themeTabActivity.latestView;
        // The list is reloaded only if the activity currently has it. The dialog is dismissed in
        // both cases.
        if (themeLatestView != null) {
            themeLatestView.loadThemes();
        }
        dialog.dismiss();
    }
}
