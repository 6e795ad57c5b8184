/*
 * Handles a tap on a dialog's list by closing the dialog and passing the tapped entry to a
 * SelectionCallback.
 */
package app.picker;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final AlertDialog dialog;
    public final SelectionCallback callback;
    public final ArrayList items;

    public DialogItemClickListener(AlertDialog alertDialog, SelectionCallback selectionCallback, ArrayList arrayList) {
        this.dialog = alertDialog;
        this.callback = selectionCallback;
        this.items = arrayList;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The dialog is dismissed before the callback runs, and the tap position indexes items
        // directly, so items must be in the same order as the list's rows.
        this.dialog.dismiss();
        this.callback.event(this.items.get(i));
    }
}
