package com.welrovan.os14.launcher.widget;

import android.view.View;

/** Told which action of a QuickAction menu was tapped. */
public interface QuickAction$onActionListener {
    void onActionClick(View view, int actionId, Object data);
}
