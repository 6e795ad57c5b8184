/*
 * Backs the icon picker list. Each element of rows is itself a list of strings that describes one
 * row, and IconListUpdater replaces the whole list on the UI thread. getView picks a layout from
 * the row's shape: a single "image" entry shows the pack's current icon for the activity's
 * component, a single entry starting with "<>" shows a header text, and any other row becomes an
 * IconSingleListItemView whose slots an IconLoadTask fills.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.editlib.ChangeIconSelectActivity;
import com.welrovan.editlib.view.IconSingleListItemView;

import iconload.IconLoadTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class IconListAdapter extends BaseAdapter {
    public final ChangeIconSelectActivity activity;
    public final ArrayList rows;
    public final LayoutInflater inflater;

    /**
     * rows starts empty and is filled later; the inflater comes from the given context's system
     * services.
     */
    public IconListAdapter(ChangeIconSelectActivity changeIconSelectActivity, Context context) {
        super();
        this.rows = new ArrayList();
        this.activity = changeIconSelectActivity;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        return this.rows.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.rows.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup parent) {
        ArrayList list = (ArrayList) this.rows.get(i);
        ChangeIconSelectActivity changeIconSelectActivity = this.activity;
        LayoutInflater layoutInflater = this.inflater;
        // An ImageView convertView is reused; any other view is replaced by a freshly inflated
        // one.
        if (list.size() == 1 && ((String) list.get(0)).equals("image")) {
            if (!(convertView instanceof ImageView)) {
                convertView = layoutInflater.inflate(2131558817, null);
            }
            try {
                ImageView imageView = (ImageView) convertView.findViewById(2131362954);
                HashMap hashMap = changeIconSelectActivity.iconPack.iconMap;
                if (hashMap != null) {
                    // Lookup chain: the component name gives a drawable name in iconMap, that name
                    // gives an identifier in the pack's resources, and the identifier gives the
                    // drawable. Any exception on the way is swallowed and the view is shown
                    // unchanged.
                    imageView.setImageDrawable(changeIconSelectActivity.packResources.getDrawable(changeIconSelectActivity.packResources.getIdentifier((String) hashMap.get(changeIconSelectActivity.componentName.toString()), "drawable", changeIconSelectActivity.iconPackName)));
                    imageView.setOnClickListener(changeIconSelectActivity);
                } else {
                    imageView.setOnClickListener((View.OnClickListener) null);
                }
            } catch (Exception unused) {
            }
            return convertView;
        } else if (list.size() == 1) {
            String str = (String) list.get(0);
            // Header rows drop the two-character prefix, so "<>Weather" shows as "Weather".
            if (str != null ? str.startsWith("<>") : false) {
                if (!(convertView instanceof TextView)) {
                    convertView = layoutInflater.inflate(2131559179, null);
                }
                ((TextView) convertView).setText(((String) list.get(0)).substring(2));
                return convertView;
            }
        }
        // The icon-row layout is inflated only when convertView is null, a TextView, an ImageView
        // or a LinearLayout; any other recycled view falls through to the final return as it is,
        // with no new load.
        if (convertView == null || (convertView instanceof TextView) || (convertView instanceof ImageView) || (convertView instanceof LinearLayout)) {
            convertView = layoutInflater.inflate(2131558854, null);
            IconSingleListItemView iconSingleListItemView = (IconSingleListItemView) convertView;
            String str2 = changeIconSelectActivity.iconPackName;
            // A pending task for this same position is kept and the view is returned. A task for
            // another position is cancelled so that it cannot fill slots now showing a different
            // row.
            IconLoadTask iconLoadTask = iconSingleListItemView.loadTask;
            if (iconLoadTask != null) {
                if (i == iconLoadTask.position) {
                    return convertView;
                }
                iconLoadTask.cancel(true);
            }
            int childCount = iconSingleListItemView.iconContainer.getChildCount();
            // When the container has fewer slots than the row has entries, for example 4 slots for
            // 5 ids, the view is returned with no images and no task.
            if (childCount < list.size()) {
                return convertView;
            }
            ArrayList arrayList = new ArrayList(childCount);
            // Slots that match an entry get the activity as click handler and a fixed placeholder
            // drawable until the task loads the real icon. Surplus slots are cleared. The task
            // gets only weak references to the image views.
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = iconSingleListItemView.iconContainer.getChildAt(i2);
                if (childAt instanceof FrameLayout) {
                    ImageView imageView2 = (ImageView) ((FrameLayout) childAt).getChildAt(0);
                    if (i2 < list.size()) {
                        imageView2.setOnClickListener(changeIconSelectActivity);
                        imageView2.setImageResource(2131231887);
                    } else {
                        imageView2.setImageBitmap(null);
                    }
                    arrayList.add(new WeakReference(imageView2));
                }
            }
            // The task receives the item view, the position used for the reuse check above, the
            // row's id strings, the slot references and the pack name.
            iconSingleListItemView.loadTask = new IconLoadTask(iconSingleListItemView, i, list, arrayList, str2);
            iconSingleListItemView.loadTask.execute(new String[0]);
        }
        return convertView;
    }
}
