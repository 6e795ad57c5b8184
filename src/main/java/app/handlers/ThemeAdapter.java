/*
 * Feeds a grid of theme thumbnails from a list of ThemeItem and adds one trailing cell that shows
 * a fixed image with a MultiActionClickListener. Each real cell loads its preview through Glide
 * and shows the name, an optional badge and a like count. Click listeners receive this adapter and
 * the item. Like counts and liked state are read from ThemeUtils on each bind and clamped against
 * the item's base count. release drops the context, inflater and list and releases every item,
 * after which getCount returns 0.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.welrovan.theme.ThemeUtils;

import drawables.PlaceholderDrawable;

import model.ThemeItem;

import java.util.Iterator;
import java.util.List;

public final class ThemeAdapter extends BaseAdapter {
    public final int columnCount;
    public Activity mContext;
    public List mList;
    public LayoutInflater layoutInflater;
    /**
     * isFavorite and likeCount hold the values of the cell bound most recently. getView overwrites
     * them on every call, so they are not per-item state.
     */
    public Boolean isFavorite;
    public int likeCount;
    /**
     * Read when a cell is bound, so changing it affects only cells bound afterwards.
     */
    public boolean lowResMode = false;

    public ThemeAdapter(Context context, List themeItems) {
        mContext = (Activity) context;
        mList = themeItems;
        // Column count comes from an integer resource. getView treats only the values 2 and 3
        // specially for the trailing cell.
        columnCount = mContext.getResources().getInteger(2131427495);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * After release the adapter must not be bound again: getCount reports 0, but mList is null, so
     * getItem and getView would fail.
     */
    public final void release() {
        mContext = null;
        layoutInflater = null;
        // Each item is released while it can still be reached through the list, before the list is
        // cleared and dropped.
        Iterator it = mList.iterator();
        while (it.hasNext()) {
            ((ThemeItem) it.next()).release();
        }
        mList.clear();
        mList = null;
    }

    // One extra cell at the end holds the "more" button
    @Override
    public int getCount() {
        List list = mList;
        if (list != null) {
            return list.size() + 1;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThemeItem themeItem;
        if (convertView == null) {
            // Recycled views are reused as they are, so each branch below resets the visibility,
            // images and listeners it depends on.
            convertView = layoutInflater.inflate(2131559198, parent, false);
        }
        LinearLayout linearLayout = (LinearLayout) convertView.findViewById(2131362493);
        TextView textView = (TextView) convertView.findViewById(2131364342);
        ImageView imageView = (ImageView) convertView.findViewById(2131364339);
        TextView textView2= (TextView) convertView.findViewById(2131364340);
        LinearLayout linearLayout2 = (LinearLayout) convertView.findViewById(2131364338);
        ImageView imageView2 = (ImageView) convertView.findViewById(2131362953);
        ImageView imageView3 = (ImageView) convertView.findViewById(2131363606);
        // Example with 2 columns: with 5 themes the trailing cell is position 5, which is odd, so
        // the first LinearLayout becomes INVISIBLE and keeps its space. With 4 themes the trailing
        // cell is position 4, which is even, so it becomes GONE.
        if (position == mList.size()) {
            if (columnCount == 2) {
                if (position % 2 != 0) {
                    linearLayout.setVisibility(View.INVISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            } else if (columnCount == 3) {
                if (position % 3 != 0) {
                    linearLayout.setVisibility(View.INVISIBLE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                }
            }

            if (imageView3 != null) {
                imageView3.setVisibility(View.GONE);
            }
            // The trailing cell loads a fixed drawable resource and gets MultiActionClickListener
            // action 0 instead of the per-theme ClickHandler.
            Glide.with(mContext).load(2131233576).into(imageView2);
            imageView2.setOnClickListener(new MultiActionClickListener(this, 0));
        } else if (position < mList.size()) {
            linearLayout.setVisibility(View.VISIBLE);

            themeItem = (ThemeItem) mList.get(position);

            if (imageView3 != null) {
                if (themeItem.showBadge) {
                    imageView3.setVisibility(View.VISIBLE);
                } else {
                    imageView3.setVisibility(View.GONE);
                }
            }

            // A new ClickHandler of kind 0 is set on every bind, so a recycled view does not keep
            // the listener of an earlier item.
            imageView2.setOnClickListener(new ClickHandler(0, this, themeItem));

            try {
                if (themeItem.previewUrl != null) {
                    // lowResMode lets callers push thumbnail loads behind other Glide requests.
                    Glide.with(mContext).load(themeItem.previewUrl).placeholder(new PlaceholderDrawable(mContext)).priority(this.lowResMode ? Priority.LOW : Priority.HIGH).into(imageView2);
                } else {
                    // A null address cancels the cell's earlier request and shows the placeholder.
                    Glide.with(mContext).load(themeItem.previewUrl).placeholder(new PlaceholderDrawable(mContext)).into(imageView2);
                }
            } catch (OutOfMemoryError e) {
                // On OutOfMemoryError a collection is requested, and a fresh placeholder replaces
                // whatever the recycled view showed.
                System.gc();
                imageView2.setImageDrawable(new PlaceholderDrawable(imageView2.getContext()));
            } catch (Exception ex) {
                imageView2.setImageDrawable(new PlaceholderDrawable(imageView2.getContext()));
            }
            textView.setText(themeItem.name);

            // getLikeCount takes the item's base count as well as its name, and the liked state is
            // looked up by name as well.
            this.likeCount = ThemeUtils.getLikeCount(mContext, themeItem.likeCount, themeItem.name);
            this.isFavorite = ThemeUtils.isLiked(mContext, themeItem.name);
            int storedCount = this.likeCount;
            int baseCount = themeItem.likeCount;
            // A stored count may only be the base count or one more
            if (storedCount - baseCount > 1 || storedCount - baseCount < 0) {
                this.likeCount = baseCount;
                ThemeUtils.setLikeCount(mContext, baseCount, themeItem.name);
            }
            textView2.setText("" + this.likeCount);
            // The item's liked flag and the ImageView's selected state are both set from the
            // stored liked value.
            themeItem.liked = this.isFavorite;
            imageView.setSelected(this.isFavorite);
            // ThemeClickListener with kind 1 receives the item, the count TextView and the
            // ImageView of this cell.
            linearLayout2.setOnClickListener(new ThemeClickListener(this, themeItem, textView2, imageView, 1));
            convertView.setTag(themeItem);
        }
        return convertView;
    }
}
