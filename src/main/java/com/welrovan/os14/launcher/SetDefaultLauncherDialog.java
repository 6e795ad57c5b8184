package com.welrovan.os14.launcher;

import android.app.Dialog;
import android.content.Context;

/** Asks to make this launcher the default home app; its button opens the system's choice (Folder$3). */
public class SetDefaultLauncherDialog extends Dialog {
    private Object mListener;

    public SetDefaultLauncherDialog(Context context) {
        super(context);
        setContentView(R.layout.set_default_launcher_dialog);
        findViewById(R.id.set_default_launcher_button).setOnClickListener(new Folder$3(this, 4));
    }

    public void setListener(Object listener) {
        mListener = listener;
    }

    public static Object getListener(SetDefaultLauncherDialog dialog) {
        return dialog.mListener;
    }
}
