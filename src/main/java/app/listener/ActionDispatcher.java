/*
 * Routes callbacks from many unrelated screens through one class. The int `type` chosen at
 * construction picks which branch a shared callback takes, and `target` holds the object each
 * method acts on. Each constructor fills `target` differently: a fresh collection or animator, a
 * system service, shared preferences, a wrapped byte buffer, a product list, or any owner the
 * caller passes in. Each method casts `target` to the one class it expects, so calling a method on
 * an instance built for another purpose fails with a ClassCastException, and the constructor and
 * the callback a caller wires up must match. Frame records live in shared preferences as delimited
 * strings; saveRecord writes them, loadRecord reads them, and deleteRecord removes them together
 * with their files.
 */
package app.listener;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.UserManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.guide.animation.TaskRunnable;
import app.handlers.PurchaseHelper;
import app.handlers.RippleCompleteListener;
import app.iconedit.IconSettingsFragment;
import app.iconedit.SeekBarListener;
import app.tasks.TrackedTask;

import bottomsheet.BottomSheetItem;

import j.ViewParentCallback;

import com.android.customization.model.color.ColorApplyCallback;
import com.android.customization.model.iconback.IconBackOption;
import com.android.wallpaper.module.PrimeHelper;
import com.android.wallpaper.module.WallpaperSetCallback;
import com.android.wallpaper.widget.BottomActionBar;
import com.example.search.SearchActivity;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.welrovan.os14.slidingmenu.lib.SlidingMenu;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.RippleView;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.liveeffectlib.PictureEffectSettingActivity;
import com.liveeffectlib.colorpicker.OnColorSelectedListener;
import com.liveeffectlib.rgbLight.RGBLightSettingActivity;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import frame.FrameRecord;

import freestyleloader.FreeStyleItemListener;

import iconadjust.IconAdjustListener;

import iconback.IconBackEditor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import loading.LoadCallback;

import gridscreen.GridFragment;


import registry.EncoderEntry;

import w.WallpaperRequest;

import shape.ShapeSettings;
import shape.ShapeStateRunnable;

import textutil.StringHelper;

import topsites.TopSitesCallback;

import wallpaper.picker.source.LoadState;
import wallpaper.picker.source.LoadStateViewModel;

public class ActionDispatcher implements OnColorSelectedListener, RippleCompleteListener, PurchaseHelper, ColorApplyCallback, TopSitesCallback, FreeStyleItemListener, Encoder<InputStream>, SeekBarListener, WallpaperSetCallback, ViewParentCallback, LoadCallback, IconAdjustListener {
    /**
     * Selects the branch in the multi-purpose callbacks; the int-only constructor also uses it to
     * decide what `target` becomes.
     */
    public int type;
    /**
     * The owner or backing object; its real class depends entirely on which constructor was used
     * and on `type`.
     */
    public Object target;

    /**
     * Type 10 gets an insertion-ordered set, which removeTask works on. Type 25 gets an array
     * list, which getEncoder searches. Type 15 gets a new ValueAnimator, type 24 gets nothing so
     * `target` stays null, and every other number gets a HashMap.
     */
    public ActionDispatcher(int i) {
        this.type = i;
        switch (i) {
            case 10:
                this.target = new LinkedHashSet<>();
                return;
            case 15:
                this.type = 15;
                this.target = new ValueAnimator();
                return;
            case 24:
                return;
            case 25:
                this.target = new ArrayList<>();
                return;
            default:
                this.target = new HashMap<>();
                return;
        }
    }

    /**
     * Type 24 fetches the UserManager system service. Every other type opens the shared
     * preferences file that loadRecord, saveRecord and deleteRecord read and write.
     */
    public ActionDispatcher(Context context, int i) {
        this.type = i;
        switch (i) {
            case 24:
                this.target = (UserManager) context.getSystemService("user");
                return;
            default:
                this.target = context.getSharedPreferences("rahmen_share_pre", 4);
                return;
        }
    }

    private final void idle() {
    }

    private final void standby() {
    }

    /**
     * Ignores `type`: whatever the instance was built for, `target` must be a LoadStateViewModel,
     * whose load state becomes ERROR.
     */
    @Override
    public void onError(Throwable th) {
        ((LoadStateViewModel) this.target).loadState.setValue(LoadState.ERROR);
    }

