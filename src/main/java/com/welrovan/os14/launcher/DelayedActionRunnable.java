/*
 * Defers one of several unrelated launcher actions behind a single Runnable. The constructor
 * stores a target and a kind, and run casts the target to the type that kind expects and performs
 * that action. A mismatched pairing therefore fails with a ClassCastException only when run
 * executes.
 */
package com.welrovan.os14.launcher;

import com.umeng.commonsdk.UMConfigure;

/**
 * Kind 0 expects a Folder$19, 1 a Launcher.OpenSettingsTask, 2 a Folder$12,
 * and any other kind an EditModePagedView.
 */
public final class DelayedActionRunnable implements Runnable {
	public final int kind;
	public final Object target;

	public DelayedActionRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.kind) {
			case 0:
				// Gets the folder from the task's captured child, then removes that folder's
				// overlay view from the launcher's drag layer.
				Folder folder = (Folder) ((Folder$19) this.target).val$mChild;
				folder.mLauncher.getDragLayer().removeView(Folder.getOverlayView(folder));
				return;
			case 1:
				Launcher launcher = ((Launcher.OpenSettingsTask) this.target).outer;
				launcher.getClass();
				LauncherSetting.startLauncherSetting(launcher);
				return;
			case 2:
				Folder$12 termsTask = (Folder$12) this.target;
				// UMConfigure receives the application context obtained through the terms view's
				// host context, not the view's own context.
				UMConfigure.init(LauncherLoadingTermsView.getHostContext((LauncherLoadingTermsView) termsTask.val$myShortcutInfo).getApplicationContext(), 1, null);
				return;
			default:
				// Every kind other than 0, 1 and 2 ends up here.
				EditModePagedView.runPendingUpdate((EditModePagedView) this.target);
				return;
		}
	}
}
