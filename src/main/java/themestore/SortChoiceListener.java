package themestore;

import android.app.Activity;
import android.content.DialogInterface;

import theme.shape.ThemeFragment;

/**
 * The sort dialog of the theme list: the chosen row's sort type is stored as
 * "theme_latest_sort" in "store_pref_file", then the list reloads.
 */
public final class SortChoiceListener implements DialogInterface.OnClickListener {
    public final int[] sortTypes;
    public final Activity activity;
    public final ThemeFragment fragment;

    public SortChoiceListener(int[] sortTypes, Activity activity, ThemeFragment fragment) {
        this.sortTypes = sortTypes;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getSharedPreferences("store_pref_file", 0).edit().putInt("theme_latest_sort", sortTypes[which]).apply();
        dialog.dismiss();
        if (fragment.getFeedView() != null) {
            fragment.getFeedView().update();
        }
    }
}
