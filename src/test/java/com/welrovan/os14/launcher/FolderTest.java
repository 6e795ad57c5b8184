package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.widget.SimpleDropDownAdapter$DropDownItem;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FolderTest {

    static float[] center(Launcher launcher, View view) {
        Rect r = new Rect();
        view.getDrawingRect(r);
        launcher.getDragLayer().offsetDescendantRectToMyCoords(view, r);
        return new float[] {r.exactCenterX(), r.exactCenterY()};
    }

    static CellLayout firstPage(Launcher launcher) {
        return launcher.mWorkspace.getScreenWithId(launcher.mWorkspace.getScreenIdForPageIndex(0));
    }

    /** Drags the icon in cell (0,0) of the page on screen onto the icon in cell (1,0). */
    static FolderIcon makeFolder(Launcher launcher) {
        CellLayout page = launcher.mWorkspace.getScreenWithId(launcher.mWorkspace.getScreenIdForPageIndex(launcher.mWorkspace.getCurrentPage()));
        View source = page.mShortcutsAndWidgets.getChildAt(0, 0);
        View target = page.mShortcutsAndWidgets.getChildAt(1, 0);
        float[] from = center(launcher, source);
        float[] to = center(launcher, target);
        DragController drag = launcher.getDragController();
        drag.startDrag(source, (ItemInfo) source.getTag(), from[0], from[1]);
        drag.onMove(to[0], to[1]);
        drag.drop(to[0], to[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (FolderIcon) page.mShortcutsAndWidgets.getChildAt(1, 0);
    }

    @Test
    public void droppingAnAppOntoAnotherMakesASavedFolderOfBoth() {
        Launcher launcher = LauncherTest.start();
        FolderIcon icon = makeFolder(launcher);
        FolderInfo folder = icon.mInfo;
        assertEquals(2, folder.contents.size());
        assertEquals("Gallery", folder.contents.get(1).title.toString());
        assertNull(firstPage(launcher).mShortcutsAndWidgets.getChildAt(0, 0));
        try (Cursor c = launcher.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null,
                "container=?", new String[] {String.valueOf(folder.id)}, null)) {
            assertEquals(2, c.getCount());
        }
        // The folder survives a reload from the database.
        launcher.getModel().forceReload();
        StartLauncher.idleLoader();
        FolderIcon reloaded = (FolderIcon) firstPage(launcher).mShortcutsAndWidgets.getChildAt(1, 0);
        assertEquals(2, reloaded.mInfo.contents.size());
    }

    @Test
    public void folderOpensClosesSortsRenamesAndTakesApps() {
        Launcher launcher = LauncherTest.start();
        FolderIcon icon = makeFolder(launcher);
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Folder folder = launcher.getOpenFolder();
        assertNotNull(Folder.getOverlayView(folder).getParent());
        assertEquals(2, folder.getItemsInReadingOrder().size());

        launcher.addAppsToFolder(folder.mInfo, new ArrayList<>(launcher.mDrawerShowApps.subList(0, 2)));
        assertEquals(4, folder.getItemsInReadingOrder().size());

        new Folder$5(folder).onDropDownItemClick(new SimpleDropDownAdapter$DropDownItem(1, "sort"));
        assertTrue(SettingData.getFolderSortSet(launcher).contains(folder.mInfo.id + ""));
        ArrayList<View> views = folder.getItemsInReadingOrder();
        assertEquals("Browser", ((ShortcutInfo) views.get(0).getTag()).title.toString());

        folder.mFolderName.setText("  ");
        folder.doneEditingFolderName();
        assertEquals(launcher.getString(R.string.folder_hint_text), folder.mInfo.title);

        launcher.closeFolder();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(Folder.getOverlayView(folder).getParent());
        assertEquals(View.VISIBLE, icon.getVisibility());
    }

    @Test
    public void aDragOfAFoldersAppThatLeavesBrieflyAndComesBackKeepsTheFolderOpen() {
        Launcher launcher = LauncherTest.start();
        FolderIcon icon = makeFolder(launcher);
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Folder folder = launcher.getOpenFolder();
        View app = folder.getItemsInReadingOrder().get(0);
        float[] inside = center(launcher, app);
        Rect content = new Rect();
        folder.mContent.getDrawingRect(content);
        launcher.getDragLayer().offsetDescendantRectToMyCoords(folder.mContent, content);
        DragController drag = launcher.getDragController();
        drag.startDrag(app, (ItemInfo) app.getTag(), inside[0], inside[1]);
        drag.onMove(inside[0], content.bottom + 10);
        drag.onMove(inside[0], inside[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(folder, launcher.getOpenFolder());
    }

    /** The folder's colour button, then the palette of the dialog it opens. */
    static com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette openPalette(Folder folder) {
        ((android.view.ViewGroup) folder.getChildAt(0)).getChildAt(2).performClick();
        return latestPalette();
    }

    /** The palette of the colour picker shown last. */
    static com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette latestPalette() {
        android.view.ViewGroup custom = ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .findViewById(android.R.id.custom);
        return (com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette) ((android.view.ViewGroup) custom.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void folderColourIsPrimeGatedAndSavedWithAContrastingLabel() {
        Launcher launcher = LauncherTest.start();
        FolderIcon icon = makeFolder(launcher);
        icon.performClick();
        Folder folder = icon.getFolder();
        ((android.view.ViewGroup) folder.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(ABCPrimeFeaturesPrefActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // A preset of the palette, at the picker's alpha of 51.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true).commit();
        openPalette(folder).getChildAt(0).performClick();
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals(0x33F44336, SettingData.getFolderBackgroundColor(launcher));
        assertEquals(0xFF000000, SettingData.getFolderIconLabelColor(launcher));

        // "More" shows the field of a colour of one's own.
        com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette palette = openPalette(folder);
        palette.getChildAt(palette.getChildCount() - 1).performClick();
        android.widget.LinearLayout fields = (android.widget.LinearLayout) palette.getParent();
        android.widget.EditText hex = (android.widget.EditText) fields.getChildAt(1);
        assertEquals(View.VISIBLE, hex.getVisibility());
        hex.setText("#3F51B5");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0x333F51B5, SettingData.getFolderBackgroundColor(launcher));
        assertEquals(0xFFFFFFFF, SettingData.getFolderIconLabelColor(launcher));
    }

    @Test
    public void quickActionExpandsAFolderToTwoByTwo() {
        Launcher launcher = LauncherTest.start();
        CellLayout page = firstPage(launcher);
        FolderIcon icon = makeFolder(launcher);
        // (2,0) is taken: no room for 2x2 cells.
        new Folder$5(new Workspace$25(icon)).onActionClick(icon, 121, null);
        assertEquals(1, icon.mInfo.spanX);
        for (int[] cell : new int[][] {{2, 0}, {1, 1}, {2, 1}}) {
            View view = page.mShortcutsAndWidgets.getChildAt(cell[0], cell[1]);
            launcher.removeItem(view, (ShortcutInfo) view.getTag());
        }
        new Folder$5(new Workspace$25(icon)).onActionClick(icon, 121, null);
        assertEquals(2, icon.mInfo.spanX);
        assertEquals(icon, page.mShortcutsAndWidgets.getChildAt(2, 1));
        new Folder$5(new Workspace$25(icon)).onActionClick(icon, 122, null);
        assertEquals(1, icon.mInfo.spanX);
    }

    @Test
    public void tidyShakeSortsThePagesAfterTheFirstByName() throws Exception {
        Launcher launcher = LauncherTest.start();
        // Two apps taken off the first page have no shortcut left: the tidy puts them on the next page.
        for (int x = 1; x >= 0; x--) {
            View view = firstPage(launcher).mShortcutsAndWidgets.getChildAt(x, 0);
            launcher.removeItem(view, (ShortcutInfo) view.getTag());
        }
        new Folder$8(new Launcher$68(launcher), 6).run();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        StartLauncher.idleLoader();
        CellLayout second = launcher.mWorkspace.getScreenWithId(launcher.mWorkspace.getScreenIdForPageIndex(1));
        BubbleTextView first = (BubbleTextView) second.mShortcutsAndWidgets.getChildAt(0, 0);
        BubbleTextView next = (BubbleTextView) second.mShortcutsAndWidgets.getChildAt(1, 0);
        assertEquals("Gallery", first.getText().toString());
        assertEquals("Maps", next.getText().toString());
    }

    @Test
    public void arrangeAppsFromTheHomeMenuKeepsTheAppsOfAFolderOnALaterPage() throws Exception {
        for (int i = 0; i < 30; i++) {
            StartLauncher.installApp("App " + i, "com.example.app" + i);
        }
        Launcher launcher = LauncherTest.start();
        launcher.mWorkspace.moveToScreen(1);
        FolderInfo folder = makeFolder(launcher).mInfo;
        launcher.mWorkspace.getChildAt(1).performLongClick();
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tidy reloads the desktop from its own thread.
        Thread.sleep(300);
        StartLauncher.idleLoader();
        for (ShortcutInfo app : folder.contents) {
            try (Cursor c = launcher.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null, "_id=?",
                    new String[] {String.valueOf(app.id)}, null)) {
                assertTrue(c.moveToFirst());
                assertEquals(LauncherSettings$Favorites.CONTAINER_DESKTOP, c.getLong(c.getColumnIndexOrThrow("container")));
            }
        }
        assertFalse(LauncherModel.sBgDataModel.folders.containsKey(folder.id));
    }

    @Test
    public void anAppAddedToAFolderWithItsPlusLeavesTheDock() {
        Launcher launcher = LauncherTest.start();
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true).commit();
        FolderIcon icon = makeFolder(launcher);
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Folder folder = launcher.getOpenFolder();
        ((android.view.ViewGroup) folder.getChildAt(0)).getChildAt(1).performClick();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        int calendar = 0;
        while (!"Calendar".equals(dialog.getListView().getAdapter().getItem(calendar).toString())) {
            calendar++;
        }
        shadowOf(dialog).clickOnItem(calendar);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShortcutInfo added = folder.mInfo.contents.get(2);
        assertEquals("Calendar", added.title.toString());
        // The dock's Calendar went; one saved shortcut of the app is left, the folder's.
        for (int x = 0; x < launcher.getHotseat().curLayout.mCountX; x++) {
            View view = launcher.getHotseat().curLayout.mShortcutsAndWidgets.getChildAt(x, 0);
            assertFalse(view != null && "Calendar".contentEquals(((ShortcutInfo) view.getTag()).title));
        }
        try (Cursor c = launcher.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, null, "intent LIKE ?",
                new String[] {"%com.example.calendar%"}, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(folder.mInfo.id, c.getLong(c.getColumnIndexOrThrow("container")));
        }
    }

    @Test
    public void theDocksAllAppsButtonOpensTheAppLibrary() {
        Launcher launcher = LauncherTest.start();
        launcher.findViewById(R.id.hotseat_all_apps).performClick();
        OSAppLibraryLayout library = launcher.findViewById(R.id.app_library);
        assertEquals(View.VISIBLE, library.getVisibility());
        AppsCustomizeTabHost drawer = library.mAppsCustomizeTabHost;
        CellLayout grid = drawer.mAppsCustomizePane;
        assertEquals(launcher.mDrawerShowApps.size(), grid.getShortcutsAndWidgets().getChildCount());

        // The colour sort toggles; the menu sorts and lays the apps out.
        drawer.mColorSortView.performClick();
        assertEquals(5, SettingData.getAppsSort(launcher));
        assertEquals("N Style", SettingData.getDrawerOrientation(launcher));
        drawer.mColorSortView.performClick();
        assertEquals(0, SettingData.getAppsSort(launcher));
        AppsCustomizeTabHost.getSpinner(drawer).performClick();
        assertTrue(AppsCustomizeTabHost.getSpinner(drawer).isDropDownShowing());
        drawer.onDropDownItemClick(new SimpleDropDownAdapter$DropDownItem(1, "Layout"));
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(5, grid.mCountX);
        drawer.onDropDownItemClick(new SimpleDropDownAdapter$DropDownItem(0, "Sort apps"));
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(5, SettingData.getAppsSort(launcher));

        // The search keeps the apps whose names hold its text; a tap starts one; "Done" leaves.
        android.widget.EditText search = library.findViewById(R.id.app_library_search);
        search.performClick();
        assertTrue(search.isFocusableInTouchMode());
        search.setText("cal");
        assertEquals(1, grid.getShortcutsAndWidgets().getChildCount());
        grid.getShortcutsAndWidgets().getChildAt(0).performClick();
        assertEquals("com.example.calendar", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        library.findViewById(R.id.app_library_close).performClick();
        assertEquals(View.GONE, library.getVisibility());
        assertEquals(launcher.mDrawerShowApps.size(), grid.getShortcutsAndWidgets().getChildCount());
    }

    /** Touches the pager at the centre of its cell. */
    static void touch(com.welrovan.os14.draggablegridviewpager.DraggableGridViewPager pager, int action, int cell) {
        float x = (cell % 4 + 0.5f) * pager.getWidth() / 4;
        float y = (cell / 4 + 0.5f) * pager.getHeight() / 5;
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void theDrawersCustomOrderIsMadeByDragOnItsSortScreen() {
        Launcher launcher = LauncherTest.start();
        launcher.findViewById(R.id.hotseat_all_apps).performClick();
        AppsCustomizeTabHost drawer = ((OSAppLibraryLayout) launcher.findViewById(R.id.app_library)).mAppsCustomizeTabHost;
        drawer.onDropDownItemClick(new SimpleDropDownAdapter$DropDownItem(0, "Sort apps"));
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(3, SettingData.getAppsSort(launcher));
        android.content.Intent request = shadowOf(launcher).getNextStartedActivityForResult().intent;
        com.welrovan.os14.draggablegridviewpager.DraggableGridViewPagerTestActivity screen = org.robolectric.Robolectric
                .buildActivity(com.welrovan.os14.draggablegridviewpager.DraggableGridViewPagerTestActivity.class, request).setup().get();
        com.welrovan.os14.draggablegridviewpager.DraggableGridViewPager pager = screen.findViewById(R.id.draggable_grid);
        shadowOf(Looper.getMainLooper()).idle();
        String first = (String) pager.getChildAt(0).getTag();

        // A long press on the first app lifts it; let go on the third cell, it takes that place.
        touch(pager, android.view.MotionEvent.ACTION_DOWN, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1.2f, pager.getChildAt(0).getScaleX(), 0);
        touch(pager, android.view.MotionEvent.ACTION_MOVE, 2);
        touch(pager, android.view.MotionEvent.ACTION_UP, 2);
        assertEquals(first, pager.getChildAt(2).getTag());
        screen.findViewById(R.id.draggable_grid_done).performClick();
        assertTrue(screen.isFinishing());
        shadowOf(launcher).receiveResult(request, android.app.Activity.RESULT_OK, null);
        CellLayout grid = drawer.mAppsCustomizePane;
        View third = grid.mShortcutsAndWidgets.getChildAt(2 % grid.mCountX, 2 / grid.mCountX);
        assertEquals(first, ((ShortcutInfo) third.getTag()).intent.getComponent().flattenToString());

        // Cancel leaves the screen.
        screen = org.robolectric.Robolectric.buildActivity(
                com.welrovan.os14.draggablegridviewpager.DraggableGridViewPagerTestActivity.class, request).setup().get();
        screen.findViewById(R.id.draggable_grid_cancel).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theDrawersIconsTakeTheBackgroundColourPickedForThem() {
        Launcher launcher = LauncherTest.start();
        launcher.findViewById(R.id.hotseat_all_apps).performClick();
        AppsCustomizeTabHost drawer = ((OSAppLibraryLayout) launcher.findViewById(R.id.app_library)).mAppsCustomizeTabHost;
        drawer.onDropDownItemClick(new SimpleDropDownAdapter$DropDownItem(2, "Icon background"));
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        latestPalette().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View icon = drawer.mAppsCustomizePane.getShortcutsAndWidgets().getChildAt(0);
        assertEquals(0xFFF44336, ((android.graphics.drawable.ColorDrawable) icon.getBackground()).getColor());

        drawer.onDropDownItemClick(new SimpleDropDownAdapter$DropDownItem(2, "Icon background"));
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(drawer.mAppsCustomizePane.getShortcutsAndWidgets().getChildAt(0).getBackground());
    }

    @Test
    public void groupsOfAppsBecomeFoldersOnTheDesktop() {
        Launcher launcher = LauncherTest.start();
        ArrayList<String> packages = new ArrayList<>();
        packages.add("com.example.music");
        LauncherBean bean = new LauncherBean("Media", packages);
        bean.getApps().add(new ShortcutInfo(launcher.mDrawerShowApps.get(0)));
        ArrayList<LauncherBean> groups = new ArrayList<>();
        groups.add(bean);
        new WidgetListRunnable(launcher, launcher.mWorkspace, groups, launcher, null).run();
        boolean found = false;
        for (ItemInfo item : LauncherModel.sBgDataModel.workspaceItems) {
            found |= item instanceof FolderInfo && "Media".contentEquals(item.title);
        }
        assertTrue(found);
    }

    @Test
    public void anAppLibraryGroupShowsItsFirstThreeAppsAsIconsAndPreviewsTheRest() {
        ArrayList<View> apps = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            BubbleTextView app = new BubbleTextView(RuntimeEnvironment.getApplication(), null);
            app.setCompoundDrawables(null, new ColorDrawable(i), null, null);
            apps.add(app);
        }
        OSAppLibraryOuterFolder group = new OSAppLibraryOuterFolder(RuntimeEnvironment.getApplication(), null);
        group.updateAppLibraryFolder(apps);
        assertEquals(3, ((ColorDrawable) ((ImageView) group.getChildAt(2)).getDrawable()).getColor());
        assertEquals(4, ((ColorDrawable) group.findViewById(R.id.app_one).getBackground()).getColor());

        group.updateAppLibraryFolder(new ArrayList<>(apps.subList(0, 2)));
        assertNull(((ImageView) group.getChildAt(2)).getDrawable());
        assertEquals(View.INVISIBLE, group.getChildAt(3).getVisibility());
    }
}
