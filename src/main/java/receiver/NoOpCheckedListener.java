/*
 * Checked-change listener whose callback does nothing, so toggles have no side effect.
 */
package receiver;

import android.widget.CompoundButton;

public final class NoOpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // No operation (no-op)
    }
}
