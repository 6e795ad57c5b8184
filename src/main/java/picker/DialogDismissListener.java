package picker;

import android.content.DialogInterface;
import android.view.View;

/** The preview's confirmation closed: the preview takes the focus back. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PreviewFragment fragment;

    public DialogDismissListener(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        View view = fragment.getView();
        if (view != null) {
            view.requestFocus();
        }
    }
}
