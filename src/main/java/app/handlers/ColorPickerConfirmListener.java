package app.handlers;

import android.content.DialogInterface;

import com.liveeffectlib.colorpicker.ColorPickerLayout;

import colorpicker.ColorPickerHost;

/** "OK" of the custom-colour dialog: the host takes the colour shown as the pick. */
public final class ColorPickerConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ColorPickerHost host;
    public final ColorPickerLayout layout;

    public ColorPickerConfirmListener(int kind, ColorPickerHost host, ColorPickerLayout layout) {
        this.kind = kind;
        this.host = host;
        this.layout = layout;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.onColorSelected(layout.selectedColor);
    }
}
