/*
 * Deferred removal of a SearchRingView from the shortcuts-and-widgets container of the CellLayout
 * held by the ViewRemoval. Because it changes the view hierarchy, it must run on the UI thread.
 */
package com.welrovan.os14.launcher;

public final class RemoveWidgetViewRunnable implements Runnable {
	public final CellLayout.ViewRemoval outer;
	public final SearchRingView view;

	public RemoveWidgetViewRunnable(CellLayout.ViewRemoval callback, SearchRingView searchRingView) {
		this.outer = callback;
		this.view = searchRingView;
	}

	@Override // java.lang.Runnable
	public final void run() {
		((CellLayout) this.outer.outer).mShortcutsAndWidgets.removeView(this.view);
	}
}
