package com.welrovan.os14.launcher.folder;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;

import java.io.File;

/**
 * The settings of a super folder: its grid and its background, previewed on folderSuperLayout.
 */
public class FolderSuperConfigActivity extends Activity {
    public FolderSuperLayout folderSuperLayout;
    public SuperFolderBgItem folderBgItem;
    public CfgAdapter cfgAdapter;

    /** Redraws the preview and the list of settings. */
    public static void refresh(FolderSuperConfigActivity activity) {
        activity.folderSuperLayout.requestLayout();
        if (activity.cfgAdapter != null) {
            activity.cfgAdapter.notifyDataSetChanged();
        }
    }

    /** A row of the settings list. */
    public static class CfgItem {
    }

    /** A grid size that the folder can take. */
    public static class GridItem extends CfgItem {
        public int spanX;
        public int spanY;
    }

    /** A background picture that the folder can take. */
    public static class BgItem extends CfgItem {
        public SuperFolderBgItem superFolderBgItem;
    }

    /** The list of settings. */
    public abstract static class CfgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /** A background picture, once downloaded to file, becomes the folder's background. */
        public static class BgDownloadCallback implements Request.DownloadCallback {
            private final FolderSuperConfigActivity activity;
            private final CfgItem item;
            private final File file;

            public BgDownloadCallback(FolderSuperConfigActivity activity, CfgItem item, File file) {
                this.activity = activity;
                this.item = item;
                this.file = file;
            }

            @Override
            public void onSuc() {
                SuperFolderBgItem background = ((BgItem) item).superFolderBgItem;
                background.filePath = file.getPath();
                Drawable drawable = Drawable.createFromPath(background.filePath);
                activity.runOnUiThread(() -> {
                    activity.folderBgItem = background;
                    activity.folderSuperLayout.setBackground(drawable);
                    refresh(activity);
                });
            }
        }
    }
}
