package sidebar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;

import java.util.List;

import app.clicks.ActionClickListener;

/**
 * One list of the sidebar editor. In the list of shown items a tap on a row hides that item
 * (ActionClickListener kind 8, the item is the row's tag).
 */
public final class SidebarEditAdapter extends BaseAdapter {
    public final SidebarEditActivity activity;
    public final List<String> items;
    public final boolean shown;

    public SidebarEditAdapter(SidebarEditActivity activity, List<String> items, boolean shown) {
        this.activity = activity;
        this.items = items;
        this.shown = shown;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(items.get(position));
        row.setTag(items.get(position));
        row.setOnClickListener(shown ? new ActionClickListener(this, 8) : null);
        return row;
    }
}
