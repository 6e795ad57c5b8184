/*
 * Runs one deferred action chosen by mode, with target and payload cast to the types that mode
 * expects. Modes start an activity, answer a product-details listener with a timeout, cancel a
 * slow Future or fill a fragment's one or two lists. Others pad a sidebar for the launcher's
 * bottom inset, show a downloaded file as an image, GIF or video, or react to a wallpaper load
 * result.
 */
package app.guide.animation;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.wallpaperpicker.WallpaperCropActivity;
import com.da.config.activity.AppRecommendActivity;
import com.da.config.view.MediaView;
import android.util.Log;
import com.welrovan.os14.launcher.DragLayer;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom;

import content.ContentFragment;
import content.PagerAdapter2;
import launcher.clicks.ActivityHolder;
import state.DeviceState;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Future;

public final class TaskRunnable2 implements Runnable {
    public TaskRunnable2(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable2(Object payload, int mode, Object target, boolean reversed) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PagerAdapter2 adapter;
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                try {
                    ((Context) target).startActivity((Intent) payload);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // The client's own timeout log is internal to Play Billing.
                ((BillingClient) target).getClass();
                ((ProductDetailsResponseListener) payload).onProductDetailsResponse(app.billing.BillingManager.TIMEOUT_RESULT, new ArrayList());
                return;
            case 2:
                Future future = (Future) target;
                // A finished or already cancelled task is left alone. Otherwise it is cancelled
                // with interruption, and the optional fallback runnable in payload runs on this
                // thread.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    Log.w("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable runnable = (Runnable) payload;
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Integer num = (Integer) target;
                ContentFragment contentFragment = (ContentFragment) payload;
                // Eight or fewer items, or an unknown count, show only the primary list and hide
                // the secondary one with GONE; 12 items takes the other branch, which also feeds
                // the secondary adapter.
                if (num == null || num.intValue() <= 8) {
                    adapter = contentFragment.primaryAdapter;
                    ArrayList arrayList = contentFragment.primaryItems;
                    adapter.items = arrayList;
                    adapter.notifyDataSetChanged();
                    contentFragment.secondaryListView.setVisibility(8);
                    // The header and divider are hidden only on the iOS-style build; elsewhere
                    // they keep their current visibility.
                    if (Utilities.IS_IOS_LAUNCHER) {
                        contentFragment.headerView.setVisibility(8);
                        contentFragment.dividerView.setVisibility(8);
                    }
                } else {
                    adapter = contentFragment.primaryAdapter;
                    ArrayList arrayList2 = contentFragment.primaryItems;
                    adapter.items = arrayList2;
                    adapter.notifyDataSetChanged();
                    ArrayList arrayList3 = contentFragment.secondaryItems;
                    contentFragment.secondaryAdapter.items = arrayList3;
                    contentFragment.secondaryAdapter.notifyDataSetChanged();
                    if (Utilities.IS_IOS_LAUNCHER) {
                        // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the header and divider
                        // still hold their space here.
                        contentFragment.secondaryListView.setVisibility(0);
                        contentFragment.headerView.setVisibility(4);
                        contentFragment.dividerView.setVisibility(4);
                    }
                }
                // Set in both branches, after the adapters have their items.
                contentFragment.dataLoaded = true;
                return;
            case 4:
                Context context = (Context) target;
                // Only a Launcher context has a drag layer; other contexts leave the sidebar
                // padding unchanged.
                if (context instanceof Launcher) {
                    DragLayer dragLayer = ((Launcher) context).getDragLayer();
                    if (dragLayer != null && dragLayer.getInsets() != null) {
                        ((SidebarLayoutCustom) payload).contentView.setPadding(0, 0, 0, dragLayer.getInsets().bottom);
                    }
                    return;
                }
                return;
            case 5:
                ActivityHolder activityHolder = (ActivityHolder) payload;
                // Nothing is shown once the activity is finishing or the file is missing.
                if (((AppRecommendActivity) activityHolder.activity).isFinishing()) {
                    return;
                }
                File file = (File) target;
                if (file == null || !file.exists()) {
                    return;
                }
                String name = file.getName();
                // The extension checks are case-sensitive: a name ending in .PNG is neither image
                // nor GIF and goes to the video player.
                boolean isPng = name.endsWith(".png");
                MediaView mediaView = ((AppRecommendActivity) activityHolder.activity).mediaView;
                if (isPng) {
                    mediaView.showImage(file);
                    return;
                }
                // Any other extension is played as a video, starting at once.
                if (!name.endsWith(".gif")) {
                    mediaView.getClass();
                    if (file.exists()) {
                        mediaView.videoView.setVideoPath(file.getAbsolutePath());
                        mediaView.videoView.setVisibility(0);
                        mediaView.videoView.start();
                        return;
                    }
                    return;
                }
                mediaView.showGif(file);
                return;
            default:
                int loadState = ((DeviceState) target).state;
                WallpaperCropActivity wallpaperCropActivity = (WallpaperCropActivity) payload;
                // Any state other than 2 counts as a failed load, so a long toast is shown and the
                // crop screen closes; state 2 enables the set-wallpaper button.
                if (loadState != 2) {
                    Toast.makeText(wallpaperCropActivity, R.string.manage_wallpaper_loading_error, 1).show();
                    wallpaperCropActivity.finish();
                    return;
                } else {
                    wallpaperCropActivity.setWallpaperButton.setEnabled(true);
                    return;
                }
        }
    }

    /**
     * Picks the branch in run; every value outside 0 to 5 takes the wallpaper-result branch.
     */
    public final int mode;
    public final Object payload;
    public final Object target;
}
