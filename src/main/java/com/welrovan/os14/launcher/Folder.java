package com.welrovan.os14.launcher;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.widget.SimpleDropDownAdapter$DropDownItem;
import com.welrovan.os14.launcher.widget.SimpleSpinner;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;

/**
 * An open folder above the desktop: its name (editable), its items in a grid of three columns, a
 * "+" to add apps, a background colour button and a menu (add apps, sort, background colour). Its
 * listeners and tasks are the top-level Folder$N classes, so it has no anonymous class of its own.
 */
public class Folder extends LinearLayout {
    public static final boolean IS_S10_FOLDER = Utilities.IS_S10_LAUNCHER;
    public static final boolean IS_IOS_FOLDER = Utilities.IS_IOS_LAUNCHER;
    static final int COLUMNS = 3;
    static final int REORDER_DELAY = 150;

    public Launcher mLauncher;
    /** The paged grid of folders that page; this folder shows one grid, mContent. */
    public FolderPagedView mFolderPagedView;
    public int mEmptyCellRank;
    public int mTargetRank;
    public CellLayout mContent;
    public FolderIcon mFolderIcon;
    public FolderInfo mInfo;
    public boolean mItemsInvalidated;
    public boolean isOSAppLibraryFolder;
    /** The app library's group (OSAppLibraryOuterFolder) that shows this folder's items. */
    public Object updateAppLibraryFolderListener;

    final FolderEditText mFolderName;
    private final SimpleSpinner mMenu;
    private final FrameLayout mOverlay;
    private int mState;
    private final int[] mEmptyCell = new int[2];
    private final int[] mTargetCell = new int[2];
    private float mStartScaleX = 0.2f;
    private float mStartScaleY = 0.2f;
    private float mStartTranslationX;
    private float mStartTranslationY;
    private float mIconScale = 2.5f;
    private float mIconTranslationX;
    private float mIconTranslationY;
    private final TimeInterpolator mOpenInterpolator = new DecelerateInterpolator(1.5f);
    private final TimeInterpolator mAlternateOpenInterpolator = new AccelerateInterpolator(1.5f);

