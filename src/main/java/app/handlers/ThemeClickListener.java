/*
 * Click handler for theme screens with two behaviours chosen by kind. Kind 0 asks AppSettings to
 * show a reward ad for a ThemeDownloadActivity, passing an AdCallback that reaches back into this
 * listener's owner and view. Any other kind toggles a theme's like. It reads the stored count and
 * liked state through ThemeUtils, votes up or down, and writes the new count and flag to storage
 * and to the ThemeItem. It then updates the count label and heart icon and plays the like
 * animation.
 */
package app.handlers;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.ThemeDownloadActivity;

import ads.AppSettings;
import ads.ContextStarter;
import model.ThemeItem;

public final class ThemeClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The ThemeDownloadActivity for kind 0, and the ThemeAdapter otherwise.
     */
    public final Object owner;
    public final Object target;
    /**
     * The ContextStarter for kind 0, and the count TextView otherwise.
     */
    public final Object extra;
    /**
     * For kind 0, the RewardDialog that AdCallback dismisses; otherwise the heart ImageView.
     */
    public final KeyEvent.Callback view;

    public ThemeClickListener(Object object, Object object2, Object object3, KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.owner = object;
        this.target = object2;
        this.extra = object3;
        this.view = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ThemeDownloadActivity downloadActivity = (ThemeDownloadActivity) this.owner;
                AppSettings.getInstance(downloadActivity).showRewardAd((ContextStarter) this.extra, downloadActivity, new AdCallback(this));
                return;
            }
            default:
                ThemeAdapter holder = (ThemeAdapter) this.owner;
                Activity activity = holder.mContext;
                ThemeItem item = (ThemeItem) this.target;
                // Both branches start from the stored count, seeded with the item's own count, and
                // move it by one: a stored 10 becomes 11 on like and 9 on unlike.
                holder.likeCount = ThemeUtils.getLikeCount(activity, item.likeCount, item.name);
                holder.isFavorite = ThemeUtils.isLiked(holder.mContext, ((ThemeItem) this.target).name);
                // The liked state comes from ThemeUtils storage rather than item.liked; both are
                // set to the same value below.
                if (!holder.isFavorite) {
                    ThemeUtils.voteUp(holder.mContext, (ThemeItem) this.target);
                    ((TextView) this.extra).setText("" + (holder.likeCount + 1));
                    ThemeUtils.setLikeCount(holder.mContext, holder.likeCount + 1, ((ThemeItem) this.target).name);
                    ((ThemeItem) this.target).likeCount = holder.likeCount + 1;
                    ((ImageView) this.view).setImageResource(R.drawable.theme_like_selected);
                    ThemeUtils.setLiked(holder.mContext, ((ThemeItem) this.target).name, true);
                    ((ThemeItem) this.target).liked = true;
                    // Only a like is reported as an event.
                    MobclickThemeReceiver.onEvent(holder.mContext, "theme_click_favorite");
                } else {
                    ThemeUtils.voteDown(holder.mContext, (ThemeItem) this.target);
                    ((TextView) this.extra).setText("" + (holder.likeCount - 1));
                    ThemeUtils.setLikeCount(holder.mContext, holder.likeCount - 1, ((ThemeItem) this.target).name);
                    ((ThemeItem) this.target).likeCount = holder.likeCount - 1;
                    ((ImageView) this.view).setImageResource(R.drawable.theme_like_normal);
                    ThemeUtils.setLiked(holder.mContext, ((ThemeItem) this.target).name, false);
                    ((ThemeItem) this.target).liked = false;
                }
                ((ImageView) this.view).startAnimation(AnimationUtils.loadAnimation(holder.mContext, R.anim.like_selected));
                return;
        }
    }
}
