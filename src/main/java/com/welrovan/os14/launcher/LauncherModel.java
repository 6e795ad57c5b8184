package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.welrovan.os14.launcher.setting.data.SettingData;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Loads the installed apps and the saved desktop on the worker thread and binds them to the
 * Launcher on the main thread. On the first run the desktop is laid out from the apps: the common
 * apps first, then the others by name, the first ones in the dock.
 */
public class LauncherModel {
    public static final HandlerThread sWorkerThread = new HandlerThread("launcher-loader");
    static {
        sWorkerThread.start();
    }
    static final Handler sWorker = new Handler(sWorkerThread.getLooper());

    /** What the desktop holds: its items (shortcuts, folders, widgets) and the folders by id. */
    public static class BgDataModel {
        public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();
        public final HashMap<Long, FolderInfo> folders = new HashMap<>();

        void clear() {
            workspaceItems.clear();
            folders.clear();
        }
    }

    public static final BgDataModel sBgDataModel = new BgDataModel();
    /** The installed common apps, in the order of the rank list (LauncherBackgroundTask kind 1). */
    public static final ArrayList<ComponentName> sCommonAppsCN = new ArrayList<>();

    /**
     * The recolour pack's drawable for each of the launcher's own icon drawables, by drawable name
     * (the themed-icon map's entries for the launcher's package; IconCache fills it).
     */
    public static final HashMap<String, String> wallAdapterResourceName = new HashMap<>();

    public final IconCache mIconCache;
    private final LauncherAppState mApp;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<Launcher> mCallbacks = new WeakReference<>(null);

    LauncherModel(LauncherAppState app, IconCache iconCache) {
        mApp = app;
        mIconCache = iconCache;
    }

    /** Loads on the worker thread, then binds to the launcher. */
    public void startLoader(Launcher launcher) {
        mCallbacks = new WeakReference<>(launcher);
        sWorker.post(this::loadAndBind);
    }

    /** Loads the apps and the desktop again, with fresh icons, and binds them. */
    public void forceReload() {
        mIconCache.flush();
        Launcher launcher = mCallbacks.get();
        if (launcher != null) {
            startLoader(launcher);
        }
    }

