/*
 * Backs a single-choice list. Each row shows labels[position] and is checked when values[position]
 * equals selected. Kind only decides where the inflater's context comes from: for 0, owner is a
 * ThemeTabActivity, and for any other kind it is a MaterialAlertDialogBuilder. The row count comes
 * from values while the text comes from labels, so labels must be at least as long as values or
 * getView throws.
 */
package app.handlers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovan.theme.store.ThemeTabActivity

class ChoiceAdapter : BaseAdapter {
    val kind: Int
    val owner: Any
    val values: IntArray
    val selected: Int
    val labels: Array<String>

    constructor(owner: Any, values: IntArray, selected: Int, labels: Array<String>, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.values = values
        this.selected = selected
        this.labels = labels
    }

    override fun getCount(): Int {
        // Both branches return the same count, which is the length of values.
        return when (kind) {
            0 -> values.size
            else -> values.size
        }
    }

    override fun getItem(position: Int): Any {
        return labels[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        when (kind) {
            0 -> {
                // A recycled row is reused as it is, and a new one is inflated only when none is
                // passed in.
                if (convertView == null) {
                    convertView = LayoutInflater.from(owner as ThemeTabActivity).inflate(R.layout.item_choice, parent, false)
                }
                val text = convertView!!.findViewById<TextView>(R.id.name)!!
                val choice = convertView.findViewById<CheckedTextView>(R.id.choice)!!
                text.text = labels[position]
                // selected holds a value, not a position. For example, with values [10, 20, 30]
                // and selected 20, only row 1 is checked.
                choice.isChecked = (values[position] == selected)
                return convertView
            }
        }
        // Any kind other than 0 reaches this point and takes its inflater context from the dialog
        // builder.
        if (convertView == null) {
            convertView = LayoutInflater.from(
                (owner as MaterialAlertDialogBuilder).context
            ).inflate(R.layout.item_choice, parent, false)
        }
        val text = convertView!!.findViewById<TextView>(R.id.name)!!
        val choice = convertView.findViewById<CheckedTextView>(R.id.choice)!!
        text.text = labels[position]
        choice.isChecked = (values[position] == selected)
        return convertView
    }
}
