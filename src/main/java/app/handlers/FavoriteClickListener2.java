/*
 * Toggles a theme's like on click, using the stored liked flag for that theme name. The count,
 * icon and in-memory item change together with the vote and the stored count and flag.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.MobclickThemeReceiver;

import databinding.ThemeLatestViewItemBinding;
import model.ThemeItem;

public final class FavoriteClickListener2 implements View.OnClickListener {
    public final ThemeDetailAdapter adapter;
    public final ThemeItem theme;
    public final ThemeLatestViewItemBinding holder;

    public FavoriteClickListener2(ThemeDetailAdapter themeDetailAdapter, ThemeItem themeItem, ThemeLatestViewItemBinding itemBinding) {
        adapter = themeDetailAdapter;
        theme = themeItem;
        holder = itemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThemeDetailAdapter themeDetailAdapter = adapter;
        Context context = themeDetailAdapter.context;
        ThemeItem item = theme;
        // The branch comes from the stored flag for the theme name, not from theme.liked.
        if (!ThemeUtils.isLiked(context, item.name)) {
            int i = item.likeCount + 1;
            item.likeCount = i;
            holder.likeCountText.setText(String.valueOf(i));
            // When liking, the count is incremented and shown before the vote and stored count are
            // written. It also logs a favorite event.
            ThemeUtils.voteUp(themeDetailAdapter.context, item);
            ThemeUtils.setLikeCount(themeDetailAdapter.context, theme.likeCount, theme.name);
            holder.likeIcon.setImageResource(2131231936);
            theme.liked = true;
            MobclickThemeReceiver.onEvent(themeDetailAdapter.context, "theme_click_favorite");
            ThemeUtils.setLiked(themeDetailAdapter.context, theme.name, true);
        } else {
            // Unliking votes down and decrements the count without writing the stored count.
            ThemeUtils.voteDown(themeDetailAdapter.context, item);
            int i2 = item.likeCount - 1;
            item.likeCount = i2;
            holder.likeCountText.setText(String.valueOf(i2));
            theme.liked = false;
            holder.likeIcon.setImageResource(2131231935);
            ThemeUtils.setLiked(themeDetailAdapter.context, theme.name, false);
        }
        // The icon animation plays in both directions.
        holder.likeIcon.startAnimation(AnimationUtils.loadAnimation(themeDetailAdapter.context, R.anim.like_selected));
    }
}
