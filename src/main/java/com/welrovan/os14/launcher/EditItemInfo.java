package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.picker.DialogItemClickListener;
import app.picker.ItemArrayAdapter;
import app.picker.PickerItem;

/**
 * Changes an app's icon: the app is chosen first, from a list of the launchable apps; the icon
 * chooser (ChangeIconSelectActivity) opens for it (Folder$12).
 */
public class EditItemInfo {
    private final Activity mActivity;

    public EditItemInfo(Activity activity) {
        mActivity = activity;
    }

    public static Activity getActivity(EditItemInfo info) {
        return info.mActivity;
    }

    public static Context getContext(EditItemInfo info) {
        return info.mActivity;
    }

    /** The list of apps; the pick goes to Folder$12 through the app chooser's owner EditItemInfo$6. */
    public void showAppPicker() {
        ArrayList<PickerItem> items = new ArrayList<>();
        for (ResolveInfo app : AllAppsList.findActivitiesForPackage(mActivity, null)) {
            items.add(new PickerItem(app.loadLabel(mActivity.getPackageManager()).toString(),
                    app.activityInfo.packageName, app.loadIcon(mActivity.getPackageManager())));
        }
        ListView list = new ListView(mActivity);
        list.setAdapter(new ItemArrayAdapter(mActivity, items));
        AlertDialog dialog = new AlertDialog.Builder(mActivity).setTitle(R.string.change_icon_title).setView(list).show();
        list.setOnItemClickListener(new DialogItemClickListener(dialog, new Folder$12(new EditItemInfo$6(this)), items));
    }

    /** The launcher's own icon was chosen: it has no other icon to choose from. */
    public static void onOwnPackageSelected(EditItemInfo info) {
        Toast.makeText(info.mActivity, R.string.change_icon_own_package, Toast.LENGTH_SHORT).show();
    }
}
