package progress;

import android.app.ProgressDialog;
import android.content.Context;

/** The progress shown while a theme or icon change is applied. */
public class ThemeProgressDialog extends ProgressDialog {
    public ThemeProgressDialog(Context context) {
        super(context);
    }
}
