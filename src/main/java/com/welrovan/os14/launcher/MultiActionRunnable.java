/*
 * Runs one of three deferred jobs chosen by kind, reading its inputs from five untyped slots that
 * run casts as that kind expects. Kind 0 scrolls the workspace to a folder's screen and then lets
 * FolderIcon continue there. Kind 1 writes a downloaded response body to a file and settles the
 * key's pending download entry. Any other kind passes a URI, a bitmap, a string and an image view
 * to ComposeWidgetView.
 */
package com.welrovan.os14.launcher;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.welrovan.os14.launcher.widget.ComposeWidgetView;
import com.lib.request.Request;
import com.lib.request.util.DownloadParser;

import java.io.File;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class MultiActionRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object extra;
	public final Object extra2;
	public final Object extra3;
	public final Object extra4;

	public MultiActionRunnable(Object target, Object extra, Object extra2, Object extra3, Object extra4, int kind) {
		this.kind = kind;
		this.target = target;
		this.extra = extra;
		this.extra2 = extra2;
		this.extra3 = extra3;
		this.extra4 = extra4;
	}

	@Override // java.lang.Runnable
	public final void run() {
		Object extra4 = this.extra4;
		Object extra3 = this.extra3;
		Object target = this.target;
		Object extra2 = this.extra2;
		Object extra = this.extra;
		switch (this.kind) {
			case 0:
				int padding = FolderIcon.mPreviewBackgroundPadding;
				FolderIcon folderIcon = (FolderIcon) target;
				folderIcon.getClass();
				FolderInfo folderInfo = (FolderInfo) extra2;
				long screenId = folderInfo.screenId;
				CellLayout cellLayout = (CellLayout) extra3;
				Workspace workspace = (Workspace) extra;
				int[] targetCell = (int[]) extra4;
				// The lambda is handed to snapToScreenId, so FolderIcon.onSnappedToScreen is
				// invoked through the snap rather than directly from here.
				workspace.snapToScreenId(screenId, () -> FolderIcon.onSnappedToScreen(folderIcon, cellLayout, workspace, folderInfo, targetCell));
				return;
			case 1:
				File file = (File) target;
				Response response = (Response) extra;
				ArrayList list = (ArrayList) extra2;
				String key = (String) extra3;
				// Holds either the finished download list or the caught failure.
				Object result;
				try {
					DownloadParser.download(file, (ResponseBody) response.body(), list);
					// A successful write removes the key from Request.pendingDownloads; the
					// removed list is kept only so the check below can tell success from failure.
					result = (ArrayList) Request.pendingDownloads.remove(key);
				} catch (Throwable t) {
					// Any Throwable from the write or the removal is turned into a Result failure
					// instead of escaping run.
					result = kotlin.ResultKt.createFailure(t);
				}
				// A failed write drops the key's pending entry and its partial file and tells the
				// waiting callbacks, so a later call fetches it again.
				if (result instanceof kotlin.Result.Failure) {
					file.delete();
					Request.failDownload(key);
				}
				return;
			default:
				Uri uri = (Uri) extra;
				Bitmap bitmap = (Bitmap) extra2;
				// Kinds 2 and higher all reach this branch.
				ComposeWidgetView.b((ComposeWidgetView) target, uri, bitmap, (String) extra3, (ImageView) extra4);
				return;
		}
	}
}
