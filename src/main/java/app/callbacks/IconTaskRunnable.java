/*
 * Bundles many small deferred jobs behind one Runnable. The constructor stores a type, a target
 * and a payload, and run casts target and payload to the classes that type expects and then does
 * that job. Type 0 loads an icon pack, groups its drawable ids into rows of up to five and posts
 * an IconListUpdater. The other types pass results on to callbacks, refresh views, write a blur
 * image or replace a list holder's items. For each case that casts, a target or payload of the
 * wrong class throws ClassCastException.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import com.ironsource.ay;
import com.welrovan.editlib.ChangeIconSelectActivity;
import com.welrovan.os14.launcher.folder.FolderSuperLayout;
import com.welrovan.os14.launcher.folder.SuperFolderBgItem;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import clockcolor.ClockHolder;
import clockcolor.ColorAnalyzer;
import clockcolor.ColorCallback;
import clockcolor.ColorResult;
import frames.FrameAdapter;
import listing.ListHolder;
import media.SizeCallback;
import media.SizeProvider;
import media.StreamSource;
import preview.PreviewView;
import options.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class IconTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * The arguments come in the order type, target, payload; run reads all three before it
     * dispatches.
     */
    public IconTaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public void run() {
        int i = this.type;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            // The target is the picker activity and the payload an empty ArrayList that collects
            // the rows. Loading and grouping happen on the calling thread, and only the final swap
            // is posted to the UI thread.
            case 0:
                ChangeIconSelectActivity changeIconSelectActivity = (ChangeIconSelectActivity) obj2;
                int i2 = ChangeIconSelectActivity.requestCode;
                changeIconSelectActivity.getClass();
                boolean z = false;
                // z turns true only if load, parse and the name setup all finish without an
                // exception. Otherwise the rows stay empty and IconListUpdater shows the toast and
                // finishes the activity.
                try {
                    changeIconSelectActivity.iconPack.load(changeIconSelectActivity, changeIconSelectActivity.iconPackName);
                    changeIconSelectActivity.iconPack.parse();
                    changeIconSelectActivity.iconNames = changeIconSelectActivity.iconPack.drawableNames;
                    // When this check on drawableNames passes, the names come from the iconMap
                    // keys instead, sorted with SortComparator(0) so that numbered names follow
                    // their suffix order.
                    if (com.bumptech.glide.d.isNullOrEmpty(changeIconSelectActivity.iconNames)) {
                        HashMap hashMap = changeIconSelectActivity.iconPack.iconMap;
                        if (hashMap != null) {
                            changeIconSelectActivity.iconNames = new ArrayList(hashMap.keySet());
                            Collections.sort(changeIconSelectActivity.iconNames, new SortComparator(0));
                        }
                    }
                    z = true;
                } catch (Exception unused) {
                }
                ArrayList arrayList = (ArrayList) obj;
                if (z) {
                    IconListAdapter iconListAdapter = changeIconSelectActivity.adapter;
                    iconListAdapter.getClass();
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    ChangeIconSelectActivity changeIconSelectActivity2 = iconListAdapter.activity;
                    IconData iconData = changeIconSelectActivity2.iconPack;
                    ArrayList arrayList4 = iconData.drawableNames;
                    HashMap hashMap2 = iconData.iconMap;
                    ComponentName componentName = changeIconSelectActivity2.componentName;
                    // When the activity's component already has an entry in iconMap, the first row
                    // is the lone "image" entry, which IconListAdapter shows as the current icon.
                    if (!(componentName == null || hashMap2 == null || hashMap2.get(componentName.toString()) == null)) {
                        arrayList2.add("image");
                        arrayList3.add(new ArrayList(arrayList2));
                        arrayList2.clear();
                    }
                    // Section headers start with "<>"; icons are grouped into rows of five.
                    int size = changeIconSelectActivity2.iconNames.size();
                    // A header flushes any partial row and then forms a row of its own. For
                    // example, names a, b, "<>H", c with valid ids give the rows [idA, idB],
                    // ["<>H"], [idC].
                    for (int i3 = 0; i3 < size; i3++) {
                        String str = (String) changeIconSelectActivity2.iconNames.get(i3);
                        if (str != null ? str.startsWith("<>") : false) {
                            if (arrayList2.size() > 0) {
                                arrayList3.add(new ArrayList(arrayList2));
                                arrayList2.clear();
                            }
                            arrayList2.add(str);
                            arrayList3.add(new ArrayList(arrayList2));
                            arrayList2.clear();
                        } else if (arrayList2.size() < 5) {
                            // Depending on this check on drawableNames, the name may instead be
                            // treated as an iconMap key and replaced by its mapped drawable name;
                            // with no map the entry is skipped.
                            if (!com.bumptech.glide.d.t(arrayList4)) {
                                if (hashMap2 != null) {
                                    str = (String) hashMap2.get(str);
                                } else {
                                    str = null;
                                }
                            }
                            // hashSet drops repeated drawable names. Names the pack lacks
                            // (identifier 0) are skipped. Each kept id is stored as its decimal
                            // string, so an id of 42 becomes "42".
                            if (str != null && !hashSet.contains(str)) {
                                int identifier = changeIconSelectActivity2.packResources.getIdentifier(str, "drawable", changeIconSelectActivity2.iconPackName);
                                if (identifier > 0) {
                                    hashSet.add(str);
                                    arrayList2.add(identifier + "");
                                    if (arrayList2.size() == 5) {
                                        arrayList3.add(new ArrayList(arrayList2));
                                        arrayList2.clear();
                                    }
                                }
                            }
                        }
                    }
                    // The last partial row is kept, so 7 icons with no header make rows of 5 and
                    // 2.
                    if (arrayList2.size() > 0) {
                        arrayList3.add(new ArrayList(arrayList2));
                        arrayList2.clear();
                    }
                    arrayList.addAll(arrayList3);
                }
                // Posted on failure as well, so that the loading view is always hidden and the
                // failure path in IconListUpdater can run.
                changeIconSelectActivity.runOnUiThread(new IconListUpdater(changeIconSelectActivity, arrayList, z));
                return;
            case 1:
            case 2:
                // Lambdas of ConstraintLayout's ViewTransition and of Lifecycle's DispatchQueue:
                // the served libraries run their own copies, whose private targets cannot be
                // called from here.
                return;
            // Passes the WindowLayoutInfo payload to the wrapper's callback on the current thread.
            case 3:
                ((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) obj2).getCallback().accept((WindowLayoutInfo) obj);
                return;
            // Reports the OutOfMemoryError payload through the callback's onError.
            case 4:
                ((com.android.wallpaper.module.BitmapLoadCallback) obj2).onError((OutOfMemoryError) obj);
                return;
            // Runs the target and only then counts the latch down, so a thread waiting on the
            // latch resumes after the work is done; if the target throws, the countdown does not
            // happen.
            case 5:
                ((Runnable) obj2).run();
                ((CountDownLatch) obj).countDown();
                return;
            // Reads the weather string for the preview's context, and an empty string ends the
            // job. A non-null result is posted to the view together with the callback, so the
            // follow-up runs on the UI thread.
            case 6:
                View previewView = (PreviewView) obj2;
                String h = WidgetWeatherActivity.getWeatherString(WidgetWeatherActivity.getWeatherData(previewView.getContext()));
                if (!TextUtils.isEmpty(h)) {
                    ColorCallback colorCallback = (ColorCallback) obj;
                    ColorResult z2 = com.bumptech.glide.g_2.z(h, colorCallback);
                    if (z2 != null) {
                        previewView.post(new ay(previewView, 6, z2, colorCallback));
                        return;
                    }
                    return;
                }
                return;
            // Hands the palette array to the clock's static applyPalettes.
            case 7:
                LiuDigtalClock.applyPalettes((LiuDigtalClock) obj2, (Palette[]) obj);
                return;
            // Only the first palette is read, and a null one leaves the text colour unchanged. A
            // light palette selects mDarkColor and any other selects mLightColor, so the text
            // contrasts with the background.
            case 8:
                com.android.wallpaper.module.ThemeResourceLoader themeResourceLoader = (com.android.wallpaper.module.ThemeResourceLoader) obj2;
                themeResourceLoader.getClass();
                Object obj3 = ((Palette[]) obj)[0];
                if (obj3 != null) {
                    boolean c = ColorAnalyzer.getInstance().isLightPalette((Palette) obj3);
                    LiuDigtalClock liuDigtalClock = ((ClockHolder) themeResourceLoader.payload).clock;
                    liuDigtalClock.updateTextColor(!c ? liuDigtalClock.mLightColor : liuDigtalClock.mDarkColor);
                    return;
                }
                return;
            // Passes the background item to the folder layout, which updates its background file
            // path from it.
            case 9:
                FolderSuperLayout folderSuperLayout = (FolderSuperLayout) obj2;
                int i4 = FolderSuperLayout.sMode;
                folderSuperLayout.updateBgFilePath((SuperFolderBgItem) obj);
                return;
            // Skips all work once the activity is destroyed. Otherwise it hides the progress bar
            // and refreshes the adapter when one was passed.
            case 10:
                FrameEditActivity frameEditActivity = (FrameEditActivity) obj2;
                if (!frameEditActivity.isDestroyed()) {
                    frameEditActivity.getBinding().progressBar.setVisibility(8);
                    RecyclerView.Adapter frameAdapter = (FrameAdapter) obj;
                    if (frameAdapter != null) {
                        frameAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            // The size is computed on the calling thread; then a Runnable carrying the callback
            // and the point is posted to the main looper.
            case 11:
                SizeProvider sizeProvider = (SizeProvider) obj2;
                Point m2 = sizeProvider.getSize();
                new Handler(Looper.getMainLooper()).post(new androidx.profileinstaller.e_2(20, (SizeCallback) obj, m2));
                return;
            // The stream is opened on the calling thread and posted, together with the callback,
            // to the main looper; reading and closing it are left to what runs there.
            case 12:
                StreamSource streamSource = (StreamSource) obj2;
                InputStream p = streamSource.openStream();
                new Handler(Looper.getMainLooper()).post(new androidx.profileinstaller.e_2(21, (com.android.wallpaper.module.StreamCallback) obj, p));
                return;
            // A null callback ignores the result. A null or empty list is reported as
            // onError(null), and anything else goes to onResult.
            case 13:
                ResultCallback resultCallback = (ResultCallback) obj2;
                if (resultCallback != null) {
                    List list = (List) obj;
                    if (list == null || list.isEmpty()) {
                        resultCallback.onError(null);
                        return;
                    } else {
                        resultCallback.onResult(list);
                        return;
                    }
                } else {
                    return;
                }
            // Writes the bitmap as JPEG at quality 80 to the file "blur" in the app's private
            // "image" directory, replacing any earlier copy. Any Throwable, for example from a
            // null bitmap, is swallowed, and the second close covers a stream that was opened
            // before the failure.
            case 14:
                Context context = (Context) obj2;
                Bitmap bitmap = (Bitmap) obj;
                FileOutputStream fileOutputStream = null;
                try {
                    File file = new File(new ContextWrapper(context).getDir("image", 0), "blur");
                    fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                    fileOutputStream.close();
                } catch (Throwable unused2) {
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception unused3) {
                    }
                    return;
                }
                return;
            case 15:
                // A lambda of ironSource's LevelPlayNativeAd: the served SDK runs its own copy,
                // whose private listener cannot be reached from here.
                return;
            // Reached by every type not listed above. It hides the loading view, then swaps the
            // host's items under a lock on that list. The refresh happens only when the
            // RecyclerView and its adapter both exist.
            default:
                ListHolder listHolder = (ListHolder) obj2;
                ArrayList arrayList5 = (ArrayList) obj;
                listHolder.host.loadingView.setVisibility(8);
                synchronized (listHolder.host.items) {
                    listHolder.host.items.clear();
                    listHolder.host.items.addAll(arrayList5);
                    RecyclerView recyclerView = listHolder.host.recyclerView;
                    if (recyclerView != null && recyclerView.getAdapter() != null) {
                        listHolder.host.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
                return;
        }
    }
}
