package com.welrovan.os14.launcher.folder;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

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
    }
}
