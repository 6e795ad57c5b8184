package com.welrovan.os14.launcher;

import android.view.View;

/** The folder icon whose quick-action menu is open. */
final class Workspace$25 {
    final View val$view;

    Workspace$25(View view) {
        this.val$view = view;
    }
}
