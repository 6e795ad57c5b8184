package com.android.colorpicker;

import android.view.View;

/**
 * One of the app's merged click listeners, kept under the name its callers use (not a colour
 * picker class): kind 2 is the rate dialog's "later", which only closes the dialog.
 */
public final class f implements View.OnClickListener {
    public final int kind;

    public f(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
