package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrovan.os14.launcher.dialog.MaterialDialog;
import com.welrovan.os14.launcher.setting.data.SettingData;

/** The dock's gesture: a swipe up on the dock opens the app chosen here. */
public class DockGesturesInfo {
    private final Activity mActivity;
    private TextView mAppView;
    private ComponentName mChosen;

    public DockGesturesInfo(Activity activity) {
        mActivity = activity;
    }

    public static Activity getHostActivity(DockGesturesInfo info) {
        return info.mActivity;
    }

    /** Shows the gesture's app; "Choose" opens the app chooser, OK keeps the choice. */
    public void show() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dock_gestures, null);
        mAppView = view.findViewById(R.id.dock_gesture_app);
        view.findViewById(R.id.dock_gesture_choose).setOnClickListener(new Folder$2(this, 2));
        mChosen = ComponentName.unflattenFromString(SettingData.getDockGestureApp(mActivity));
        updateAppView();
        MaterialDialog dialog = new MaterialDialog(mActivity);
        dialog.setView(view);
        dialog.setPositiveButton(android.R.string.ok, new MultiActionDialogClickListener(this, 2));
        dialog.findViewById(R.id.material_dialog_close).setOnClickListener(new Folder$3(dialog, 1));
        dialog.show();
    }

    void onAppChosen(ComponentName componentName) {
        mChosen = componentName;
        updateAppView();
    }

    private void updateAppView() {
        mAppView.setText(mChosen == null ? mActivity.getString(R.string.dock_gesture_none) : mChosen.getPackageName());
    }

    public static void onGestureDialogClick(DockGesturesInfo info, DialogInterface dialog) {
        SettingData.setDockGestureApp(info.mActivity, info.mChosen == null ? "" : info.mChosen.flattenToString());
        dialog.dismiss();
    }
}
