package app.callbacks;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.welrovan.editlib.EditInfoActivity;

/**
 * Type 0 records the checked state on EditInfoActivity. Any other type is Material Chip's own
 * listener lambda, which the served library runs itself. The
 * target must match the type.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final KeyEvent.Callback target;

    public CheckChangeListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                ((EditInfoActivity) callback).optionEnabled = z;
                return;
            default:
                // A lambda of Material's Chip: the served library runs its own copy, whose private
                // listeners cannot be reached from here.
                return;
        }
    }
}
