/*
 * Packs many unrelated deferred tasks into one Runnable, choosing the task by caseId and casting
 * the untyped target for it. Tasks include tidying the workspace, waking threads waiting on this
 * object, setting up the device grid and common-app selection before handing off to the UI thread,
 * clearing a layer type or cell animation, logging a purchase timeout, repeating an icon bounce,
 * killing the process after an analytics call, and entering overview edit mode. The case 2 bounce
 * reposts this same instance every 5000 ms, so it keeps repeating unless removed from the icon's
 * queue.
 */
package com.welrovan.os14.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.graphics.Point;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

final class Folder$8 implements Runnable {
    public final int caseId;
    final Object target;

    public  Folder$8(Object obj, int casaId) {
        this.caseId = casaId;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch(caseId){
            case 6:
                ((Launcher)((Launcher$68)target).this$0).mWorkspace.tidyByShakeLeftUp();
                return;
            case 8:
                // notifyAll requires holding this instance's monitor, so it runs inside
                // synchronized(this) and wakes threads waiting on this runnable.
                synchronized (this) {
                    notifyAll();
                    LauncherModel model = (LauncherModel)target;
                    HandlerThread workerThread = LauncherModel.sWorkerThread;
                    model.getClass();
                }
                break;
            case 5:
                LauncherAppState appState = LauncherAppState.getInstance(((IOSSelectUsedAppsActivity)target));
                if (appState != null) {
                    // The dynamic grid is built only when the app state has none yet; otherwise
                    // this setup is skipped.
                    if (appState.getDynamicGrid() == null) {
                        Point smallestSize = new Point();
                        Point largestSize = new Point();
                        int minSelected = IOSSelectUsedAppsActivity.mMinSelected;
                        smallestSize.x = 1;
                        smallestSize.y = 1;
                        largestSize.x = 1000;
                        largestSize.y = 1000;
                        Point realSize = new Point();
                        Display display = ((IOSSelectUsedAppsActivity)target).getWindowManager().getDefaultDisplay();
                        // getRealSize is tried first, and an Error from it falls back to getSize
                        // for the display size.
                        try {
                            display.getRealSize(realSize);
                        } catch (Error e) {
                            display.getSize(realSize);
                        }

                        DisplayMetrics metrics = new DisplayMetrics();
                        display.getMetrics(metrics);
                        // With the fixed bounds above, minSmallest is min(1, 1) = 1 and minLargest
                        // is min(1000, 1000) = 1000.
                        int minSmallest = Math.min(smallestSize.x, smallestSize.y);
                        int minLargest = Math.min(largestSize.x, largestSize.y);
                        int realWidth = realSize.x;
                        int realHeight = realSize.y;
                        appState.initDynamicGrid(((IOSSelectUsedAppsActivity)target), false, minSmallest, minLargest, realWidth, realHeight, metrics.widthPixels, metrics.heightPixels);
                    }
                    // After the provider call, the selection becomes a new list copied from
                    // LauncherProvider.mCommonFavorite, and the follow-up DragView$5 task is
                    // posted to the activity's UI thread.
                    LauncherAppState.getLauncherProvider().getCommonComponentName(appState.getIconCache());
                    ((IOSSelectUsedAppsActivity)target).select = new ArrayList<ComponentName>(LauncherProvider.mCommonFavorite);
                    ((IOSSelectUsedAppsActivity)target).runOnUiThread(new DragView$5(this,5));
                }

                break;
            case 0:
                ((Folder)target).mFolderPagedView.setLayerType(0, null);
                break;
            case 4:
                ((CellLayout$CellInfo)target).cell.clearAnimation();
                break;
            case 1:
                if (ABCPrimeFeaturesPrefActivity.isWaitingForPurchase(((ABCPrimeFeaturesPrefActivity)((Folder$14) target).val$delayDragExitAlarm))) {
                    com.bumptech.glide.e_2.r0(((ABCPrimeFeaturesPrefActivity)((Folder$14)target).val$delayDragExitAlarm), "click_pay_not_show_gpui_10s_timeout");
                }
                break;
            case 2:
                BubbleTextView icon = (BubbleTextView)target;
                icon.getLocationInWindow(BubbleTextView.getWindowLocation(icon));
                int width = icon.getResources().getDisplayMetrics().widthPixels;
                int height = icon.getResources().getDisplayMetrics().heightPixels;
                // An icon off screen, e.g. x = -10 or y = 0, has its bounced flag reset so it
                // bounces again once visible; an on-screen icon bounces only once until then.
                if (BubbleTextView.getWindowLocation(icon)[0] < 0 || BubbleTextView.getWindowLocation(icon)[0] > width
                        || BubbleTextView.getWindowLocation(icon)[1] <= 0
                        || BubbleTextView.getWindowLocation(icon)[1] > height) {
                    BubbleTextView.setBounced(icon, false);
                } else if (!(BubbleTextView.hasBounced(icon))) {
                    BubbleTextView.setBounced(icon, true);
                    icon.getClass();

                    AnimatorSet mWobble = new AnimatorSet();
                    mWobble.setDuration(1000L);
                    mWobble.setInterpolator(new AccelerateDecelerateInterpolator());
                    // Over 1000 ms the icon rises 30 px, drops back, rises 15 px and settles, with
                    // flat holds at both ends.
                    mWobble.playTogether(ObjectAnimator.ofFloat(icon, "translationY"
                            , 0, 0, -30, 0, -15, 0, 0));
                    mWobble.start();
                }
                // Reposting this same runnable repeats the check every 5 seconds whether or not
                // the icon bounced.
                icon.postDelayed(this, 5000);
                break;
            case 3:
                // Analytics is told of the shutdown before the process kills itself.
                MobclickAgent.onKillProcess(EditItemInfo.getContext(((EditItemInfo)target)));
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case 7:
                ((Launcher$40)target).this$0.overviewModeWithAddEdit();
                break;
            default:
                ((PagedViewIcon)target).refreshDrawableState();
                break;
        }
    }
}
