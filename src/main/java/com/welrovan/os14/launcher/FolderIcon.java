package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.setting.data.SettingData;

/**
 * A folder's icon on the desktop: a rounded square that previews the first items (four, or nine
 * when the folder is expanded to 2x2 cells) and the folder's name below it. A tap opens the folder.
 */
public class FolderIcon extends LinearLayout {

    /** Padding, in pixels, around the preview background of every folder icon. */
    public static int mPreviewBackgroundPadding;

    public FolderInfo mInfo;
    public View mPreviewBackground;
    private TextView mFolderName;
    private Folder mFolder;
    private Launcher mLauncher;
    private final Rect mIconRect = new Rect();

    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mPreviewBackground = findViewById(R.id.preview_background);
        mFolderName = findViewById(R.id.folder_icon_name);
        mPreviewBackgroundPadding = getResources().getDimensionPixelSize(R.dimen.folder_preview_padding);
    }

    void bind(Launcher launcher, FolderInfo info) {
        mLauncher = launcher;
        mInfo = info;
        info.listener = this;
        setTag(info);
        setPreviewBackground(info, true);
        onItemsChanged();
    }

    /** The open-able folder, made on the first call. */
    public Folder getFolder() {
        if (mFolder == null && mLauncher != null) {
            mFolder = new Folder(mLauncher);
            mFolder.bind(mInfo, this);
        }
        return mFolder;
    }

    /** Colours the preview's background; a folder with its own icon shows none. */
    public void setPreviewBackground(FolderInfo info, boolean visible) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDimension(R.dimen.folder_corner_radius) / 2);
        background.setColor(SettingData.getFolderPreviewBackgroundColor(getContext()));
        mPreviewBackground.setBackground(background);
        mPreviewBackground.setVisibility(visible && !info.customIcon ? VISIBLE : INVISIBLE);
    }

    /** Shows the name and the first items again after the contents changed. */
    public void onItemsChanged() {
        if (mFolderName != null) {
            mFolderName.setText(mInfo.title);
            mFolderName.setTextColor(SettingData.getFolderIconLabelColor(getContext()));
        }
        if (mFolder != null && mFolder.mItemsInvalidated) {
            Folder.refreshContent(mFolder);
        }
        invalidate();
    }

    /** Mode 0 expands the icon to 2x2 cells, where it shows nine items; mode 1 shrinks it back to one cell. */
    public void expandFolder(int mode) {
        int span = mode == 0 ? 2 : 1;
        CellLayout layout = getParent() == null ? null : (CellLayout) getParent().getParent();
        if (layout == null || mInfo.spanX == span || mInfo.cellX + span > layout.mCountX || mInfo.cellY + span > layout.mCountY) {
            return;
        }
        for (int x = mInfo.cellX; x < mInfo.cellX + span; x++) {
            for (int y = mInfo.cellY; y < mInfo.cellY + span; y++) {
                View child = layout.mShortcutsAndWidgets.getChildAt(x, y);
                if (child != null && child != this) {
                    return;
                }
            }
        }
        mInfo.spanX = span;
        mInfo.spanY = span;
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) getLayoutParams();
        lp.cellHSpan = span;
        lp.cellVSpan = span;
        ViewGroup.LayoutParams preview = mPreviewBackground.getLayoutParams();
        int size = getResources().getDimensionPixelSize(R.dimen.app_icon_size);
        preview.width = size * span + (span - 1) * size / 2;
        preview.height = preview.width;
        mPreviewBackground.setLayoutParams(preview);
        LauncherModel.moveItemInDatabase(getContext(), mInfo, mInfo.container, mInfo.screenId, mInfo.cellX, mInfo.cellY);
        layout.mShortcutsAndWidgets.requestLayout();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mInfo == null || mInfo.customIcon) {
            return;
        }
        int columns = mInfo.spanX > 1 ? 3 : 2;
        int pad = mPreviewBackgroundPadding;
        int cell = (mPreviewBackground.getWidth() - pad * (columns + 1)) / columns;
        for (int i = 0; i < Math.min(columns * columns, mInfo.contents.size()); i++) {
            ShortcutInfo item = mInfo.contents.get(i);
            if (item.mIcon == null) {
                continue;
            }
            int left = mPreviewBackground.getLeft() + pad + (i % columns) * (cell + pad);
            int top = mPreviewBackground.getTop() + pad + (i / columns) * (cell + pad);
            mIconRect.set(left, top, left + cell, top + cell);
            canvas.drawBitmap(item.mIcon, null, mIconRect, null);
        }
    }

    /** Finishes a drop that made the folder: the desktop turns to the folder's page and the icon takes its cell. */
    public static void finishDrop(FolderIcon icon, CellLayout layout, Workspace workspace, FolderInfo info, int[] targetCell) {
        if (info.container == LauncherSettings$Favorites.CONTAINER_HOTSEAT) {
            onSnappedToScreen(icon, layout, workspace, info, targetCell);
        } else {
            new MultiActionRunnable(icon, workspace, info, layout, targetCell, 0).run();
        }
    }

    /** Finishes a drop once the workspace shows the folder's screen: the icon moves to targetCell. */
    public static void onSnappedToScreen(FolderIcon icon, CellLayout layout, Workspace workspace, FolderInfo info, int[] targetCell) {
        if (icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
        info.cellX = targetCell[0];
        info.cellY = targetCell[1];
        layout.addViewToCellLayout(icon, info);
    }
}
