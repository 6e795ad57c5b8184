/*
 * Three deferred jobs that share five untyped slots whose meaning changes with kind. Kind 0
 * finishes a drop onto a folder icon. Kind 1 binds workspace items through the launcher with a
 * progress dialog. Any other kind refills a widget list and refreshes its RecyclerView while it is
 * attached.
 */
package com.welrovan.os14.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.welrovan.os14.launcher.widget.ComposeWidgetReqUtil;
import com.welrovan.os14.launcher.widget.ComposeWidgetView;

import java.util.ArrayList;

public final class WidgetListRunnable implements Runnable {
	public final int kind;
	public final Object launcher;
	public final Object target;
	public final Object list;
	public final Object recycler;
	public final Object view;

	/**
	 * Typed shortcut for kind 1. The workspace goes into target and the items into list, whereas
	 * the general constructor takes list before target.
	 */
	public WidgetListRunnable(Launcher launcher, Workspace workspace, ArrayList items, Launcher host, progress.ThemeProgressDialog progressDialog) {
		this.kind = 1;
		this.launcher = launcher;
		this.target = workspace;
		this.list = items;
		this.recycler = host;
		this.view = progressDialog;
	}

	public WidgetListRunnable(Object launcher, Object list, Object target, Object recycler, Object view, int kind) {
		this.kind = kind;
		this.launcher = launcher;
		this.list = list;
		this.target = target;
		this.recycler = recycler;
		this.view = view;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.kind) {
			case 0:
				FolderInfo folderInfo = (FolderInfo) this.recycler;
				int[] targetCell = (int[]) this.view;
				// For kind 0, the list slot holds the CellLayout, and the recycler and view slots
				// hold the folder info and the target cell.
				FolderIcon.finishDrop((FolderIcon) this.launcher, (CellLayout) this.list, (Workspace) this.target, folderInfo, targetCell);
				return;
			case 1:
				ArrayList arrayList = (ArrayList) this.list;
				Launcher.bindWorkspaceItems((Launcher) this.launcher, (Workspace) this.target, arrayList, (Launcher) this.recycler, (progress.ThemeProgressDialog) this.view);
				return;
			default:
				// Here the launcher slot holds the list being refilled and the list slot holds the
				// bottom sheet fragment. Built-in entries come first: the general internal set on
				// a normal build; on the XDroid build, the 2x2 set when the widget type is in the
				// 2x2 list and the 4x2 set otherwise. The entries from target are appended after
				// them.
				Object items = this.launcher;
				((ArrayList) items).clear();
				((ArrayList) items).addAll(!Utilities.IS_XDROID_LAUNCHER ? ComposeWidgetReqUtil.getComposeInternalBeans() : !ComposeWidgetView.XDROID_WIDGET_2x2_LIST.contains(((ComposeWidgetBottomDialogFragment) this.list).getComposeWidgetView().widgetType) ? ComposeWidgetReqUtil.getXDroidMDInternal4x2Beans() : ComposeWidgetReqUtil.getXDroidMDInternal2x2Beans());
				((ArrayList) items).addAll((ArrayList) this.target);
				RecyclerView recyclerView = (RecyclerView) this.recycler;
				// A detached RecyclerView still has its list refilled but is not redrawn. Only an
				// attached one hides the view (visibility 8 is GONE) and notifies its adapter.
				if (recyclerView.isAttachedToWindow()) {
					((View) this.view).setVisibility(8);
					RecyclerView.Adapter adapter = recyclerView.getAdapter();
					if (adapter != null) {
						adapter.notifyDataSetChanged();
						return;
					}
					return;
				}
				return;
		}
	}
}