    /**
     * Copies the whole stream into the file through a 65536-byte array borrowed from the ArrayPool
     * held in `target`. Only the count each read returned is written, so a short final read adds
     * no stale bytes. Returns true once the stream reports end (-1) and the file closes, and false
     * on any IOException from opening, reading, writing or closing.
     */
    @Override
    public boolean encode(InputStream inputStream, File file, Options options) {
        ArrayPool pool = (ArrayPool) this.target;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            return true;
        } catch (IOException unused) {
            Log.isLoggable("StreamEncoder", 3);
            return false;
        } finally {
            // on every path the stream is closed quietly once more before the buffer goes back to the pool
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
            // Putting the buffer back in finally means the pool gets its array back whether the
            // copy succeeded or threw.
            pool.put(buffer);
        }
    }

    /**
     * Saves a non-null, non-empty string to the TopSites.txt private file of the SearchActivity in
     * `target`. A null or empty string skips the write, but the TaskRunnable of type 25 is still
     * queued on the UI thread in both cases.
     */
    @Override
    public void back(String str) {
        Activity activity = (SearchActivity) this.target;
        if (str != null && !str.equals("")) {
            com.bumptech.glide.d.writePrivateFile(activity, str, "TopSites.txt");
        }
        activity.runOnUiThread(new TaskRunnable((Object) this, 25));
    }

    public ActionDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 1 moves a LiveWallpaperActivity's pager to page 1 and recolours its tab strip to match.
     * Any other type selects, in a MineTabActivity, the tab at the index its wallpaper container
     * has within tabViews.
     */
    @Override
    public void onComplete(RippleView rippleView) {
        switch (this.type) {
            case 1:
                LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) this.target;
                liveWallpaperActivity.binding.viewPager.setCurrentItem(1);
                liveWallpaperActivity.binding.tabStrip.updateTabTextColor(1);
                return;
            default:
                MineTabActivity mineTabActivity = (MineTabActivity) this.target;
                mineTabActivity.selectTab(mineTabActivity.tabViews.indexOf(mineTabActivity.wallpaperContainer));
                return;
        }
    }

    /**
     * Types 21 and 22 ignore this callback. The rest treat `target` as a GridFragment: they hide
     * its bottom bar and store false under bottom_action_bar_visible in its view model's saved
     * state, so the hidden state can be read back later.
     */
    @Override
    public void hideActionBar() {
        switch (this.type) {
            case 21:
            case 22:
                return;
            default:
                GridFragment fragment = (GridFragment) this.target;
                BottomActionBar bottomActionBar = fragment.bottomActionBar;
                bottomActionBar.getClass();
                // Every action is re-enabled before hiding, so the bar returns fully enabled. This
                // assumes actionViews has an entry for each item.
                for (BottomSheetItem bottomSheetItem : BottomSheetItem.values()) {
                    ((View) bottomActionBar.actionViews.get(bottomSheetItem)).setEnabled(true);
                }
                fragment.bottomActionBar.setVisibility(8);
                fragment.viewModel.savedStateHandle.set("bottom_action_bar_visible", Boolean.FALSE);
                return;
        }
    }

    /**
     * Writes the value as the mask scale of the selected option and has the editor re-apply it;
     * with no option selected the call is ignored. onProgress and onStop2 do the same for offsetY
     * and offsetX.
     */
    @Override
    public void onStart2(float f) {
        IconBackEditor editor = (IconBackEditor) this.target;
        IconBackOption iconBackOption = editor.option;
        if (iconBackOption != null) {
            iconBackOption.maskScale = f;
            IconBackEditor.applyChanges(editor);
        }
    }

    /**
     * Type 5 keeps only the first array as `target`; the second is not stored.
     */
    public ActionDispatcher(int[] first, int[] second) {
        this.type = 5;
        this.target = first;
    }

    /**
     * Hands the index and item to a runnable on the FreeStyleSettingActivity's UI thread, so that
     * runnable executes there whichever thread delivered the item.
     */
    @Override
    public void onItemLoaded(int i, FreeStyleItemBean freeStyleItemBean) {
        ((FreeStyleSettingActivity) this.target).runOnUiThread(new androidx.profileinstaller.b_2(this, i, freeStyleItemBean, 2));
    }

    /**
     * Called back by the colour picker opened in ItemClickListener case 0, which wraps that
     * listener as `target`. Its item is the swatch ImageView, its source the
     * RGBLightSettingActivity and its position the colour slot. Example with five colours and
     * position 0: colors[0] and colors[4] both take the pick, then the renderer receives the whole
     * array.
     */
    @Override
    public void onColorSelected(int i) {
        ItemClickListener listener = (ItemClickListener) this.target;
        ((ImageView) listener.item).setImageDrawable(new ColorDrawable(i));
        RGBLightSettingActivity rGBLightSettingActivity = (RGBLightSettingActivity) listener.source;
        rGBLightSettingActivity.colors[listener.position] = i;
        if (listener.position == 0) {
            // the first color is repeated as the last one
            int[] colors = rGBLightSettingActivity.colors;
            colors[colors.length - 1] = i;
        }
        rGBLightSettingActivity.lightView.getRenderer().setColors(rGBLightSettingActivity.colors);
    }

    /**
     * Only raises the activity's wallpaperSet flag; nothing else happens here.
     */
    @Override
    public void onWallpaperSet() {
        ((WallpaperSetActivity) this.target).wallpaperSet = true;
    }

    /**
     * Type 20 marks the load state SUCCESS, 21 refreshes the shape screen, 22 finishes the
     * fragment's activity, and any other type treats `target` as a GridFragment.
     */
    @Override
    public void onSuccess() {
        switch (this.type) {
            case 20:
                ((LoadStateViewModel) this.target).loadState.setValue(LoadState.SUCCESS);
                return;
            case 21:
                ShapeSettings shapeSettings = (ShapeSettings) this.target;
                // Without a current shape the call ends. Otherwise the enabled flag is read right
                // away, and a ShapeStateRunnable carrying it is posted to the root view, which
                // runs it on the UI thread.
                if (shapeSettings.currentShape != null) {
                    boolean ready = ((WallpaperRequest) com.android.wallpaper.module.b0_2.f().d(shapeSettings.rootView.getContext())).isEnabled();
                    shapeSettings.rootView.post(new ShapeStateRunnable(this, ready));
                    return;
                }
                return;
            case 22:
                ((IconSettingsFragment) this.target).getActivity().finish();
                return;
            default:
                // Shows a toast, finishes the activity with a custom transition, then starts an
                // intent with the MAIN action and HOME category from the fragment's context, which
                // brings up the home screen.
                Fragment fragment = (GridFragment) this.target;
                Toast.makeText(fragment.getContext(), 2131951757, 0).show();
                fragment.getActivity().overridePendingTransition(2130772015, 2130772017);
                fragment.getActivity().finish();
                Context context = fragment.getContext();
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.setFlags(268468224);
                context.startActivity(intent);
                return;
        }
    }

    @Override
    public void onProgress(float f) {
        IconBackEditor editor = (IconBackEditor) this.target;
        IconBackOption iconBackOption = editor.option;
        if (iconBackOption != null) {
            iconBackOption.offsetY = f;
            IconBackEditor.applyChanges(editor);
        }
    }

    /**
     * Creates the handler lazily on first use. It then cancels any pending delayedRunnable before
     * posting it again 200 ms ahead, so a burst of calls yields a single run 200 ms after the last
     * call.
     */
    public void resetState() {
        SlidingMenu slidingMenu = (SlidingMenu) this.target;
        if (slidingMenu.handler == null) {
            slidingMenu.handler = new Handler();
        }
        int mode = SlidingMenu.touchMode;
        slidingMenu.handler.removeCallbacks(slidingMenu.delayedRunnable);
        slidingMenu.handler.postDelayed(slidingMenu.delayedRunnable, 200);
    }

    /**
     * Page 0 notifies the open listener when one is registered; pages 1 and 2 trigger no listener
     * call.
     */
    public void onPageSelected(int i) {
        SlidingMenu slidingMenu = (SlidingMenu) this.target;
        if (i == 0) {
            com.welrovan.os14.slidingmenu.OnOpenListener openListener = slidingMenu.openListener;
            if (openListener != null) {
                openListener.onOpened();
                return;
            }
        }
        if (i == 1) {
            int mode = SlidingMenu.touchMode;
            slidingMenu.getClass();
        }
        if (i == 2) {
            int mode = SlidingMenu.touchMode;
            slidingMenu.getClass();
        }
    }

    /**
     * `target` is the set from the type-10 constructor. The method locks this instance, so a
     * removal cannot interleave with other synchronized calls on the same dispatcher.
     */
    public synchronized void removeTask(TrackedTask task) {
        ((LinkedHashSet) this.target).remove(task);
    }

    @Override
    public void onStop2(float f) {
        IconBackEditor editor = (IconBackEditor) this.target;
        IconBackOption iconBackOption = editor.option;
        if (iconBackOption != null) {
            iconBackOption.offsetX = f;
            IconBackEditor.applyChanges(editor);
        }
    }

    /**
     * The record is read before its key is removed because its file list exists only inside the
     * stored string; each listed name is then deleted from the app's private files. A record that
     * is missing, or has no file list, still has its key removed, and commit writes the change
     * synchronously.
     */
    public void deleteRecord(Context context, int i) {
        FrameRecord record = loadRecord(i);
        ((SharedPreferences) this.target).edit().remove("" + i).commit();
        if (record == null) {
            return;
        }
        List files = (List) record.files;
        if (files == null) {
            return;
        }
        for (int i2 = 0; i2 < files.size(); i2++) {
            context.deleteFile((String) files.get(i2));
        }
    }

    /**
     * Returns the encoder of the first entry, in list order, whose data class is the requested
     * class or a supertype of it, or null when none matches. Example: with entries for InputStream
     * and then Object, a FileInputStream request gets the InputStream encoder. More specific
     * entries must therefore come before general ones.
     */
    public synchronized Encoder getEncoder(Class c) {
        int size = ((ArrayList) this.target).size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) ((ArrayList) this.target).get(i);
            if (entry.dataClass.isAssignableFrom(c)) {
                return entry.encoder;
            }
        }
        return null;
    }

    /**
     * Reads a big-endian short at absolute index i without moving the position, or returns -1 when
     * fewer than two bytes remain from i. Example: with a limit of 10 and position 0, index 8
     * reads bytes 8 and 9, while index 9 gives -1.
     */
    public short getShort(int i) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        return buffer.remaining() - i >= 2 ? buffer.getShort(i) : (short) -1;
    }

    /**
     * Returns null when the key is missing or holds an empty string. Example: "|a.png|b.png|7"
     * gives the value "7". The text before the last bar, "|a.png|b.png", splits into "", "a.png"
     * and "b.png", and the loop keeps the last two as files.
     */
    public FrameRecord loadRecord(int id) {
        String key = "" + id;
        String string = ((SharedPreferences) this.target).getString(key, "");
        if (!string.equals("")) {
            FrameRecord record = new FrameRecord();
            record.id = id;
            int lastIndexOf = string.lastIndexOf("|");
            int i = 1;
            String value;
            // A bar at index 0 or no bar at all, as in "|7" or "7", means there are no files. The
            // text after the bar (or the whole text) becomes the value, and files keep whatever
            // FrameRecord starts with.
            if (lastIndexOf <= 0) {
                value = string.substring(lastIndexOf + 1);
            } else {
                value = string.substring(lastIndexOf + 1);
                String[] parts = string.substring(0, lastIndexOf).split("\\|");
                ArrayList list = new ArrayList<>();
                // parts[0] is the empty text in front of the leading "|"
                for (; i < parts.length; i++) {
                    list.add(parts[i]);
                }
                record.files = list;
            }
            record.value = value;
            return record;
        }
        return null;
    }

    /**
     * Writes the layout loadRecord parses, keyed by the decimal id; files must be non-null. An
     * empty list yields "|" followed by the value, which loadRecord reads back with no file list.
     * File names must not contain a bar, since loadRecord splits on it.
     */
    public void saveRecord(FrameRecord record) {
        List files = (List) record.files;
        String value = (String) record.value;
        int id = record.id;
        // stored as "|file1|file2|...|value"
        String s = "|";
        for (int i = 0; i < files.size(); i++) {
            s = android.support.v4.media.a_2.b(StringHelper.newBuilder(s), (String) files.get(i), "|");
        }
        String stored = StringHelper.concat(s, value);
        ((SharedPreferences) this.target).edit().putString("" + id, stored).commit();
    }

    /**
     * Type 4: keeps the holder's product list as `target` for getFirstProductId.
     */
    public ActionDispatcher(DelegatingHolder billingProducts) {
        this.type = 4;
        this.target = (List) billingProducts.target;
    }

    /**
     * Type 17: wraps the array in big-endian order without copying it, with the limit set to i, so
     * getShort treats only the first i bytes as readable.
     */
    public ActionDispatcher(byte[] bArr, int i) {
        this.type = 17;
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }

    /**
     * Requires a non-empty product list; returns the value the first product gives from zza.
     */
    public String getFirstProductId() {
        return ((QueryProductDetailsParams.Product) ((List) this.target).get(0)).zza();
    }

    /**
     * Parses the text as a decimal int, and a non-numeric string throws NumberFormatException. The
     * number is stored as the selected value, the effect is applied before the views refresh, and
     * the method returns true every time.
     */
    @Override
    public boolean setProgress(String str) {
        int parseInt = Integer.parseInt(str);
        PictureEffectSettingActivity activity = (PictureEffectSettingActivity) this.target;
        activity.selectedValue = parseInt;
        activity.applyEffect();
        activity.updateViews();
        return true;
    }

}
