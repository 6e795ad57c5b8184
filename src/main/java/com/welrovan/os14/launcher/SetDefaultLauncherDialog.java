package com.welrovan.os14.launcher;

import android.app.Dialog;
import android.content.Context;

/** Asks to make this launcher the default home app. */
public class SetDefaultLauncherDialog extends Dialog {
    private final Object mListener;

    public SetDefaultLauncherDialog(Context context, Object listener) {
        super(context);
        mListener = listener;
    }

    public static Object getListener(SetDefaultLauncherDialog dialog) {
        return dialog.mListener;
    }
}
