package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** A dialog with one action: its button runs clickListener, then closes the dialog (ActionClickListener kind 2). */
public class ActionDialog extends Dialog {
    public View.OnClickListener clickListener;

    public ActionDialog(Context context) {
        super(context);
    }
}