    public Folder(Launcher launcher) {
        super(launcher);
        mLauncher = launcher;
        setOrientation(VERTICAL);
        int pad = getResources().getDimensionPixelSize(R.dimen.folder_padding);
        setPadding(pad, pad, pad, pad);
        LinearLayout header = new LinearLayout(launcher);
        mFolderName = new FolderEditText(launcher, null);
        mFolderName.setFolder(this);
        mFolderName.setSingleLine(true);
        mFolderName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mFolderName.setHint(R.string.folder_hint_text);
        mFolderName.setOnEditorActionListener((v, actionId, event) -> {
            doneEditingFolderName();
            return true;
        });
        mFolderName.setOnClickListener(v -> mFolderName.showSoftInputFromWindow(mLauncher));
        header.addView(mFolderName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView add = new TextView(launcher);
        add.setText("+");
        add.setTextSize(24);
        add.setGravity(Gravity.CENTER);
        add.setOnClickListener(new Folder$2(this, 0));
        int button = getResources().getDimensionPixelSize(R.dimen.folder_button_size);
        header.addView(add, new LayoutParams(button, button));
        // The background colour's button: a palette of presets, or a colour of one's own (Folder$3 mode 0).
        TextView colour = new TextView(launcher);
        colour.setText("\u25CF");
        colour.setTextSize(24);
        colour.setGravity(Gravity.CENTER);
        colour.setOnClickListener(new Folder$3(this, 0));
        header.addView(colour, new LayoutParams(button, button));
        mMenu = new SimpleSpinner(launcher, null);
        mMenu.setText("\u22EF");
        mMenu.setTextSize(24);
        mMenu.setGravity(Gravity.CENTER);
        ArrayList<SimpleDropDownAdapter$DropDownItem> items = new ArrayList<>();
        items.add(new SimpleDropDownAdapter$DropDownItem(0, launcher.getString(R.string.folder_add_apps)));
        items.add(new SimpleDropDownAdapter$DropDownItem(1, launcher.getString(R.string.folder_sort)));
        items.add(new SimpleDropDownAdapter$DropDownItem(2, launcher.getString(R.string.folder_background_color)));
        mMenu.setItems(items, new Folder$5(this));
        mMenu.setOnClickListener(v -> new Folder$1(this).onComplete());
        header.addView(mMenu, new LayoutParams(button, button));
        addView(header);
        mContent = new CellLayout(launcher);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mOverlay = new FrameLayout(launcher);
        mOverlay.setBackgroundColor(launcher.getColor(R.color.folder_overlay));
        mOverlay.setOnClickListener(v -> mLauncher.closeFolder());
    }

    void bind(FolderInfo info, FolderIcon icon) {
        mInfo = info;
        mFolderIcon = icon;
        mFolderName.setText(info.title);
        if (SettingData.getFolderSortSet(getContext()).contains(info.id + "")) {
            sortItems(this, info.contents);
        }
        refreshContent(this);
    }

    public static View getOverlayView(Folder folder) {
        return folder.mOverlay;
    }

    public static SimpleSpinner getDropDownHost(Folder folder) {
        return folder.mMenu;
    }

    public static int getColumnCount(Folder folder) {
        return COLUMNS;
    }

    public static int[] getEmptyCell(Folder folder) {
        return folder.mEmptyCell;
    }

    public static int[] getTargetCell(Folder folder) {
        return folder.mTargetCell;
    }

    public static TimeInterpolator getOpenInterpolator(Folder folder) {
        return folder.mOpenInterpolator;
    }

    public static TimeInterpolator getAlternateOpenInterpolator(Folder folder) {
        return folder.mAlternateOpenInterpolator;
    }

    public static float getStartScaleX(Folder folder) {
        return folder.mStartScaleX;
    }

    public static float getStartScaleY(Folder folder) {
        return folder.mStartScaleY;
    }

    public static float getStartTranslationX(Folder folder) {
        return folder.mStartTranslationX;
    }

    public static float getStartTranslationY(Folder folder) {
        return folder.mStartTranslationY;
    }

    public static float getIconScaleX(Folder folder) {
        return folder.mIconScale;
    }

    public static float getIconScaleY(Folder folder) {
        return folder.mIconScale;
    }

    public static float getIconTranslationX(Folder folder) {
        return folder.mIconTranslationX;
    }

    public static float getIconTranslationY(Folder folder) {
        return folder.mIconTranslationY;
    }

    /** The folder's icon on the desktop, which grows into the folder while it opens. */
    public static View getAnimatingIconView(Folder folder) {
        return folder.mFolderIcon;
    }

    public static void setAnimationState(Folder folder, int state) {
        folder.mState = state;
    }

    public static void announceText(Folder folder, String text) {
        folder.announceForAccessibility(text);
    }

    public static void onOpenAnimationEnd(Folder folder) {
        folder.mContent.requestFocus();
    }

    /** Orders the items by name and numbers their cells in that order. */
    public static void sortItems(Folder folder, ArrayList<ShortcutInfo> items) {
        Collections.sort(items, new Folder$24(Collator.getInstance(), 2));
        for (int i = 0; i < items.size(); i++) {
            items.get(i).cellX = i % COLUMNS;
            items.get(i).cellY = i / COLUMNS;
        }
    }

    /** Shows the items again in their cells. */
    public static void refreshContent(Folder folder) {
        ArrayList<ShortcutInfo> items = folder.mInfo.contents;
        folder.mContent.getShortcutsAndWidgets().removeAllViews();
        folder.mContent.setGridSize(COLUMNS, Math.max(1, (items.size() + COLUMNS - 1) / COLUMNS));
        Collections.sort(items, new Folder$24(folder, 0));
        for (int i = 0; i < items.size(); i++) {
            ShortcutInfo item = items.get(i);
            item.cellX = i % COLUMNS;
            item.cellY = i / COLUMNS;
            folder.mContent.addViewToCellLayout(folder.mLauncher.createShortcut(item), item);
        }
        int cell = folder.getResources().getDimensionPixelSize(R.dimen.folder_cell_height);
        folder.mContent.getLayoutParams().height = cell * folder.mContent.mCountY;
        folder.mContent.requestLayout();
        folder.mItemsInvalidated = false;
    }

    /** Saves the sorted order and shows it on the folder's icon. */
    public static void onItemsSorted(Folder folder) {
        folder.completeRunnable(true);
        folder.mFolderIcon.onItemsChanged();
    }

    /** Saves every item's cell in the folder. */
    public void completeRunnable(boolean success) {
        for (View view : getItemsInReadingOrder()) {
            ItemInfo item = (ItemInfo) view.getTag();
            LauncherModel.moveItemInDatabase(getContext(), item, mInfo.id, 0, item.cellX, item.cellY);
        }
    }

    /** The item views row by row, left to right. */
    public ArrayList<View> getItemsInReadingOrder() {
        ArrayList<View> views = new ArrayList<>();
        for (int y = 0; y < mContent.mCountY; y++) {
            for (int x = 0; x < mContent.mCountX; x++) {
                View child = mContent.mShortcutsAndWidgets.getChildAt(x, y);
                if (child != null && !views.contains(child)) {
                    views.add(child);
                }
            }
        }
        return views;
    }

    /** Saves the edited name; an empty name becomes the default folder name. */
    public void doneEditingFolderName() {
        String name = mFolderName.getText().toString().trim();
        if (name.isEmpty()) {
            name = getContext().getString(R.string.folder_hint_text);
            mFolderName.setText(name);
        }
        mInfo.title = name;
        LauncherModel.moveItemInDatabase(getContext(), mInfo, mInfo.container, mInfo.screenId, mInfo.cellX, mInfo.cellY);
        mFolderIcon.onItemsChanged();
        mFolderName.clearFocus();
    }

    /** An item dragged inside the folder is over the cell: the others make room for it there. */
    void onDragOver(int cellX, int cellY) {
        if (cellX == mTargetCell[0] && cellY == mTargetCell[1]) {
            return;
        }
        mTargetCell[0] = Math.min(cellX, COLUMNS - 1);
        mTargetCell[1] = Math.min(cellY, mContent.mCountY - 1);
        mTargetRank = mTargetCell[0] + mTargetCell[1] * COLUMNS;
        mContent.setItemPlacementDirty(true);
        removeCallbacks(mReorder);
        postDelayed(mReorder, REORDER_DELAY);
    }

    private final Runnable mReorder = () -> new Folder$12(this).onAlarm();

    /** A drag of one of the folder's items starts: its cell is the empty one. */
    void onDragStart(ItemInfo item) {
        mEmptyCell[0] = item.cellX;
        mEmptyCell[1] = item.cellY;
        mTargetCell[0] = item.cellX;
        mTargetCell[1] = item.cellY;
        mEmptyCellRank = item.cellX + item.cellY * COLUMNS;
    }

    /** The dragged item is dropped in the folder: it takes the empty cell and the order is saved. */
    void onDropInside(View view, ItemInfo item) {
        removeCallbacks(mReorder);
        new Folder$12(this).onAlarm();
        ((CellLayout.LayoutParams) view.getLayoutParams()).cellX = mEmptyCell[0];
        ((CellLayout.LayoutParams) view.getLayoutParams()).cellY = mEmptyCell[1];
        item.cellX = mEmptyCell[0];
        item.cellY = mEmptyCell[1];
        view.setVisibility(VISIBLE);
        mContent.setItemPlacementDirty(false);
        post(new Folder$7(this, 1));
        mFolderIcon.onItemsChanged();
    }

    /** A drag left the folder: the folder closes and the item goes on to the desktop. */
    public void completeDragExit() {
        mLauncher.closeFolder();
    }

    /** Opens above the desktop, growing out of its icon. */
    void animateOpen() {
        DragLayer dragLayer = mLauncher.getDragLayer();
        if (getParent() == null) {
            int width = dragLayer.getWidth() * 4 / 5;
            mOverlay.addView(this, new FrameLayout.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (mOverlay.getParent() == null) {
            dragLayer.addView(mOverlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDimension(R.dimen.folder_corner_radius));
        background.setColor(SettingData.getFolderBackgroundColor(getContext()));
        setBackground(background);
        int[] icon = new int[2];
        mFolderIcon.getLocationInWindow(icon);
        mStartTranslationX = icon[0] + mFolderIcon.getWidth() / 2f - dragLayer.getWidth() / 2f;
        mStartTranslationY = icon[1] + mFolderIcon.getHeight() / 2f - dragLayer.getHeight() / 2f;
        mIconTranslationX = -mStartTranslationX;
        mIconTranslationY = -mStartTranslationY;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(new Folder$16(this));
        animator.addListener(new Folder$11(this, false, 0));
        animator.addListener(new Folder$6(this, 0));
        animator.start();
    }

    /** Shrinks back into its icon; at the end the icon shows again and the overlay goes. */
    void animateClosed() {
        if (mFolderName.hasFocus()) {
            doneEditingFolderName();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(250);
        animator.addUpdateListener(new Folder$18(this, 0));
        animator.addListener(new Folder$19(this, 0));
        animator.start();
    }

    boolean isAnimating() {
        return mState == 1;
    }
}
