/*
 * Backs a single-choice list for a MaterialAlertDialogBuilder: each row shows labels[position] and
 * is checked when values[position] equals selected. values decides the row count while labels
 * supplies the text, so labels must be at least as long as values or getItem and getView throw.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrovan.os14.launcher.R;

public final class DialogChoiceAdapter extends BaseAdapter {

    public final MaterialAlertDialogBuilder builder;
    public final int[] values;
    public final int selected;
    public final String[] labels;

    public DialogChoiceAdapter(MaterialAlertDialogBuilder builder, int[] values,
                               int selected, String[] labels) {
        this.builder = builder;
        this.values = values;
        this.selected = selected;
        this.labels = labels;
    }

    @Override
    public final int getCount() {
        return values.length;
    }

    @Override
    public final Object getItem(int position) {
        return labels[position];
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View root = convertView;
        // A row is inflated only when no recycled view is given; a recycled row has its text and
        // check state overwritten below.
        if (convertView == null) {
            root = LayoutInflater.from(this.builder.getContext()).inflate(
                    R.layout.checked_item, parent, false);
        }

        TextView text = root.findViewById(2131364392);
        CheckedTextView checkBox = root.findViewById(R.id.checkb);
        text.setText(this.labels[position]);
        // Example: values {1, 2, 3} with selected 2 checks only row 1.
        checkBox.setChecked(this.values[position] == this.selected);
        return root;
    }
}
