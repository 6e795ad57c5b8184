/*
 * Wallpaper source backed by the device's image gallery, with sort order 1 and icon size 128.
 * Launching asks any app that handles GET_CONTENT for an image. loadWallpaper queries MediaStore
 * for images, newest first, and wraps the first row's content URI in a UriImageFetcher. getIcon
 * runs that same lookup to decide whether a fallback drawable is needed.
 */
package wallpaper.picker.source;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import asset.Asset;
import asset.UriImageFetcher;

public final class GallerySource extends WallpaperSource {
    public GallerySource(String title, String id) {
        super(title, id, 1);
    }

    @Override
    public final Drawable getIcon(Context context) {
        // The full MediaStore query runs on every call. The fallback resource is returned only
        // when no image could be loaded; otherwise the result is null.
        if (this.loadWallpaper(context) == null) {
            return context.getResources().getDrawable(2131233740);
        }
        return null;
    }

    @Override
    public final int getIconSize() {
        return 128;
    }

    @Override
    public final void launchPicker(Activity activity) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        activity.startActivityForResult(intent, 0);
    }

    // Returns the most recently taken image, or null without media permission
    @Override
    public final Asset loadWallpaper(Context context) {
        int checkPermission = context.getPackageManager().checkPermission("android.permission.READ_MEDIA_IMAGES", context.getPackageName());
        UriImageFetcher fetcher = null;
        // 0 is PackageManager.PERMISSION_GRANTED. Any other result leaves fetcher null.
        if (checkPermission == 0) {
            String[] projection = new String[]{"_id", "datetaken"};
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, "datetaken DESC");
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    // The row id is appended to the base images URI, so an id of 42 gives the base
                    // URI followed by /42.
                    fetcher = new UriImageFetcher(context, Uri.parse(contentUri + "/" + cursor.getString(0)));
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return fetcher;
    }
}
