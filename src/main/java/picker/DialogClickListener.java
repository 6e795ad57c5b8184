package picker;

import android.content.DialogInterface;

/** Kind 0: the preview's leave-confirmation was accepted, so the preview screen closes. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final PreviewFragment fragment;
    public final int kind;

    public DialogClickListener(PreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
