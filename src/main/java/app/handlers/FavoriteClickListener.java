/*
 * Toggles the liked state of a wallpaper in a feed item. It swaps the heart icon, updates the
 * stored liked list and liked flag through LocalWallpaperLoader, adjusts the in-memory like count
 * and shows the new count.
 */
package app.handlers;

import android.view.View;

import com.welrovan.os14.launcher.R;

import beans.WallpaperBeans;
import common.LocalWallpaperLoader;
import databinding.WallpaperFeedItemViewBinding;

public final class FavoriteClickListener implements View.OnClickListener {
    public final WallpaperBeans item;
    public final WallpaperFeedItemViewBinding holder;
    public final WallpaperSearchAdapter owner;

    public FavoriteClickListener(WallpaperBeans wallpaperBeans, WallpaperFeedItemViewBinding wallpaperItemBinding, WallpaperSearchAdapter wallpaperSearchAdapter) {
        this.item = wallpaperBeans;
        this.holder = wallpaperItemBinding;
        this.owner = wallpaperSearchAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The branch is chosen from the flag before it is flipped below, so each click reverses
        // the last one; a count of 5 goes to 6 on like and back to 5 on unlike.
        if (this.item.liked) {
            this.holder.likeIcon.setImageResource(R.drawable.theme_like_normal);
            LocalWallpaperLoader.removeLiked(this.owner.activity, this.item);
            LocalWallpaperLoader.setLiked(this.owner.activity, this.item.id, false);
            this.item.likeCount--;
        } else {
            this.holder.likeIcon.setImageResource(R.drawable.theme_like_selected);
            LocalWallpaperLoader.addLiked(this.owner.activity, this.item);
            LocalWallpaperLoader.setLiked(this.owner.activity, this.item.id, true);
            this.item.likeCount++;
        }
        this.item.liked = !this.item.liked;
        // Set after the count changes so the label shows the new value.
        this.holder.countView.setText(String.valueOf(this.item.likeCount));
    }
}
