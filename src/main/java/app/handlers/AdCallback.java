/*
 * Reward-ad callbacks for a theme download. An earned reward starts the download in the owning
 * ThemeDownloadActivity, and showing the ad closes the RewardDialog held by the click listener.
 */
package app.handlers;

import com.bumptech.glide.d;
import com.welrovan.theme.store.ThemeDownloadActivity;

public final class AdCallback extends d {
    public final ThemeClickListener clickListener;

    public AdCallback(ThemeClickListener themeClickListener) {
        this.clickListener = themeClickListener;
    }

    @Override
    public final void onAdReward() {
        ((ThemeDownloadActivity) this.clickListener.owner).startDownload();
    }

    @Override
    public final void onAdShow() {
        // The isShowing check keeps dismiss from running on a dialog that is already closed.
        if (((RewardDialog) this.clickListener.view).isShowing()) {
            ((RewardDialog) this.clickListener.view).dismiss();
        }
    }
}
