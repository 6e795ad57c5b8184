/*
 * Receives a checked state on toggle and an int value on change.
 */
package app.iconedit;

public interface ColorDialogListener {
    void onToggled(boolean checked);

    void onValueChanged(int value);
}
