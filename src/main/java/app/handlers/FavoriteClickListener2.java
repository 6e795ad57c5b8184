package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import binding.ThemeLatestItemBinding;
import com.welrovan.theme.ThemeUtils;
import stats.ThemeStorage;
import themes.ThemeItem;

/**
 * Toggles the like state of one theme and updates its count text and icon at once.
 */
public final class FavoriteClickListener2 implements View.OnClickListener {
    public final ThemeDetailAdapter adapter;
    public final ThemeItem theme;
    public final ThemeLatestItemBinding holder;

    public FavoriteClickListener2(ThemeDetailAdapter themeDetailAdapter, ThemeItem themeItem, ThemeLatestItemBinding itemBinding) {
        adapter = themeDetailAdapter;
        theme = themeItem;
        holder = itemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThemeDetailAdapter themeDetailAdapter = adapter;
        Context context = themeDetailAdapter.context;
        ThemeItem item = theme;
        // The stored like flag decides the direction, not theme.liked.
        if (!ThemeUtils.isLiked(context, item.themeId)) {
            // On a like, the count is incremented before voteUp and stored with setLikeCount. The
            // unlike branch stores no count.
            int i = item.likeCount + 1;
            item.likeCount = i;
            holder.likeCountText.setText(String.valueOf(i));
            ThemeUtils.voteUp(themeDetailAdapter.context, item);
            ThemeUtils.setLikeCount(themeDetailAdapter.context, theme.likeCount, theme.themeId);
            holder.favoriteIcon.setImageResource(2131231936);
            theme.liked = true;
            ThemeStorage.logEvent(themeDetailAdapter.context, "theme_click_favorite");
            // The liked flag is saved last, so voteUp and the event see the state from before the
            // click.
            ThemeUtils.setLiked(themeDetailAdapter.context, theme.themeId, true);
        } else {
            ThemeUtils.voteDown(themeDetailAdapter.context, item);
            int i2 = item.likeCount - 1;
            item.likeCount = i2;
            holder.likeCountText.setText(String.valueOf(i2));
            theme.liked = false;
            holder.favoriteIcon.setImageResource(2131231935);
            ThemeUtils.setLiked(themeDetailAdapter.context, theme.themeId, false);
        }
        // The icon animation plays for both like and unlike.
        holder.favoriteIcon.startAnimation(AnimationUtils.loadAnimation(themeDetailAdapter.context, 2130772024));
    }
}
