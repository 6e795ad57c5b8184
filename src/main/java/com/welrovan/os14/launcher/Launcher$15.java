package com.welrovan.os14.launcher;

import android.app.Activity;
import android.app.Dialog;

/** The set-as-default dialog's listener: the dialog and the activity that showed it. */
final class Launcher$15 {
    final Dialog val$dialog;
    final Activity this$0;

    Launcher$15(Activity activity, Dialog dialog) {
        this.this$0 = activity;
        this.val$dialog = dialog;
    }
}
