package colordialog;

import android.app.Dialog;
import android.content.DialogInterface;

import com.liveeffectlib.colorpicker.ColorPickerLayout;

import colorpicker.ColorPickerHost;

/** "OK" of the custom-colour dialog in the launcher's dialog style: the host takes the colour, the dialog closes. */
public final class ColorPickerPositiveListener implements DialogInterface.OnClickListener {
    public final ColorPickerHost host;
    public final int kind;
    public final ColorPickerLayout layout;
    public final Dialog dialog;

    public ColorPickerPositiveListener(ColorPickerHost host, int kind, ColorPickerLayout layout, Dialog dialog) {
        this.host = host;
        this.kind = kind;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        host.onColorSelected(layout.selectedColor);
        dialog.dismiss();
    }
}
