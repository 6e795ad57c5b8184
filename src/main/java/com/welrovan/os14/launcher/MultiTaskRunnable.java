/*
 * Kind 0 starts a prime purchase from the settings activity when a Play Store launch intent
 * exists; otherwise it shows a dialog and logs an event. The other branch gathers every shortcut
 * matching a component key, both on the workspace and inside folders. It keeps one of them and
 * removes the rest from their views and from the database.
 */
package com.welrovan.os14.launcher;

import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.launcher.util.ComponentKey;
import com.welrovan.theme.store.RippleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Runnable whose kind picks the job. Kind 0 expects a Folder$14 target and a
 * RippleView extra. Any other kind expects a Launcher target and a ComponentKey extra, and removes
 * duplicate shortcuts.
 */
public final class MultiTaskRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object extra;

	public MultiTaskRunnable(int kind, Object target, Object extra) {
		this.kind = kind;
		this.target = target;
		this.extra = extra;
	}

	@Override // java.lang.Runnable
	public final void run() {
		int i;
		Object extra = this.extra;
		Object target = this.target;
		switch (this.kind) {
			case 0:
				Folder$14 action = (Folder$14) target;
				ABCPrimeFeaturesPrefActivity activity = (ABCPrimeFeaturesPrefActivity) action.val$delayDragExitAlarm;
				try {
					PackageManager packageManager = activity.getPackageManager();
					// i is set to 1 only when a package manager exists and returns a launch intent
					// for the Play Store package; an exception counts as no store.
					i = (packageManager == null || packageManager.getLaunchIntentForPackage("com.android.vending") == null) ? 0 : 1;
				} catch (Exception unused) {
					i = 0;
				}
				if (i != 0) {
					// Without a billing manager this branch returns with no feedback and without
					// showing the fallback dialog.
					if (activity.mBillingManager != null) {
						if (AppUtil.isPrimeUser(activity)) {
							Toast.makeText(activity, R.string.pay_prime_user, 0).show();
							return;
						}
						ABCPrimeFeaturesPrefActivity.showPurchaseProgress(activity);
						Folder$8 pendingTask = new Folder$8(action, 1);
						RippleView rippleView = (RippleView) extra;
						// The Folder$8 task is posted to run 10000 ms later on the ripple view,
						// and it is scheduled before launchPurchase is called.
						rippleView.postDelayed(pendingTask, 10000L);
						activity.mBillingManager.launchPurchase("os14_prime_all");
						return;
					}
					return;
				}
				// Reached only when the Play Store check found no launch intent.
				com.bumptech.glide.f.v(activity).show();
				com.bumptech.glide.e_2.r0(activity, "click_pay_no_gp");
				return;
			default:
				BitmapDrawable bitmapDrawable = Launcher.sBackgroundIconBelow;
				Launcher launcher = (Launcher) target;
				launcher.getClass();
				// Ordered by Launcher.ItemComparator(0). Each key is a matching shortcut, and its
				// value is the folder that holds it, or null when the shortcut sits directly on
				// the workspace.
				TreeMap treeMap = new TreeMap(new Launcher.ItemComparator(0));
				// Iterates over a copy of the workspace item list rather than the shared model
				// list itself.
				ArrayList arrayList = new ArrayList((ArrayList) LauncherModel.sBgDataModel.workspaceItems);
				ComponentKey componentKey = (ComponentKey) extra;
				Iterator it = arrayList.iterator();
				while (it.hasNext()) {
					ItemInfo itemInfo = (ItemInfo) it.next();
					if ((itemInfo instanceof ShortcutInfo) && componentKey.equals(itemInfo.toComponentKey())) {
						treeMap.put((ShortcutInfo) itemInfo, null);
					}
					if (itemInfo instanceof FolderInfo) {
						FolderInfo folderInfo = (FolderInfo) itemInfo;
						if (folderInfo.contents.size() != 0) {
							for (ShortcutInfo shortcutInfo : folderInfo.contents) {
								if (componentKey.equals(shortcutInfo.toComponentKey())) {
									treeMap.put(shortcutInfo, folderInfo);
								}
							}
						}
					}
				}
				// With zero or one match there is no duplicate to remove.
				if (com.bumptech.glide.d.hasEntries(treeMap) && treeMap.size() > 1) {
					// The last key in comparator order survives and every other match is removed.
					// For example, matches A < B < C keep C and delete A and B.
					treeMap.remove((ShortcutInfo) treeMap.lastKey());
					for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
						ShortcutInfo duplicate = (ShortcutInfo) entry.getKey();
						FolderInfo parentFolder = (FolderInfo) entry.getValue();
						// A folder entry leaves its folder. A workspace entry must have its view
						// found and removed first.
						if (parentFolder != null) {
							parentFolder.remove(duplicate, false);
						} else {
							View viewForTag = launcher.mWorkspace.getViewForTag(duplicate);
							if (viewForTag == null) {
								// If no view carries this shortcut, continue also skips the
								// database delete for it.
								continue;
							}
							launcher.mWorkspace.removeWorkspaceItem(viewForTag);
						}
						LauncherModel.deleteItemFromDatabase(launcher, duplicate);
					}
					return;
				}
				return;
		}
	}
}
