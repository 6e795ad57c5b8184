/*
 * Reacts to reward-ad events for one of two click-listener classes, chosen by type: 0 expects a
 * RewardClickListener, and any other value expects a WallpaperSetClickListener. onAdReward marks
 * the listener's activity as unlocked or rewarded. onAdShow dismisses the listener's dialog if it
 * is still showing.
 */
package app.handlers;

import android.view.View;

import com.welrovan.theme.store.WallpaperSetActivity;

import app.tasks.TaskRunnable;

public final class AdRewardCallback extends com.bumptech.glide.d {

    /**
     * Selects the branch in both callbacks and must match the listener's real class, or the cast
     * throws ClassCastException.
     */
    public final int type;
    public final View.OnClickListener listener;

    public AdRewardCallback(int type, View.OnClickListener listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onAdReward() {
        switch (type) {
            case 0:
                RewardClickListener rewardClickListener = (RewardClickListener) listener;
                rewardClickListener.activity.unlocked = true;
                break;
            default:
                WallpaperSetClickListener wallpaperSetClickListener = (WallpaperSetClickListener) listener;
                WallpaperSetActivity activity = wallpaperSetClickListener.activity;
                activity.rewarded = true;
                // The follow-up runs on the activity's UI thread through a TaskRunnable built with
                // this callback and mode 1.
                activity.runOnUiThread(new TaskRunnable(this, 1));
                break;
        }
    }

    @Override
    public final void onAdShow() {
        switch (type) {
            case 0:
                RewardClickListener rewardClickListener = (RewardClickListener) listener;
                // The dialog is dismissed only while it is showing, so a repeated show event does
                // nothing.
                if (rewardClickListener.dialog.isShowing()) {
                    rewardClickListener.dialog.dismiss();
                    return;
                }
                break;
            default:
                WallpaperSetClickListener wallpaperSetClickListener = (WallpaperSetClickListener) listener;
                if (wallpaperSetClickListener.dialog.isShowing()) {
                    wallpaperSetClickListener.dialog.dismiss();
                }
                break;
        }
    }
}
