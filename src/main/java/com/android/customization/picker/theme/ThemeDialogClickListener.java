package com.android.customization.picker.theme;

import android.content.DialogInterface;

import com.android.customization.model.theme.ThemeBundle;

/** Kind 0: the name-conflict dialog's "apply": the existing equivalent theme is applied. */
public final class ThemeDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CustomThemeActivity activity;
    public final ThemeBundle theme;

    public ThemeDialogClickListener(int kind, CustomThemeActivity activity, ThemeBundle theme) {
        this.kind = kind;
        this.activity = activity;
        this.theme = theme;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.applyCustomTheme(theme);
    }
}
