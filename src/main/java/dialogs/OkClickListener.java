package dialogs;

import android.content.DialogInterface;

/** "OK" of an information dialog: it only closes the dialog. */
public final class OkClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
