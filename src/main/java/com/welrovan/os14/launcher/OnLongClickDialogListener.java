/*
 * Long-pressing the view opens a Material dialog with a title and a message TextView. The positive
 * button goes to the desktop search confirm handler on the Launcher, and the negative button logs
 * a cancel event and dismisses.
 */
package com.welrovan.os14.launcher;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrovan.os14.launcher.setting.data.SettingData;

public final class OnLongClickDialogListener implements View.OnLongClickListener {
    public final Launcher launcher;

    public OnLongClickDialogListener(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (Launcher.sBackgroundIconBelow != null) {
        }
        Launcher launcher = this.launcher;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(launcher, 2132017561);
        builder.setTitle(2131953493);
        TextView textView = new TextView(launcher);
        textView.setText(launcher.getResources().getString(2131953491));
        textView.setTextSize(15.0f);
        textView.setPadding(20, 10, 10, 20);
        // The text colour is set only outside night mode; in night mode the TextView keeps its
        // default colour.
        if (!SettingData.getNightModeEnable(launcher)) {
            textView.setTextColor(-16777216);
        }
        builder.setView(textView);
        builder.setPositiveButton(2131953492, new MultiActionDialogClickListener(launcher, 1));
        builder.setNegativeButton(2131951841, new UsageAccessDialogClickListener(launcher, 1)).show();
        // Returning false leaves the long press unconsumed, so other long-click handling can still
        // run.
        return false;
    }
}
