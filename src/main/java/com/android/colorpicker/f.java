package com.android.colorpicker;

import android.view.View;

/**
 * Click listeners that R8 merged into one class (not a colour-picker class); kind 2 is the rate
 * dialog's "cancel", which only closes the dialog (the dialog closes itself on either button).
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
