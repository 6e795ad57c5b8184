package colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.liveeffectlib.colorpicker.OnColorSelectedListener;
import com.liveeffectlib.ui.ColorPickerPalette;

/**
 * A dialog of colour swatches. Its arguments give the title ("title_id") and the number of
 * columns ("columns"); the picked colour goes to listener.
 */
public class ColorPickerHost extends DialogFragment {
    public static final int[] DEFAULT_COLORS = {
            0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
            0xFF2196F3, 0xFF00BCD4, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFC107, 0xFFFF9800};

    public int[] colors;
    public int selectedColor;
    /** Whether a custom colour may be translucent. */
    public boolean alphaEnabled;
    public ColorPickerPalette palette;
    public OnColorSelectedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        palette = new ColorPickerPalette(getActivity(), null);
        palette.host = this;
        palette.setColumnCount(args.getInt("columns", 4));
        palette.setColors(selectedColor, colors == null ? DEFAULT_COLORS : colors);
        return new AlertDialog.Builder(getActivity(), getTheme())
                .setTitle(args.getInt("title_id"))
                .setView(palette)
                .create();
    }

    public void onColorSelected(int color) {
        selectedColor = color;
        if (listener != null) {
            listener.onColorSelected(color);
        }
        dismiss();
    }
}
