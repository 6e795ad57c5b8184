/*
 * Shows a themed confirmation dialog. Its title text comes from messageRes, and its body holds a
 * close view and three buttons, each wired to a click handler built from this fragment. The caller
 * sets listener, messageRes and the visibility flags before the dialog is created. However the
 * dialog goes away, onDismiss passes result to the listener's onToggled.
 */
package app.iconedit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;

import app.handlers.ActionClickListener3;
import app.handlers.ActionClickListener5;
import clicks.DialogClickListener;
import ui.ViewUtils;

public class ConfirmDialogFragment extends DialogFragment {
    public ColorDialogListener listener;
    public int messageRes;

    /**
     * Reported on dismiss; it stays false unless something sets it first.
     */
    public boolean result;

    public Button positiveButton;

    public Button negativeButton;

    public boolean positiveVisible = true;
    public boolean negativeVisible = true;

    /**
     * Retaining the instance keeps the caller-set public fields across configuration changes
     * instead of yielding a fresh, empty fragment.
     */
    public ConfirmDialogFragment() {
        setRetainInstance(true);
    }

    /**
     * Callable before the dialog exists: null buttons are skipped, and onCreateDialog calls this
     * again once the buttons are found. GONE also frees the hidden button's space.
     */
    public final void updateButtonVisibility() {
        if (positiveButton != null) {
            positiveButton.setVisibility(positiveVisible ? View.VISIBLE : View.GONE);
        }
        if (negativeButton != null) {
            negativeButton.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        final Context context = getContext();
        Activity activity = getActivity();

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity, 2132017571);
        View view = View.inflate(contextThemeWrapper, 2131558664, null);
        View close = view.findViewById(2131362510);
        ViewUtils.setupView(close);

        // The title is inflated with the plain context, unlike the body, which uses the themed
        // wrapper.
        View title = View.inflate(context, 2131558665, null);
        ((TextView) title.findViewById(2131362511)).setText(messageRes);

        AlertDialog alertDialog = new AlertDialog.Builder(context, 2132017571)
                .setCustomTitle(title)
                .setView(view)
                .create();

        positiveButton = view.findViewById(2131363960);
        positiveButton.setOnClickListener(new ActionClickListener3(this, 13));
        negativeButton = view.findViewById(2131363963);
        negativeButton.setOnClickListener(new DialogClickListener(this, 13));

        Button defaultButton = view.findViewById(2131363956);
        defaultButton.setOnClickListener(new ActionClickListener5(this, 9));

        updateButtonVisibility(); // Update visibility of buttons to reflect correct state
        return alertDialog;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onToggled(result);
        }
    }

}
