package com.welrovan.os14.launcher.dialog;

import android.app.Dialog;
import android.content.Context;

/** The launcher's dialog. */
public class MaterialDialog extends Dialog {
    public MaterialDialog(Context context) {
        super(context);
    }
}
