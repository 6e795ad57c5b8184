/*
 * Handles a pick in the live-wallpaper sort dialog for either a LiveWallpaperActivity (kind 0) or
 * a LiveWallpaperFragment (kind 1), depending on which constructor is used. The chosen value from
 * items is stored as live_wallpaper_sort in store_pref_file, the owner's wallpaper list is
 * re-sorted by that value, and the dialog is dismissed.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.welrovan.theme.store.LiveWallpaperActivity;

import prefs.PrefsHelper;
import theme.shape.LiveWallpaperFragment;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Set only by the constructors, 0 for the activity one and 1 for the fragment one, and it
     * decides which cast onItemClick applies to owner.
     */
    public final int kind;
    public final Object owner;
    public final int[] items;
    public final AlertDialog dialog;

    public ItemClickListener(LiveWallpaperActivity activity, int[] items, AlertDialog dialog) {
        this.kind = 0;
        this.owner = activity;
        this.items = items;
        this.dialog = dialog;
    }

    public ItemClickListener(int[] items, LiveWallpaperFragment fragment, AlertDialog dialog) {
        this.kind = 1;
        this.items = items;
        this.owner = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        AppCompatDialog appCompatDialog = dialog;
        Object object = owner;
        int[] values = items;
        switch (kind) {
            case 0:
                // position indexes items directly, so the dialog rows must be in the same order as
                // items.
                int value = values[position];
                int listSize = LiveWallpaperActivity.sortMode;
                LiveWallpaperActivity activity = (LiveWallpaperActivity) object;
                PrefsHelper prefs = PrefsHelper.getInstance(activity);
                prefs.putInt(value, "store_pref_file", "live_wallpaper_sort");
                prefs.apply();
                LiveWallpaperActivity.sortWallpapers(activity, activity.wallpaperList, value);
                appCompatDialog.dismiss();
                break;
            default:
                int value2 = values[position];
                LiveWallpaperFragment fragment = (LiveWallpaperFragment) object;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click after detach fails here.
                Context myContext = fragment.requireContext();
                int listSize2 = LiveWallpaperActivity.sortMode;
                PrefsHelper prefs2 = PrefsHelper.getInstance(myContext);
                prefs2.putInt(value2, "store_pref_file", "live_wallpaper_sort");
                prefs2.apply();
                LiveWallpaperFragment.sortWallpapers(fragment, fragment.wallpapers, value2);
                appCompatDialog.dismiss();
        }
    }
}
