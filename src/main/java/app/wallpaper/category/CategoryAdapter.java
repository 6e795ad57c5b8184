/*
 * Shows a category list in a RecyclerView, where each AdapterItem's viewType picks the holder and
 * layout. Image rows load thumbnails with Glide, and text rows show the item's name. Image rows
 * carry their position as a tag, so onClick can find the item. The click maps the item's category
 * key to a wallpaper list and a display title through the CategoryRecycleView behind clickHandler,
 * then opens WallpaperListActivity with both.
 */
package app.wallpaper.category;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.os14.launcher.R;
import com.liveeffectlib.category.CategoryRecycleView;
import com.liveeffectlib.wallpaper.WallpaperListActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.listener.ListenerHub;
import tasks.CategoryData;

public final class CategoryAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Optional; while it is null, taps on image rows do nothing. Its target must be a
     * CategoryRecycleView.
     */
    public ListenerHub clickHandler;
    public final Context context;
    public final CategoryData data;

    public CategoryAdapter(Context context2, CategoryData data2) {
        context = context2;
        data = data2;
    }

    @Override
    public final int getItemCount() {
        return data.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Types handled here: 1 and 2 are image-and-text rows, 4 is a text-only row, and 8 is a
        // search row.
        return ((AdapterItem) data.items.get(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperItem2 wallpaper = ((AdapterItem) data.items.get(position)).wallpaper;
        if (holder instanceof ImageTextViewHolder) {
            ImageTextViewHolder holder2 = (ImageTextViewHolder) holder;
            Glide.with(context).asBitmap().load(wallpaper.thumbnailUrl).into(holder2.thumbnail);
            holder2.title.setText(wallpaper.title);
            // Only image-and-text rows get a position tag and this click listener, so text and
            // search rows cannot be clicked through this adapter.
            holder.itemView.setTag(Integer.valueOf(position));
            holder.itemView.setOnClickListener(this);
            return;
        }
        // Search rows, held by AlphaController, match neither branch and are left unbound here.
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).title.setText(wallpaper.name);
        }
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            int position = ((Integer) tag).intValue();
            WallpaperItem2 wallpaper = ((AdapterItem) data.items.get(position)).wallpaper;
            ListenerHub handler = clickHandler;
            if (handler != null) {
                String categoryKey = wallpaper.categoryKey;
                CategoryRecycleView recycleView = (CategoryRecycleView) handler.target;
                ArrayList wallpapers = (ArrayList) recycleView.categoryWallpapers.get(categoryKey);
                // The title falls back to the raw category key when no entry has that English
                // name; a match uses the locale-dependent name.
                String title = categoryKey;
                Iterator it = recycleView.categoryEntries.iterator();
                while (true) {
                    if (it.hasNext()) {
                        CategoryEntry entry = (CategoryEntry) it.next();
                        if (TextUtils.equals(categoryKey, entry.englishName)) {
                            title = entry.localizedName();
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // No activity starts when the recycle view holds no wallpaper list for the key.
                if (wallpapers != null) {
                    Context ctx = recycleView.getContext();
                    int displayMode = WallpaperListActivity.displayMode;
                    Intent intent = new Intent(ctx, WallpaperListActivity.class);
                    intent.putExtra("extra_title", title);
                    intent.putParcelableArrayListExtra("extra_wallpaper_items", wallpapers);
                    ctx.startActivity(intent);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 2 both use ImageTextViewHolder but inflate different layouts. Any type not
        // handled here returns null.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 4) {
                    if (viewType != 8) {
                        return null;
                    }
                    return new AlphaController(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpapers_mm_100_category_item_search, (ViewGroup) null));
                }
                return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpapers_mm_100_category_item_t_2, (ViewGroup) null));
            }
            return new ImageTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558561, (ViewGroup) null));
        }
        return new ImageTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558560, (ViewGroup) null));
    }
}
