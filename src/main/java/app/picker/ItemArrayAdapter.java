/*
 * Shows PickerItem entries in a list, one row per item with its title and icon.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class ItemArrayAdapter extends ArrayAdapter {

    public final int layoutResId;

    public ItemArrayAdapter(Context context, ArrayList pickerItems) {
        super(context, 2131558814, pickerItems);
        this.layoutResId = 2131558814;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused when given, and a new one is inflated only otherwise; inflating
        // with no parent means the row root's layout params from the layout file are not applied.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(this.layoutResId, (ViewGroup) null, false);
        }
        PickerItem pickerTitleItem = (PickerItem) getItem(i);
        ((TextView) view.findViewById(2131364293)).setText(pickerTitleItem.title);
        ImageView imageView = (ImageView) view.findViewById(2131362913);
        // The icon is cleared first so a recycled row never keeps the previous item's image when
        // setting the new one throws.
        imageView.setImageDrawable(null);
        try {
            imageView.setImageDrawable(pickerTitleItem.icon);
        } catch (Exception unused) {
        }
        return view;
    }
}
