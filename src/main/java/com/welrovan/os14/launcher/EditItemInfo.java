package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;

/** The screen that edits one desktop item's icon and name. */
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

    /** The launcher's own icon was chosen: it has no other icon to choose from. */
    public static void onOwnPackageSelected(EditItemInfo info) {
    }
}
