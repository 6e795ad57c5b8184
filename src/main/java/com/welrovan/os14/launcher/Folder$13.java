/*
 * Runs one launcher action chosen by a mode fixed at construction. The actions are spring-loaded
 * drag, hiding the notification bar, killing the process after an analytics kill report, raising
 * the loading layout, rearranging all apps, or focusing the widgets view. The rearrange mode does
 * its work in place, and the order matters. It strips the shared workspace item list, adds the
 * drawer apps that are not yet on the workspace to the database, dissolves folders outside the
 * first screen, and writes sorted positions straight through the content resolver starting on the
 * second page.
 */
package com.welrovan.os14.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

final class Folder$13 implements Runnable {
   public final int val$mMode;

   final Launcher val$launcher;

   public Folder$13(Launcher launcher, int mode) {
      this.val$mMode = mode;
      this.val$launcher = launcher;
   }

   @Override
   public final void run() {
      switch (this.val$mMode) {
      case 0: {
         Launcher launcher = this.val$launcher;
         // The launcher switches to spring-loaded mode and closes the open folder only while a
         // drag is still in progress.
         if (launcher.getDragController().isDragging()) {
            launcher.enterSpringLoadedDragMode();
            launcher.closeCurrentFolder();
         }
         return;
      }
      case 1:
         this.val$launcher.hideNotificationBar();
         return;
      case 2:
         MobclickAgent.onKillProcess(this.val$launcher);
         android.os.Process.killProcess(android.os.Process.myPid());
         return;
      case 3:
         this.val$launcher.mChayeLoadingLayout.bringToFront();
         return;
      case 4:
         MobclickAgent.onKillProcess(this.val$launcher.getApplicationContext());
         android.os.Process.killProcess(android.os.Process.myPid());
         return;
      case 5: {
         // Rearrange all apps onto the workspace pages after the first one, sorted by name
         Uri uri = LauncherSettings$Favorites.CONTENT_URI_NO_NOTIFICATION;
         Launcher launcher = this.val$launcher;
         ContentResolver contentResolver = launcher.getContentResolver();
         long firstScreenId = launcher.mWorkspace.getScreenIdForPageIndex(0);
         int columns = (int) launcher.getDeviceProfile().numColumns;
         int rows = (int) launcher.getDeviceProfile().numRows;
         Launcher.prepareArrangeApps(launcher);
         // This is the shared model list, not a copy. Removing entries below changes the
         // background data model itself.
         ArrayList workspaceItems = (ArrayList) LauncherModel.sBgDataModel.workspaceItems;
         ArrayList folders = new ArrayList<>();
         ArrayList itemsToPlace = new ArrayList<>();
         ArrayList existingShortcuts = new ArrayList<>();

         // Walking from the end keeps the lower indices valid while items are removed during the
         // loop.
         for (int i = workspaceItems.size() - 1; i >= 0; i--) {
            ItemInfo item = (ItemInfo) workspaceItems.get(i);
            // Every shortcut already placed, including folder contents, is collected so drawer
            // apps that already appear can be left out.
            if (item instanceof ShortcutInfo) {
               existingShortcuts.add(item);
            } else if (item instanceof FolderInfo) {
               existingShortcuts.addAll(((FolderInfo) item).contents);
            }

            // Items on the first screen or in container -101 are dropped from the list and keep
            // their place. Folders elsewhere are dropped and queued for dissolving. Any other item
            // stays in the list to be repositioned.
            if (item.screenId != firstScreenId && item.container != -101L) {
               if (!(item instanceof FolderInfo)) {
                  continue;
               }
               folders.add(item);
            }

            workspaceItems.remove(item);
         }

         ArrayList<ItemInfo> missingApps = new ArrayList<>();
         ArrayList<ItemInfo> placedApps = new ArrayList<>();

         for (AppInfo app : launcher.mDrawerShowApps) {
            missingApps.add(new ShortcutInfo(app));
         }

         for (ItemInfo app : missingApps) {
            Iterator iterator = existingShortcuts.iterator();

            while (true) {
               if (!iterator.hasNext()) {
                  Objects.toString(app.title);
                  break;
               }

               ItemInfo existing = (ItemInfo) iterator.next();
               if (existing instanceof ShortcutInfo) {
                  ShortcutInfo existingShortcut = (ShortcutInfo) existing;
                  Intent intent = existingShortcut.intent;
                  if (intent != null && intent.getComponent() != null) {
                     ShortcutInfo appShortcut = (ShortcutInfo) app;
                     // Matching is by component name. An existing shortcut with no intent or
                     // component never matches.
                     if (appShortcut.intent.getComponent() != null && appShortcut.intent.getComponent().equals(existingShortcut.intent.getComponent())) {
                        placedApps.add(app);
                        break;
                     }
                  }
               }
            }
         }

         missingApps.removeAll(placedApps);
         missingApps.size();

         // Each drawer app not yet on the workspace gets a database row in container -100, screen
         // 1, cell (0,0). Its real position is written in the placement loop.
         for (ItemInfo app : missingApps) {
            app.container = -100L;
            app.itemType = 0;
            LauncherModel.addItemToDatabase(this.val$launcher, app, -100L, 1L, 0, 0);
         }

         // Folder contents move to container -100 and join the placement list, and each folder's
         // own row is deleted.
         for (int i = 0; i < folders.size(); i++) {
            ItemInfo folder = (ItemInfo) folders.get(i);
            ArrayList<ShortcutInfo> contents = ((FolderInfo) folder).contents;

            for (int j = 0; j < contents.size(); j++) {
               ItemInfo content = contents.get(j);
               content.container = -100L;
               itemsToPlace.add(content);
            }

            LauncherModel.deleteItemFromDatabase(launcher, folder);
         }

         itemsToPlace.addAll(workspaceItems);
         itemsToPlace.addAll(missingApps);
         // Placement begins on the screen of page index 1, so the first page is left untouched.
         long screenId = launcher.mWorkspace.getScreenIdForPageIndex(1);
         if (itemsToPlace.size() > 0) {
            // Items are sorted by app name, then laid out row by row.
            Collections.sort(itemsToPlace, LauncherModel.getAppNameComparator());
            int position = 0;
            int index = 0;

            while (index < itemsToPlace.size()) {
               ItemInfo item = (ItemInfo) itemsToPlace.get(index);
               long currentScreenId;
               int cellX;
               int cellY;
               Cursor cursor;

               // Find the next cell that is not taken by a widget or similar item
               while (true) {
                  // Screen capacity is columns*rows, or one row fewer on the IOS flavor: 20 or 16
                  // for a 4x5 grid. A full screen inserts a screen row whose id is the current id
                  // plus one and whose rank is the current id, and restarts at position 0.
                  if (position >= (Utilities.IS_IOS_LAUNCHER ? (rows - 1) * columns : columns * rows)) {
                     ContentValues screenValues = new ContentValues();
                     currentScreenId = 1L + screenId;
                     screenValues.put("_id", Long.valueOf(currentScreenId));
                     screenValues.put("screenRank", Long.valueOf(screenId));
                     contentResolver.insert(LauncherSettings$WorkspaceScreens.CONTENT_URI, screenValues);
                     position = 0;
                  } else {
                     currentScreenId = screenId;
                  }

                  // Position maps to a cell row by row. With 4 columns, position 6 gives cellX 2
                  // and cellY 1.
                  cellX = position % columns;
                  cellY = position / columns;
                  String[] selectionArgs = new String[]{String.valueOf(currentScreenId), String.valueOf(cellX), String.valueOf(cellX), String.valueOf(cellY), String.valueOf(cellY)};
                  // The query finds any row whose span covers this cell, with cellX <= x <
                  // cellX+spanX and the same test for y.
                  cursor = contentResolver.query(uri, null, "screen= ? and cellX <= ? and cellX + spanX > ? and cellY <= ? and cellY + spanY > ?", selectionArgs, null);
                  // A cell is taken when it is empty or holds a type other than 5, 2, -4 or -2.
                  // Cells covered by those types are skipped to the item's right edge.
                  if (!cursor.moveToNext() || cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != 5 && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != 2 && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != -4 && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != -2) {
                     break;
                  }

                  // This jumps past the covering item's right edge. Example with 4 columns:
                  // position 5 (cell 1,1) is covered by an item at cellX 1 with spanX 2, so
                  // position becomes 1+2-1+5 = 7, the cell to its right.
                  position = cursor.getInt(cursor.getColumnIndexOrThrow("cellX")) + cursor.getInt(cursor.getColumnIndexOrThrow("spanX")) - cellX + position;
                  cursor.close();
                  screenId = currentScreenId;
               }

               ContentValues values = new ContentValues();
               values.put("screen", Long.valueOf(currentScreenId));
               values.put("cellX", Integer.valueOf(cellX));
               values.put("cellY", Integer.valueOf(cellY));
               long container = item.container;
               // The container is written only when non-zero. Folder contents and newly added apps
               // were given -100 above.
               if (container != 0L) {
                  values.put("container", Long.valueOf(container));
               }

               // Rows are updated by item id through the URI without change notification. The
               // position advances one cell after each placed item.
               contentResolver.update(uri, values, "_id= ?", new String[]{String.valueOf(item.id)});
               cursor.close();
               position++;
               index++;
               screenId = currentScreenId;
            }
         }

         (new Thread(new DragView$5(this, 8))).start();
         return;
      }
      default:
         this.val$launcher.mWidgetsView.requestFocus();
         return;
      }
   }
}
