package com.welrovan.os14.launcher;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.search.SearchActivity;
import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.os14.widget.search.SelectSearchStyleActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.welrovan.os14.launcher.widget.QuickAction;
import com.welrovan.os14.launcher.widget.QuickAction$onActionListener;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.welrovan.toolboxlib.ToolboxActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.navigation.ThemeNavigator;
import gallery.GalleryWidget;
import toolbox.ThemeResultItem;

/**
 * The home screen: the app's MAIN/LAUNCHER and HOME activity, host of the desktop's pages and the
 * dock. A tap launches an icon or opens a folder; a long press opens the quick actions and picks
 * the icon up for a drag (onto another icon it makes a folder). Its listeners are top-level
 * Launcher$N and Folder$N classes, so it has no anonymous class of its own.
 */
public class Launcher extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener,
        QuickAction$onActionListener, ActivityContext {
    static final int ACTION_REMOVE = 1;
    static final int ACTION_APP_INFO = 2;
    static final int ACTION_EDIT_ICONS = 3;
    static final int ACTION_EDIT_INFO = 4;
    /** The results of ChangeIconSelectActivity (Folder$12) and of EditInfoActivity: an icon or name changed. */
    static final int REQUEST_CHANGE_ICON = 16;
    static final int REQUEST_EDIT_INFO = 17;
    /** The drawer's custom sort screen (DraggableGridViewPagerTestActivity): its order was stored. */
    static final int REQUEST_CUSTOM_SORT = 18;
    static final String ACTION_APPLY_THEME = "com.welrovan.os14.launcher.ACTION_APPLY_THEME";

    /** Set while the gesture tutorial (TeachingView) is showing over the launcher. */
    public static boolean isShowTeachingView;
    public static BitmapDrawable sBackgroundIconBelow;

    /** Orders shortcuts by their row id (kind 0), so two copies of one app stay two keys. */
    public static class ItemComparator implements Comparator<ShortcutInfo> {
        final int kind;

        public ItemComparator(int kind) {
            this.kind = kind;
        }

        @Override
        public int compare(ShortcutInfo a, ShortcutInfo b) {
            return Long.compare(a.id, b.id);
        }
    }

    /** Opens the launcher's settings (DelayedActionRunnable kind 1). */
    public static class OpenSettingsTask {
        public final Launcher outer;

        public OpenSettingsTask(Launcher outer) {
            this.outer = outer;
        }
    }

    public Workspace mWorkspace;
    public View mChayeLoadingLayout;
    public View mWidgetsView;
    public EditModePagedView mEditModePagedView;
    /** The app library with the drawer's grid of every app, over the desktop while it is open. */
    OSAppLibraryLayout mAppLibrary;
    public OverviewEditPanel mOverviewEditPanel;
    public boolean isAlreadyOpenLockDialog;
    /** The photo widget that the photo picker's result goes to (e_2 kind 6), until it is given. */
    public kkwidget.PhotoWidget osPhotoWidget;
    /** The blurred wallpaper behind the built-in widgets' cards (before Android 13). */
    public blur.BlurWallpaperProvider mBlurWallpaperProvider;
    /** The installed apps, sorted by name, as the app drawer shows them. */
    public ArrayList<AppInfo> mDrawerShowApps = new ArrayList<>();
    /** The gallery widget that waits for the picked image (GalleryResultCallback). */
    public GalleryWidget osGalleryWidget;
    /** The themes and wallpapers suggested for the toolbox (HomeSuggestionTask kind 0). */
    public ArrayList<model.ThemeItem> suggestThemeDataBeans = new ArrayList<>();
    public ArrayList<beans.WallpaperBeans> suggestWallpaperBeans = new ArrayList<>();

    /** Makes the views of the built-in widgets that the desktop holds. */
    public final LauncherKKWidgetHost mKKWidgetHost = new LauncherKKWidgetHost(this);
    private Hotseat mHotseat;
    private DragLayer mDragLayer;
    private DragController mDragController;
    private LauncherModel mModel;
    private IconCache mIconCache;
    private Folder mOpenFolder;
    private QuickAction mQuickAction;
    private Launcher$68 mShakeListener;
    /** The pending close of the open folder while a drag is outside its content. */
    private Runnable mFolderCloseAlarm;
    private final BroadcastReceiver mThemeReceiver = new ThemeReceiver();
    private final BroadcastReceiver mWidgetReceiver = new WidgetReceiver(this);
    /** The search bar's id among the built-in widgets. */
    static final int SEARCH_WIDGET = 8081;
    /** The widget from the widget list that waits for its settings before it goes on the page. */
    LauncherAppWidgetInfo mPendingWidget;
    private ActivityResultLauncher<String> mGalleryPicker;
    private ActivityResultLauncher<PickVisualMediaRequest> mPhotoPicker;
    private ActivityResultLauncher<Intent> mToolbox;
    private boolean mDefaultLauncherAsked;

    /** A theme was applied: the desktop is loaded again with the new icons. */
    static final class ThemeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LauncherAppState.getInstance(context).getModel().forceReload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherAppState app = LauncherAppState.getInstance(this);
        mModel = app.getModel();
        mBlurWallpaperProvider = new blur.BlurWallpaperProvider(this);
        mIconCache = app.getIconCache();
        setContentView(R.layout.launcher);
        mDragLayer = findViewById(R.id.launcher);
        mDragController = new DragController(this);
        mDragLayer.setDragController(mDragController);
        mWorkspace = findViewById(R.id.workspace);
        mHotseat = findViewById(R.id.hotseat);
        mAppLibrary = findViewById(R.id.app_library);
        mOverviewEditPanel = findViewById(R.id.overview_edit_panel);
        mEditModePagedView = findViewById(R.id.edit_mode_paged_view);
        DeviceProfile grid = getDeviceProfile();
        mHotseat.curLayout.setGridSize((int) grid.numHotseatIcons, 1);
        mWorkspace.setup(this, findViewById(R.id.page_indicator));
        findViewById(R.id.page_indicator).setOnLongClickListener(new OnLongClickDialogListener(this));
        ContextCompat.registerReceiver(this, mThemeReceiver, new IntentFilter(ACTION_APPLY_THEME),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, mWidgetReceiver, new IntentFilter("action_create_search_widget_view"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        mGalleryPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new GalleryResultCallback(this));
        mPhotoPicker = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(),
                uris -> new com.bumptech.glide.e_2(this, 6).onActivityResult(uris));
        mToolbox = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onToolboxPick);
        Workspace.mSwipeGestureOn = "1".equals(SettingData.getGuestureAction(this, "pref_guesture_swipe_down"));
        // The common apps come first on a new desktop, so they are found before it is loaded.
        LauncherModel.sWorker.post(new LauncherBackgroundTask(this, 1));
        if (SettingData.getIsFirstRunWelcome(this)) {
            mDragLayer.addView(LayoutInflater.from(this).inflate(R.layout.launcher_loading_terms, mDragLayer, false));
        } else {
            new OldUserMigrationTask(this, 0).run();
        }
        executor.BackgroundExecutor.execute(new OldUserMigrationTask(this, 1));
        // The ads' SDK is set up now; the toolbox's suggestions are made off the main thread.
        new HomeSuggestionTask(this, 1).run();
        executor.BackgroundExecutor.execute(new HomeSuggestionTask(this, 0));
        mModel.startLoader(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from rating the app (the rate dialog's Rate) after over 10 s, the rate prompt stops.
        com.android.wallpaper.module.PrimeHelper.checkRateReturn(this);
        SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            mShakeListener = new Launcher$68(this);
            sensors.registerListener(mShakeListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (!mDefaultLauncherAsked && !SettingData.getIsFirstRunWelcome(this) && !LauncherSetting.isDefaultLauncher(this)) {
            mDefaultLauncherAsked = true;
            SetDefaultLauncherDialog dialog = new SetDefaultLauncherDialog(this);
            dialog.setListener(new Launcher$15(this, dialog));
            dialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mShakeListener != null) {
            ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(mShakeListener);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mThemeReceiver);
        unregisterReceiver(mWidgetReceiver);
        super.onDestroy();
    }

    public DeviceProfile getDeviceProfile() {
        return LauncherAppState.getInstance(this).initDynamicGrid(this, false, 0, 0, 0, 0, 0, 0);
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    public DragLayer getDragLayer() {
        return mDragLayer;
    }

    public DragController getDragController() {
        return mDragController;
    }

    Folder getOpenFolder() {
        return mOpenFolder;
    }

    /** Shows the loaded desktop: its pages, the items on them and in the dock, and the apps' list. */
    void bindWorkspace(ArrayList<Long> screens, ArrayList<ItemInfo> items, ArrayList<AppInfo> apps) {
        closeFolder();
        mDrawerShowApps = apps;
        mWorkspace.removeAllWorkspaceScreens();
        mHotseat.curLayout.getShortcutsAndWidgets().removeAllViews();
        for (long screenId : screens) {
            mWorkspace.insertNewWorkspaceScreen(screenId);
        }
        for (ItemInfo item : items) {
            bindItem(item);
        }
        mWorkspace.moveToScreen(mWorkspace.mCurrentPage);
    }

    /** Redraws the drawer's apps with the icons of the model's icon cache, after an icon theme change. */
    public void refreshAllAppsView() {
        for (AppInfo app : mDrawerShowApps) {
            app.iconBitmap = getModel().mIconCache.getIcon(app.intent);
        }
        mAppLibrary.mAppsCustomizeTabHost.mAppsCustomizePane.setApps(mDrawerShowApps);
    }

    /** Opens the app library with the current apps (the dock's all-apps button, SwitchClickListener kind 17). */
    public void showAllApps(boolean animated, boolean refresh) {
        if (refresh) {
            mAppLibrary.mAppsCustomizeTabHost.mAppsCustomizePane.setApps(mDrawerShowApps);
        }
        mAppLibrary.setVisibility(View.VISIBLE);
        if (animated) {
            mAppLibrary.setAlpha(0f);
            mAppLibrary.animate().alpha(1f).start();
        }
    }

    /** Shows the items added to the desktop and the apps added to the drawer. */
    public void bindAppsAdded(ArrayList<Long> newScreens, ArrayList<ItemInfo> addNotAnimated, ArrayList<ItemInfo> addAnimated,
            ArrayList<AppInfo> addedApps) {
        for (long screenId : newScreens) {
            mWorkspace.insertNewWorkspaceScreen(screenId);
        }
        ArrayList<ItemInfo> added = new ArrayList<>(addNotAnimated);
        added.addAll(addAnimated);
        for (ItemInfo item : added) {
            if (bindItem(item)) {
                LauncherModel.sBgDataModel.workspaceItems.add(item);
            }
        }
        mDrawerShowApps.addAll(addedApps);
    }

    /** Adds the item's view to its page or the dock; false when its cell is taken or its page gone. */
    boolean bindItem(ItemInfo item) {
        View view;
        if (item instanceof ShortcutInfo) {
            view = createShortcut((ShortcutInfo) item);
        } else if (item instanceof FolderInfo) {
            view = createFolderIcon((FolderInfo) item);
        } else if (item.itemType == LauncherSettings$Favorites.ITEM_TYPE_KK_WIDGET) {
            LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) item;
            view = mKKWidgetHost.createView(this, info.appWidgetId, info, info.id);
            if (view == null) {
                return false;
            }
        } else {
            return false;
        }
        CellLayout layout = getLayout(item);
        return layout != null && layout.addViewToCellLayout(view, item);
    }

    private CellLayout getLayout(ItemInfo item) {
        return item.container == LauncherSettings$Favorites.CONTAINER_HOTSEAT ? mHotseat.curLayout
                : mWorkspace.getScreenWithId(item.screenId);
    }

    /** An icon view for the shortcut; a tap launches it, a long press offers its actions. */
    View createShortcut(ShortcutInfo info) {
        BubbleTextView view = (BubbleTextView) LayoutInflater.from(this).inflate(R.layout.application, null, false);
        view.applyFromShortcutInfo(info, mIconCache);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return view;
    }

    FolderIcon createFolderIcon(FolderInfo info) {
        FolderIcon icon = (FolderIcon) LayoutInflater.from(this).inflate(R.layout.folder_icon, null, false);
        icon.bind(this, info);
        icon.setOnClickListener(this);
        icon.setOnLongClickListener(this);
        if (info.spanX > 1) {
            icon.post(new FolderExpandTask(icon));
        }
        return icon;
    }

    /** Shows a saved 2x2 folder expanded once it is laid out. */
    static final class FolderExpandTask implements Runnable {
        final FolderIcon icon;

        FolderExpandTask(FolderIcon icon) {
            this.icon = icon;
        }

        @Override
        public void run() {
            icon.mInfo.spanX = 1;
            icon.expandFolder(0);
        }
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof ShortcutInfo) {
            startActivitySafely(((ShortcutInfo) tag).intent);
        } else if (tag instanceof FolderInfo) {
            openFolder((FolderIcon) v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        Object tag = v.getTag();
        if (v.getParent() == mWorkspace) {
            showHomeMenu();
            return true;
        }
        if (!(tag instanceof ItemInfo) || mDragController.isDragging()) {
            return false;
        }
        mQuickAction = new QuickAction(this);
        if (tag instanceof FolderInfo) {
            mQuickAction.addActionItem(121, getString(R.string.folder_expand));
            mQuickAction.addActionItem(122, getString(R.string.folder_shrink));
            mQuickAction.setOnActionItemClickListener(new Folder$5(new Workspace$25(v)));
        } else {
            mQuickAction.addActionItem(ACTION_REMOVE, getString(R.string.action_remove));
            mQuickAction.addActionItem(ACTION_APP_INFO, getString(R.string.action_app_info));
            mQuickAction.addActionItem(ACTION_EDIT_ICONS, getString(R.string.action_edit_icons));
            mQuickAction.addActionItem(ACTION_EDIT_INFO, getString(R.string.action_edit_info));
            mQuickAction.setOnActionItemClickListener(this);
        }
        mQuickAction.show(v);
        Rect bounds = new Rect();
        v.getDrawingRect(bounds);
        mDragLayer.offsetDescendantRectToMyCoords(v, bounds);
        mDragController.startDrag(v, (ItemInfo) tag, bounds.exactCenterX(), bounds.exactCenterY());
        return true;
    }

    void dismissQuickAction() {
        if (mQuickAction != null) {
            mQuickAction.dismiss();
        }
    }

    /**
     * The quick actions of an app's icon: remove it from the desktop, open the app's details, open
     * the icon editor over the dock and the page on screen, or edit this app's icon and name.
     */
    @Override
    public void onActionClick(View view, int actionId, Object data) {
        mDragController.cancelDrag();
        ShortcutInfo info = (ShortcutInfo) data;
        if (actionId == ACTION_REMOVE) {
            removeItem(view, info);
        } else if (actionId == ACTION_APP_INFO) {
            startActivitySafely(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.fromParts("package", info.intent.getComponent().getPackageName(), null)));
        } else if (actionId == ACTION_EDIT_ICONS) {
            new ColorIconEditBottomDialogFragment(this).show(getSupportFragmentManager(), "ColorIconEditBottomDialogFragment");
        } else if (actionId == ACTION_EDIT_INFO) {
            startActivityForResult(new Intent(this, EditInfoActivity.class).putExtra(EditInfoActivity.EXTRA_COMPONENT,
                    info.intent.getComponent().flattenToString()), REQUEST_EDIT_INFO);
        }
    }

    /** A changed icon or name is saved (IconCache2): the desktop is loaded again with it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_CHANGE_ICON || requestCode == REQUEST_EDIT_INFO) && resultCode == RESULT_OK) {
            mModel.forceReload();
        } else if (requestCode == REQUEST_CUSTOM_SORT && resultCode == RESULT_OK) {
            mAppLibrary.mAppsCustomizeTabHost.mAppsCustomizePane.refreshAppsViewAfterChangeSort();
        }
    }

    /** An app of the overview's edit panel goes to the first free cell of the page shown. */
    void addToCurrentPage(AppInfo app) {
        long screenId = mWorkspace.getScreenIdForPageIndex(mWorkspace.getCurrentPage());
        int[] cell = mWorkspace.getScreenWithId(screenId).findVacantCell();
        if (cell == null) {
            return;
        }
        ShortcutInfo shortcut = new ShortcutInfo(app);
        LauncherModel.addItemToDatabase(this, shortcut, LauncherSettings$Favorites.CONTAINER_DESKTOP, screenId, cell[0], cell[1]);
        bindItem(shortcut);
        LauncherModel.sBgDataModel.workspaceItems.add(shortcut);
    }

    /** Back leaves the overview once the key's own handling is done (DelayedViewTask kind 4). */
    @Override
    public void onBackPressed() {
        if (mWorkspace.mState == 1) {
            mWorkspace.post(new app.handlers.DelayedViewTask(mWorkspace, 4));
        } else {
            super.onBackPressed();
        }
    }

    /** Takes the item off the desktop, the dock or its folder, and out of the database. */
    void removeItem(View view, ShortcutInfo info) {
        if (info.container >= 0) {
            FolderInfo folder = LauncherModel.sBgDataModel.folders.get(info.container);
            if (folder != null) {
                folder.remove(info, false);
            }
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            mWorkspace.removeWorkspaceItem(view);
        }
        LauncherModel.deleteItemFromDatabase(this, info);
    }

    /** Opens the folder above the desktop. */
    void openFolder(FolderIcon icon) {
        closeFolder();
        mOpenFolder = icon.getFolder();
        mOpenFolder.animateOpen();
    }

    public void closeFolder() {
        if (mOpenFolder != null) {
            mOpenFolder.animateClosed();
            mOpenFolder = null;
        }
    }

    public void closeCurrentFolder() {
        closeFolder();
    }

    /** The drag is over the point: an open folder makes room under it, or closes when it leaves. */
    void onDragOver(ItemInfo info, float x, float y) {
        Folder folder = mOpenFolder;
        if (folder == null || info.container != folder.mInfo.id) {
            return;
        }
        Rect content = new Rect();
        folder.mContent.getDrawingRect(content);
        mDragLayer.offsetDescendantRectToMyCoords(folder.mContent, content);
        if (content.contains((int) x, (int) y)) {
            if (mFolderCloseAlarm != null) {
                folder.removeCallbacks(mFolderCloseAlarm);
                mFolderCloseAlarm = null;
            }
            folder.onDragOver((int) ((x - content.left) * folder.mContent.mCountX / content.width()),
                    (int) ((y - content.top) * folder.mContent.mCountY / content.height()));
        } else if (mFolderCloseAlarm == null) {
            mFolderCloseAlarm = () -> {
                mFolderCloseAlarm = null;
                new Folder$14(folder).onAlarm();
            };
            folder.postDelayed(mFolderCloseAlarm, Folder.REORDER_DELAY);
        }
    }

    /**
     * Drops the item at the point: inside its open folder it takes its new place; onto an app it
     * makes a folder of the two; onto a folder it joins it; onto a free cell it moves there.
     */
    void onDrop(ItemInfo item, View source, float x, float y) {
        if (mOpenFolder != null && item.container == mOpenFolder.mInfo.id) {
            mOpenFolder.onDropInside(source, item);
            return;
        }
        Rect bounds = new Rect();
        CellLayout layout = mHotseat.curLayout;
        layout.getDrawingRect(bounds);
        mDragLayer.offsetDescendantRectToMyCoords(layout, bounds);
        if (!bounds.contains((int) x, (int) y)) {
            layout = mWorkspace.getScreenWithId(mWorkspace.getScreenIdForPageIndex(mWorkspace.getCurrentPage()));
            layout.getDrawingRect(bounds);
            mDragLayer.offsetDescendantRectToMyCoords(layout, bounds);
            if (!bounds.contains((int) x, (int) y)) {
                return;
            }
        }
        int cellX = (int) ((x - bounds.left) * layout.mCountX / bounds.width());
        int cellY = (int) ((y - bounds.top) * layout.mCountY / bounds.height());
        long container = layout == mHotseat.curLayout ? LauncherSettings$Favorites.CONTAINER_HOTSEAT
                : LauncherSettings$Favorites.CONTAINER_DESKTOP;
        long screenId = layout == mHotseat.curLayout ? cellX : mWorkspace.getScreenIdForPageIndex(mWorkspace.getCurrentPage());
        View target = layout.mShortcutsAndWidgets.getChildAt(cellX, cellY);
        if (target == source || !(item instanceof ShortcutInfo) && target != null) {
            return;
        }
        ShortcutInfo shortcut = item instanceof ShortcutInfo ? (ShortcutInfo) item : null;
        if (target != null && target.getTag() instanceof ShortcutInfo) {
            ShortcutInfo other = (ShortcutInfo) target.getTag();
            takeOut(source, shortcut);
            mWorkspace.removeWorkspaceItem(target);
            FolderInfo folder = new FolderInfo();
            folder.title = getString(R.string.folder_hint_text);
            LauncherModel.addItemToDatabase(this, folder, container, screenId, other.cellX, other.cellY);
            addToFolder(folder, other);
            addToFolder(folder, shortcut);
            LauncherModel.sBgDataModel.workspaceItems.add(folder);
            LauncherModel.sBgDataModel.folders.put(folder.id, folder);
            int[] cell = {folder.cellX, folder.cellY};
            mWorkspace.post(new WidgetListRunnable(createFolderIcon(folder), layout, mWorkspace, folder, cell, 0));
        } else if (target != null && target.getTag() instanceof FolderInfo) {
            takeOut(source, shortcut);
            addToFolder((FolderInfo) target.getTag(), shortcut);
        } else if (target == null) {
            takeOut(source, item);
            LauncherModel.moveItemInDatabase(this, item, container, screenId, cellX, cellY);
            bindItem(item);
            LauncherModel.sBgDataModel.workspaceItems.add(item);
        }
    }

    /** Takes a dropped item's view from where it was. */
    private void takeOut(View source, ItemInfo item) {
        if (item.container >= 0) {
            FolderInfo from = LauncherModel.sBgDataModel.folders.get(item.container);
            if (from != null) {
                from.remove((ShortcutInfo) item, true);
            }
        }
        if (source.getParent() != null) {
            ((android.view.ViewGroup) source.getParent()).removeView(source);
        }
        LauncherModel.sBgDataModel.workspaceItems.remove(item);
    }

    /** Puts the shortcut in the folder's next cell and saves it there. */
    void addToFolder(FolderInfo folder, ShortcutInfo shortcut) {
        int rank = folder.contents.size();
        LauncherModel.moveItemInDatabase(this, shortcut, folder.id, 0, rank % Folder.COLUMNS, rank / Folder.COLUMNS);
        folder.add(shortcut);
    }

    /** Offers the apps that are not in the folder yet; the chosen ones are added. */
    public void requestAddAppsToFolder(FolderInfo folder) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (AppInfo app : mDrawerShowApps) {
            boolean present = false;
            for (ShortcutInfo item : folder.contents) {
                present |= item.intent != null && app.componentName.equals(item.intent.getComponent());
            }
            if (!present) {
                apps.add(app);
            }
        }
        CharSequence[] labels = new CharSequence[apps.size()];
        boolean[] checked = new boolean[apps.size()];
        for (int i = 0; i < apps.size(); i++) {
            labels[i] = apps.get(i).title;
        }
        new AlertDialog.Builder(this).setTitle(R.string.folder_add_apps)
                .setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ArrayList<AppInfo> chosen = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            chosen.add(apps.get(i));
                        }
                    }
                    addAppsToFolder(folder, chosen);
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    void addAppsToFolder(FolderInfo folder, List<AppInfo> apps) {
        for (AppInfo app : apps) {
            ShortcutInfo shortcut = new ShortcutInfo(app);
            int rank = folder.contents.size();
            LauncherModel.addItemToDatabase(this, shortcut, folder.id, 0, rank % Folder.COLUMNS, rank / Folder.COLUMNS);
            folder.add(shortcut);
            // The app moves into the folder: its other shortcuts go, the newest (this one) stays.
            new MultiTaskRunnable(1, this, shortcut.toComponentKey()).run();
        }
        if (folder.listener != null && folder.listener.getFolder() != null) {
            Folder.refreshContent(folder.listener.getFolder());
        }
    }

    /**
     * Puts each group of apps (LauncherBean) into a folder of its name on the first free cells of
     * the desktop, then closes the progress dialog (WidgetListRunnable kind 1).
     */
    public static void bindWorkspaceItems(Launcher launcher, Workspace workspace, ArrayList items, Launcher host,
            progress.ThemeProgressDialog progressDialog) {
        for (Object entry : items) {
            LauncherBean bean = (LauncherBean) entry;
            if (bean.getApps().isEmpty()) {
                continue;
            }
            CellLayout page = null;
            int[] cell = null;
            for (int i = 0; i < workspace.getChildCount() && cell == null; i++) {
                page = (CellLayout) workspace.getChildAt(i);
                cell = page.findVacantCell();
            }
            if (cell == null) {
                page = launcher.addWorkspaceScreen();
                cell = new int[] {0, 0};
            }
            FolderInfo folder = new FolderInfo();
            folder.title = bean.getTitle();
            long screenId = workspace.getScreenIdForPageIndex(workspace.indexOfChild(page));
            LauncherModel.addItemToDatabase(host, folder, LauncherSettings$Favorites.CONTAINER_DESKTOP, screenId, cell[0], cell[1]);
            for (ShortcutInfo app : bean.getApps()) {
                ShortcutInfo copy = new ShortcutInfo();
                copy.intent = app.intent;
                copy.title = app.title;
                copy.mIcon = app.mIcon;
                copy.itemType = app.itemType;
                int rank = folder.contents.size();
                LauncherModel.addItemToDatabase(host, copy, folder.id, 0, rank % Folder.COLUMNS, rank / Folder.COLUMNS);
                folder.contents.add(copy);
            }
            LauncherModel.sBgDataModel.workspaceItems.add(folder);
            LauncherModel.sBgDataModel.folders.put(folder.id, folder);
            launcher.bindItem(folder);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /** Adds an empty page after the last one, saved in the database. */
    CellLayout addWorkspaceScreen() {
        long screenId = 0;
        for (long id : mWorkspace.mScreenOrder) {
            screenId = Math.max(screenId, id + 1);
        }
        ContentValues values = new ContentValues();
        values.put("_id", screenId);
        values.put(LauncherSettings$WorkspaceScreens.SCREEN_RANK, screenId);
        getContentResolver().insert(LauncherSettings$WorkspaceScreens.CONTENT_URI, values);
        return mWorkspace.insertNewWorkspaceScreen(screenId);
    }

    /** Before tidying: folders close and there is a page after the first for the apps to fill. */
    public static void prepareArrangeApps(Launcher launcher) {
        launcher.closeFolder();
        if (launcher.mWorkspace.getChildCount() < 2) {
            launcher.addWorkspaceScreen();
        }
    }

    /** The end of a state change's animation (overview, edit mode): the pages are drawn without their layers. */
    public static void onStateTransitionEnd(Launcher launcher) {
        launcher.mWorkspace.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    public static void onAnimationEnded(Launcher launcher) {
        launcher.mWorkspace.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /** While an icon is dragged the pages shrink a little, so that the next ones show. */
    public void enterSpringLoadedDragMode() {
        mWorkspace.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200).start();
    }

    public void hideNotificationBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** The overview with the edit panel (add apps, widgets, wallpapers); drawn on a layer while it animates. */
    public void overviewModeWithAddEdit() {
        mWorkspace.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWorkspace.enterOverviewMode(true).addListener(new Folder$6(new Launcher$123(this), 5));
    }

    /**
     * Before the search page opens from a widget. The search page lists the launchable apps
     * itself and keeps no recent-apps list, so there is nothing to hand over.
     */
    public void setRecentAppsToSearchPage() {
    }

    /** The dock's voice button: starts voice search. */
    public void startVoice() {
        startActivitySafely(new Intent(Intent.ACTION_VOICE_COMMAND).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The common apps (iOS flavour's first run): found again, then the desktop is loaded again. */
    public void bindIOSCommonApps() {
        LauncherModel.sWorker.post(new LauncherBackgroundTask(this, 1));
        mModel.forceReload();
    }

    /**
     * A long press on a page's free space: edit the pages, arrange the apps, change an app's icon,
     * the settings, the store's themes or wallpapers, the toolbox of suggested ones, or the widgets.
     */
    void showHomeMenu() {
        new AlertDialog.Builder(this).setItems(R.array.home_menu, new LauncherDialogClickListener(this, 0))
                .setNegativeButton(android.R.string.cancel, new LauncherDialogClickListener(this, 1)).show();
    }

    public static void onChoiceDialogClick(Launcher launcher, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == 0) {
            launcher.mWorkspace.post(new Folder$8(new Launcher$40(launcher), 7));
        } else if (which == 1) {
            new AlertDialog.Builder(launcher).setMessage(R.string.arrange_apps_message)
                    .setPositiveButton(android.R.string.ok, new MultiActionDialogClickListener(launcher, 0))
                    .setNegativeButton(android.R.string.cancel, null).show();
        } else if (which == 2) {
            new EditItemInfo(launcher).showAppPicker();
        } else if (which == 3) {
            launcher.mWorkspace.post(new DelayedActionRunnable(new OpenSettingsTask(launcher), 1));
        } else if (which == 4) {
            KKStoreTabHostActivity.openTab(launcher, "THEME", 0, false);
        } else if (which == 5) {
            launcher.startActivity(new Intent(launcher, WallpaperTabActivity.class));
        } else if (which == 6) {
            launcher.mToolbox.launch(new Intent(launcher, ToolboxActivity.class));
        } else {
            launcher.showWidgets();
        }
    }

    /** The built-in widgets with their previews and sizes (mWidgetsView); the tapped one goes on the page on screen. */
    void showWidgets() {
        ArrayList<ItemInfo> widgets = LauncherKKWidgetHost.getKKWidgetInfo();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ItemInfo widget : widgets) {
            Map<String, Object> row = new HashMap<>();
            row.put("preview", LauncherKKWidgetHost.getPreviewImage((LauncherAppWidgetInfo) widget));
            row.put("size", getString(R.string.widget_size, widget.spanX, widget.spanY));
            rows.add(row);
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new SimpleAdapter(this, rows, R.layout.widget_list_item, new String[] {"preview", "size"},
                new int[] {R.id.widget_preview, R.id.widget_size}));
        mWidgetsView = grid;
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.widgets).setView(grid)
                .setNegativeButton(android.R.string.cancel, null).show();
        grid.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            addWidget((LauncherAppWidgetInfo) widgets.get(position));
        });
        grid.post(new Folder$13(this, 6));
    }

    /** Puts the widget in the first free cells of the page on screen and saves it; a full page is told with a toast. */
    void addWidget(LauncherAppWidgetInfo widget) {
        long screenId = mWorkspace.getScreenIdForPageIndex(mWorkspace.getCurrentPage());
        CellLayout page = mWorkspace.getScreenWithId(screenId);
        if (page.findVacantArea(widget.spanX, widget.spanY) == null) {
            Toast.makeText(this, R.string.widget_no_room, Toast.LENGTH_SHORT).show();
            return;
        }
        if (widget.appWidgetId == SEARCH_WIDGET && widget != mPendingWidget) {
            // The search bar is put on the page once its style is chosen (WidgetReceiver).
            mPendingWidget = widget;
            startActivitySafely(new Intent(this, SelectSearchStyleActivity.class).putExtra("appWidgetId", widget.appWidgetId)
                    .putExtra("is_drop_widget", true));
            return;
        }
        mPendingWidget = null;
        // The row's id comes first (some widgets keep their settings under it), and the view may
        // resize the widget (the weather bar takes the page's width) before its cells are chosen.
        LauncherModel.addItemToDatabase(this, widget, LauncherSettings$Favorites.CONTAINER_DESKTOP, screenId, 0, 0);
        View view = mKKWidgetHost.createView(this, widget.appWidgetId, widget, widget.id);
        int[] cell = page.findVacantArea(widget.spanX, widget.spanY);
        if (view == null || cell == null) {
            LauncherModel.deleteItemFromDatabase(this, widget);
            Toast.makeText(this, R.string.widget_no_room, Toast.LENGTH_SHORT).show();
            return;
        }
        LauncherModel.moveItemInDatabase(this, widget, LauncherSettings$Favorites.CONTAINER_DESKTOP, screenId, cell[0], cell[1]);
        page.addViewToCellLayout(view, widget);
        LauncherModel.sBgDataModel.workspaceItems.add(widget);
    }

    /** A widget's settings screen is done: the search bar waiting for its style goes on the page. */
    static final class WidgetReceiver extends BroadcastReceiver {
        final Launcher launcher;

        WidgetReceiver(Launcher launcher) {
            this.launcher = launcher;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LauncherAppWidgetInfo pending = launcher.mPendingWidget;
            if (pending != null && intent.getBooleanExtra("is_drop_widget", false)
                    && pending.appWidgetId == intent.getIntExtra("appWidgetId", -1)) {
                launcher.addWidget(pending);
            }
        }
    }

    public static void onChoiceDialogCancel(Launcher launcher, DialogInterface dialog) {
        dialog.dismiss();
    }

    /** The arrange dialog's OK: the pages after the first are tidied by name. */
    public static void onConfirmDialogClick(Launcher launcher, DialogInterface dialog) {
        dialog.dismiss();
        launcher.mWorkspace.tidyByShakeLeftUp();
    }

    /** Desktop search lists the recent apps, which needs usage access: asked for first. */
    public static void onDesktopSearchDialogConfirm(Launcher launcher, DialogInterface dialog) {
        dialog.dismiss();
        AppOpsManager appOps = (AppOpsManager) launcher.getSystemService(APP_OPS_SERVICE);
        if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                launcher.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
            new AlertDialog.Builder(launcher).setMessage(R.string.usage_access_message)
                    .setPositiveButton(android.R.string.ok, new UsageAccessDialogClickListener(launcher, 0))
                    .setNegativeButton(android.R.string.cancel, null).show();
            return;
        }
        SearchActivity.startSearch(launcher, false, false);
    }

    /** The permission dialog's OK: the images permission that the photo widgets read with is asked. */
    public static void onPermissionDialogConfirm(Launcher launcher, DialogInterface dialog) {
        dialog.dismiss();
        launcher.requestPermissions(new String[] {android.Manifest.permission.READ_MEDIA_IMAGES}, 3);
    }

    /** A theme or wallpaper picked in the toolbox opens in the store. */
    void onToolboxPick(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null) {
            return;
        }
        ThemeResultItem theme = (ThemeResultItem) data.getSerializableExtra("theme_item");
        for (model.ThemeItem item : suggestThemeDataBeans) {
            if (theme != null && item.name.equals(theme.name)) {
                ThemeNavigator.open(this, item);
                return;
            }
        }
        toolbox.WallpaperItemHolder wallpaper = (toolbox.WallpaperItemHolder) data.getSerializableExtra("wallpaper_item");
        for (beans.WallpaperBeans item : suggestWallpaperBeans) {
            if (wallpaper != null && item.name.equals(wallpaper.name)) {
                com.bumptech.glide.f.openWallpaperDetail(this, item);
                return;
            }
        }
    }

    /** The gallery widget's tap: an image is picked, and GalleryResultCallback shows it. */
    public void pickGalleryImage(GalleryWidget widget) {
        osGalleryWidget = widget;
        mGalleryPicker.launch("image/*");
    }

    /** The photo widget's tap: photos are picked, and e_2 kind 6 gives them to the widget. */
    public void pickPhotos(kkwidget.PhotoWidget widget) {
        osPhotoWidget = widget;
        p7.PhotoPickerHelper.launch(new PickVisualMediaRequest.Builder(), ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE, mPhotoPicker);
    }

    /** Starts the app; a missing app is told with a toast. */
    boolean startActivitySafely(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
