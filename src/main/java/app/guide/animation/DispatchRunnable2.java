/*
 * Bundles several unrelated tasks into one Runnable: the kind code picks the task, and first and
 * second hold its two operands. A constructor fixes the kind and operands, and the instance is
 * then handed to a thread, handler or view post. run() casts first and second to the types its
 * case expects, so a kind paired with the wrong operand types fails with ClassCastException when
 * it runs. Cases 3 and 5 hand follow-up work back through ActionRunnable, to the activity's UI
 * thread and to the view's message queue respectively.
 */
package app.guide.animation;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Surface;

import com.gallery.imageselector.entry.Image;
import android.util.Log;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.midelor.wallpaperwall.WallpaperWallPreviewActivity;
import com.spx.egl.MPlayerView;
import com.tcg.libgdxwallpaper.MainActivity;

import app.frame.FrameHelper;
import app.listener.ActionDispatcher;
import imagepicker.ImageListener;
import app.picker.ImageScanner;
import app.render.EffectRenderer;
import app.render.SurfaceSize;

import java.util.Objects;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Fields are final, so an instance is fixed once built; kinds 0 to 7 have their own branches and
 * any other kind falls to the default branch, which applies a background image path.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * General form in which the caller picks kind and operands directly, in first-then-second
     * order.
     */
    public DispatchRunnable2(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always builds kind 1, with the editor to commit in second and obj in first.
     */
    public DispatchRunnable2(SharedPreferences.Editor editor, Object obj, String str) {
        this.kind = 1;
        this.first = obj;
        this.second = editor;
    }

    /**
     * Always builds kind 6, with a constant endpoint string in first and the bundle in second.
     */
    public DispatchRunnable2(Bundle bundle) {
        this.kind = 6;
        this.first = "https://survey.example/vote.php";
        this.second = bundle;
    }

    /**
     * The operand order is swapped here: obj goes to second and obj2 to first, which suits the
     * cases where the receiving object is second.
     */
    public DispatchRunnable2(Object obj, int kind, Object obj2, boolean flag) {
        this.kind = kind;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Starts the Intent from the Context; any failure, such as no matching activity, is
            // printed and swallowed so the calling thread carries on.
            case 0:
                try {
                    ((Context) this.first).startActivity((Intent) this.second);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        
            // Commits the editor synchronously on whatever thread runs this, and ignores any
            // exception.
            case 1:
                Objects.toString(this.first);
                try {
                    ((SharedPreferences.Editor) this.second).commit();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                // first is the client's purchases listener (its broadcast manager's is internal).
                com.android.billingclient.api.PurchasesUpdatedListener purchasesListener = (com.android.billingclient.api.PurchasesUpdatedListener) this.first;
                com.android.billingclient.api.BillingResult result = (com.android.billingclient.api.BillingResult) this.second;
                // With no listener the result is only logged; otherwise the listener gets the
                // result with a null purchase list.
                if (purchasesListener != null) {
                    purchasesListener.onPurchasesUpdated(result, null);
                    return;
                } else {
                    Log.w("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            // Copies each picked image URI into the app's external files folder and records the
            // copy's absolute path in the activity's items list, then posts ActionRunnable code 9
            // to the UI thread.
            case 3:
                List list = (List) this.first;
                // The copy loop runs only when this check on the list returns true, but the UI
                // callback at the end is posted either way.
                boolean hasItems = com.bumptech.glide.d.t(list);
                WallpaperWallPreviewActivity wallpaperWallPreviewActivity = (WallpaperWallPreviewActivity) this.second;
                if (hasItems) {
                    for (int i = 0; i < list.size(); i++) {
                        Uri uri = (Uri) list.get(i);
                        if (uri != null) {
                            String path = uri.getPath();
                            // copy images that are not already stored in the wallpaper folder
                            if (TextUtils.isEmpty(path) || !path.contains("wallpaper_image_")) {
                                // savedPath stays empty if the files folder is unavailable, the
                                // name already exists, the stream is null or the copy fails; in
                                // each of those cases nothing is added.
                                String savedPath = "";
                                File externalFilesDir = wallpaperWallPreviewActivity.getExternalFilesDir(null);
                                if (externalFilesDir != null) {
                                    // The timestamp goes down to milliseconds, so copies made in
                                    // the same second get distinct names; if a name still exists,
                                    // createNewFile returns false and that URI is skipped.
                                    String fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ssSSS").format(new Date()) + ".png";
                                    File dir = new File(externalFilesDir, "wallpaper_wall");
                                    if (!dir.exists()) {
                                        // The result of mkdirs is not checked; if the folder is
                                        // missing, createNewFile throws an IOException, which the
                                        // catch below handles.
                                        dir.mkdirs();
                                    }
                                    File imageFile = new File(dir, android.support.v4.media.a_2.a("wallpaper_image_", fileName));
                                    try {
                                        if (imageFile.createNewFile()) {
                                            InputStream inputStream = wallpaperWallPreviewActivity.getContentResolver().openInputStream(uri);
                                            // try-with-resources closes the source and the output
                                            // file even when the copy throws partway through.
                                            if (inputStream != null) try (InputStream source = inputStream; FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                                                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                                                byte[] buffer = new byte[8192];
                                                while (true) {
                                                    // Copies in 8192-byte chunks until read returns -1
                                                    // at end of stream, or 0.
                                                    int read = bufferedInputStream.read(buffer, 0, 8192);
                                                    if (read <= 0) {
                                                        break;
                                                    } else {
                                                        bufferedOutputStream.write(buffer, 0, read);
                                                    }
                                                }
                                                bufferedOutputStream.flush();
                                                bufferedInputStream.close();
                                                inputStream.close();
                                                fileOutputStream.close();
                                                bufferedOutputStream.close();
                                                // The path is recorded only after the whole stream
                                                // has been written and flushed.
                                                savedPath = imageFile.getAbsolutePath();
                                            }
                                        }
                                    } catch (IOException ignored) {
                                        // A failed copy deletes the partial file so no truncated
                                        // image stays in the folder.
                                        imageFile.delete();
                                    } catch (Throwable throwable) {
                                        throw throwable;
                                    }
                                }
                                if (!TextUtils.isEmpty(savedPath)) {
                                    wallpaperWallPreviewActivity.items.add(savedPath);
                                }
                            }
                        }
                    }
                }
                // Posted even when nothing was copied, so the UI step runs once per batch.
                wallpaperWallPreviewActivity.runOnUiThread(new ActionRunnable(this, 9));
                return;
            // Loads every video in MediaStore with a known extension, newest first, and delivers
            // the list to the ImageListener in second after ImageScanner.scan.
            case 4:
                Context context = (Context) this.first;
                try {
                    Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    Objects.toString(videoUri);
                    // Sorting by date_added gives ascending order; the reverse below makes it
                    // newest first.
                    Cursor query = context.getContentResolver().query(videoUri, new String[]{"_data", "title", "date_added", "_id", "duration"}, null, null, "date_added");
                    ArrayList arrayList = new ArrayList();
                    if (query != null) try {
                        while (query.moveToNext()) {
                            String data = query.getString(query.getColumnIndex("_data"));
                            // The extension is the text after the last dot, matched
                            // case-sensitively. A path with no dot gives the whole path, which
                            // fails the filter. A null _data throws here, and the catch below then
                            // ends the whole load.
                            String extension = data.substring(data.lastIndexOf(".") + 1, data.length());
                            if (!extension.equals("mp4") && !extension.equals("mkv") && !extension.equals("avi") && !extension.equals("dat") && !extension.equals("asf") && !extension.equals("mov") && !extension.equals("flv") && !extension.equals("f4v") && !extension.equals("rmvb") && !extension.equals("ts") && !extension.equals("vob") && !extension.equals("webm")) {
                                extension.equals("wmv");
                            }
                            // Only rows whose extension is in this set become Image entries.
                            if (extension.equals("mp4") || extension.equals("mkv") || extension.equals("webm") || extension.equals("avi") || extension.equals("dat") || extension.equals("asf") || extension.equals("mov") || extension.equals("flv") || extension.equals("f4v") || extension.equals("rmvb") || extension.equals("ts") || extension.equals("vob") || extension.equals("wmv")) {
                                String title = query.getString(query.getColumnIndex("title"));
                                long dateAdded = query.getLong(query.getColumnIndex("date_added"));
                                long duration = query.getLong(query.getColumnIndex("duration"));
                                // The item URI is the video collection URI with the row's _id
                                // appended, for example .../video/media/42.
                                arrayList.add(new Image(data, dateAdded, title, duration, ContentUris.withAppendedId(videoUri, query.getLong(query.getColumnIndex("_id")))));
                            }
                        }
                    } finally {
                        // The cursor is closed even when reading a row throws.
                        query.close();
                    }
                    Collections.reverse(arrayList);
                    ((ImageListener) this.second).onImagesLoaded(ImageScanner.scan(context, arrayList, true));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // Sets up EGL on the SurfaceTexture and makes it current on this thread, then builds
            // and prepares the EffectRenderer and posts code 19 to the view. The thread then stays
            // parked so the context stays current.
            case 5:
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.first;
                MPlayerView mPlayerView = (MPlayerView) this.second;
                Surface surface = new Surface(surfaceTexture);
                mPlayerView.eglCore = new com.android.wallpaper.module.EglCore(surface);
                com.android.wallpaper.module.EglCore eglCore = ((MPlayerView) this.second).eglCore;
                EGLDisplay eglDisplay = (EGLDisplay) eglCore.display;
                EGLSurface eglSurface = (EGLSurface) eglCore.surface;
                // GL work in prepare() needs a context that is current on this thread, so a
                // failure here stops the setup with an exception.
                if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, (EGLContext) eglCore.context)) {
                    throw new RuntimeException("eglMakeCurrent failed");
                }
                MPlayerView mPlayerView3 = (MPlayerView) this.second;
                new FrameHelper();
                mPlayerView3.renderer = new EffectRenderer(((MPlayerView) this.second).controller);
                MPlayerView mPlayerView4 = (MPlayerView) this.second;
                EffectRenderer effectRenderer = mPlayerView4.renderer;
                int surfaceWidth = mPlayerView4.surfaceWidth;
                int surfaceHeight = mPlayerView4.surfaceHeight;
                // The view size comes from surfaceWidth and surfaceHeight, which must already hold
                // the surface dimensions; the video size is fixed at 540x960 whatever the actual
                // video is.
                effectRenderer.viewSize = new SurfaceSize(surfaceWidth, surfaceHeight);
                effectRenderer.videoSize = new SurfaceSize(540, 960);
                effectRenderer.prepare();
                ((MPlayerView) this.second).post(new ActionRunnable(this, 19));
                MPlayerView mPlayerView5 = (MPlayerView) this.second;
                // keep this thread alive while the view is rendering
                while (mPlayerView5.running) {
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return;
            // Passes the bundle and the constant endpoint string to the call below; an IOException
            // is printed and the task ends.
            case 6:
                final Bundle bundle = (Bundle) this.second;
                String url = (String) this.first;
                try {
                    com.bumptech.glide.f.postForm(bundle, url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bundle.toString();
                return;
            // Replaces the notification center's list with the ArrayList in first: clear, then
            // addAll, then a full adapter refresh. Run it on the UI thread, because
            // notifyDataSetChanged drives view updates.
            case 7:
                LauncherTask cacheCleanTask = (LauncherTask) this.second;
                ((NotificationCenterView) cacheCleanTask.value2).notifications.clear();
                ((NotificationCenterView) cacheCleanTask.value2).notifications.addAll((ArrayList) this.first);
                ((NotificationCenterView) cacheCleanTask.value2).adapter.notifyDataSetChanged();
                return;
            default:
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.second;
                String imagePath = (String) this.first;
                ((MainActivity) actionDispatcher.target).scene.emitter.loadBackground(imagePath, true);
                Uri fileUri = Uri.parse("file://" + imagePath);
                Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri);
                Context activityContext = (MainActivity) actionDispatcher.target;
                activityContext.sendBroadcast(scanIntent);
                PreferenceManager.getDefaultSharedPreferences(activityContext).edit().putString("firework_bg_url", imagePath).commit();
                return;
        }
    }
}