    private void loadAndBind() {
        Launcher launcher = mCallbacks.get();
        if (launcher == null) {
            return;
        }
        Context context = mApp.getContext();
        ArrayList<AppInfo> apps = AllAppsList.loadAll(context, mIconCache);
        Set<String> hidden = SettingData.getHideApps(context);
        apps.removeIf(app -> hidden.contains(app.componentName.flattenToString()));
        DeviceProfile grid = mApp.initDynamicGrid(context, false, 0, 0, 0, 0, 0, 0);
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(LauncherSettings$Favorites.CONTENT_URI, null, null, null, null)) {
            if (cursor.getCount() == 0) {
                createDefaultWorkspace(context, apps, grid);
            }
        }
        ArrayList<Long> screens = loadScreens(resolver);
        ArrayList<ItemInfo> items = loadWorkspace(context, apps);
        synchronized (sBgDataModel) {
            sBgDataModel.clear();
            sBgDataModel.workspaceItems.addAll(items);
            for (ItemInfo item : items) {
                if (item instanceof FolderInfo) {
                    sBgDataModel.folders.put(item.id, (FolderInfo) item);
                }
            }
        }
        mMainHandler.post(() -> {
            Launcher current = mCallbacks.get();
            if (current != null) {
                current.bindWorkspace(screens, items, apps);
            }
        });
    }

    /**
     * The common apps, then the others; the first ones fill the dock and the rest fill pages. The
     * apps left out on OS14's first run (IOSSelectUsedAppsActivity) stay off.
     */
    private void createDefaultWorkspace(Context context, ArrayList<AppInfo> apps, DeviceProfile grid) {
        List<String> removed = Arrays.asList(SettingData.getOS14RemoveAppsComponentName(context).split(";"));
        apps = new ArrayList<>(apps);
        apps.removeIf(app -> removed.contains(app.componentName.toShortString()));
        ArrayList<AppInfo> ordered = new ArrayList<>();
        synchronized (sCommonAppsCN) {
            for (ComponentName componentName : sCommonAppsCN) {
                for (AppInfo app : apps) {
                    if (app.componentName.equals(componentName)) {
                        ordered.add(app);
                    }
                }
            }
        }
        for (AppInfo app : apps) {
            if (!ordered.contains(app)) {
                ordered.add(app);
            }
        }
        int dock = (int) grid.numHotseatIcons;
        int columns = (int) grid.numColumns;
        int perPage = columns * (int) grid.numRows;
        ContentResolver resolver = context.getContentResolver();
        for (int i = 0; i < ordered.size(); i++) {
            ShortcutInfo shortcut = new ShortcutInfo(ordered.get(i));
            if (i < dock) {
                addItemToDatabase(context, shortcut, LauncherSettings$Favorites.CONTAINER_HOTSEAT, i, i, 0);
                continue;
            }
            int position = (i - dock) % perPage;
            long screen = (i - dock) / perPage;
            if (position == 0) {
                ContentValues values = new ContentValues();
                values.put("_id", screen);
                values.put(LauncherSettings$WorkspaceScreens.SCREEN_RANK, screen);
                resolver.insert(LauncherSettings$WorkspaceScreens.CONTENT_URI, values);
            }
            addItemToDatabase(context, shortcut, LauncherSettings$Favorites.CONTAINER_DESKTOP, screen,
                    position % columns, position / columns);
        }
        if (ordered.size() <= dock) {
            ContentValues values = new ContentValues();
            values.put("_id", 0L);
            values.put(LauncherSettings$WorkspaceScreens.SCREEN_RANK, 0L);
            resolver.insert(LauncherSettings$WorkspaceScreens.CONTENT_URI, values);
        }
    }

    static ArrayList<Long> loadScreens(ContentResolver resolver) {
        ArrayList<Long> screens = new ArrayList<>();
        try (Cursor cursor = resolver.query(LauncherSettings$WorkspaceScreens.CONTENT_URI, new String[] {"_id"}, null,
                null, LauncherSettings$WorkspaceScreens.SCREEN_RANK + ", _id")) {
            while (cursor.moveToNext()) {
                screens.add(cursor.getLong(0));
            }
        }
        return screens;
    }

    /**
     * Reads the favorites: shortcuts of apps no longer installed are deleted, folders get their
     * shortcuts in cell order, and the desktop's items are returned.
     */
    private ArrayList<ItemInfo> loadWorkspace(Context context, ArrayList<AppInfo> apps) {
        HashMap<ComponentName, AppInfo> installed = new HashMap<>();
        Set<String> hidden = SettingData.getHideApps(context);
        for (AppInfo app : apps) {
            installed.put(app.componentName, app);
        }
        ArrayList<ItemInfo> items = new ArrayList<>();
        HashMap<Long, FolderInfo> folders = new HashMap<>();
        ArrayList<ShortcutInfo> inFolders = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        try (Cursor c = resolver.query(LauncherSettings$Favorites.CONTENT_URI, null, null, null,
                LauncherSettings$Favorites.CELLY + ", " + LauncherSettings$Favorites.CELLX)) {
            while (c.moveToNext()) {
                ItemInfo item;
                int itemType = c.getInt(c.getColumnIndexOrThrow(LauncherSettings$Favorites.ITEM_TYPE));
                if (itemType == LauncherSettings$Favorites.ITEM_TYPE_FOLDER) {
                    item = new FolderInfo();
                } else if (itemType == LauncherSettings$Favorites.ITEM_TYPE_APPLICATION
                        || itemType == LauncherSettings$Favorites.ITEM_TYPE_SHORTCUT) {
                    ShortcutInfo shortcut = new ShortcutInfo();
                    try {
                        shortcut.intent = Intent.parseUri(c.getString(c.getColumnIndexOrThrow(LauncherSettings$Favorites.INTENT)), 0);
                    } catch (URISyntaxException | NullPointerException e) {
                        shortcut.intent = null;
                    }
                    AppInfo app = shortcut.intent == null ? null : installed.get(shortcut.intent.getComponent());
                    if (app == null) {
                        ComponentName component = shortcut.intent == null ? null : shortcut.intent.getComponent();
                        if (component == null || !hidden.contains(component.flattenToString())) {
                            resolver.delete(rowUri(c), null, null);
                        }
                        continue;
                    }
                    // The app's icon and name as the icon cache has them (an edited name too).
                    shortcut.mIcon = app.iconBitmap;
                    shortcut.title = app.title;
                    item = shortcut;
                } else {
                    item = new LauncherAppWidgetInfo(c.getInt(c.getColumnIndexOrThrow(LauncherSettings$Favorites.APPWIDGET_ID)), itemType);
                }
                item.itemType = itemType;
                item.id = c.getLong(c.getColumnIndexOrThrow("_id"));
                if (item.title == null) {
                    item.title = c.getString(c.getColumnIndexOrThrow(LauncherSettings$Favorites.TITLE));
                }
                item.container = c.getLong(c.getColumnIndexOrThrow(LauncherSettings$Favorites.CONTAINER));
                item.screenId = c.getLong(c.getColumnIndexOrThrow(LauncherSettings$Favorites.SCREEN));
                item.cellX = c.getInt(c.getColumnIndexOrThrow(LauncherSettings$Favorites.CELLX));
                item.cellY = c.getInt(c.getColumnIndexOrThrow(LauncherSettings$Favorites.CELLY));
                item.spanX = c.getInt(c.getColumnIndexOrThrow(LauncherSettings$Favorites.SPANX));
                item.spanY = c.getInt(c.getColumnIndexOrThrow(LauncherSettings$Favorites.SPANY));
                if (item instanceof FolderInfo) {
                    folders.put(item.id, (FolderInfo) item);
                }
                if (item.container >= 0 && item instanceof ShortcutInfo) {
                    inFolders.add((ShortcutInfo) item);
                } else {
                    items.add(item);
                }
            }
        }
        for (ShortcutInfo shortcut : inFolders) {
            FolderInfo folder = folders.get(shortcut.container);
            if (folder != null) {
                folder.contents.add(shortcut);
            } else {
                deleteItemFromDatabase(context, shortcut);
            }
        }
        return items;
    }

    private static Uri rowUri(Cursor c) {
        return android.content.ContentUris.withAppendedId(LauncherSettings$Favorites.CONTENT_URI,
                c.getLong(c.getColumnIndexOrThrow("_id")));
    }

    /** Saves a new item at the given place; the item takes the row's id. */
    public static void addItemToDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        Uri uri = context.getContentResolver().insert(LauncherSettings$Favorites.CONTENT_URI, values);
        if (uri != null) {
            item.id = android.content.ContentUris.parseId(uri);
        }
    }

    /** Moves a saved item to another place (another cell, the dock or a folder). */
    public static void moveItemInDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        context.getContentResolver().update(android.content.ContentUris.withAppendedId(
                LauncherSettings$Favorites.CONTENT_URI, item.id), values, null, null);
    }

    /**
     * Deletes the item's row alone (a folder's shortcuts keep theirs: the tidy moves them out) and
     * takes it out of the desktop's items.
     */
    public static void deleteItemFromDatabase(Context context, ItemInfo item) {
        context.getContentResolver().delete(android.content.ContentUris.withAppendedId(LauncherSettings$Favorites.CONTENT_URI, item.id), null, null);
        synchronized (sBgDataModel) {
            sBgDataModel.workspaceItems.remove(item);
            sBgDataModel.folders.remove(item.id);
        }
    }

    /** Orders items by their labels as the locale sorts them, then by the component they launch. */
    public static Comparator<ItemInfo> getAppNameComparator() {
        Collator collator = Collator.getInstance();
        return (a, b) -> {
            int result = collator.compare(a.title == null ? "" : a.title.toString().trim(),
                    b.title == null ? "" : b.title.toString().trim());
            if (result == 0) {
                ComponentName first = a.getIntent() == null ? null : a.getIntent().getComponent();
                ComponentName second = b.getIntent() == null ? null : b.getIntent().getComponent();
                if (first != null && second != null) {
                    result = first.compareTo(second);
                }
            }
            return result;
        };
    }
}
