package common;

import android.app.ProgressDialog;
import android.content.Context;

/** The store's waiting dialog. */
public class ThemeProgressDialog extends ProgressDialog {
    public ThemeProgressDialog(Context context) {
        super(context);
    }

    public ThemeProgressDialog(Context context, int theme) {
        super(context, theme);
    }
}
