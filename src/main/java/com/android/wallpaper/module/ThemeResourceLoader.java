/*
 * A multi-purpose helper whose behaviour depends on the kind given at construction and on what
 * context and payload hold. The static helpers and load methods fill a ThemeBuilder with icons,
 * accent color, fonts, icon-mask shape and app icons, taken from a named package's resources or,
 * when the package is empty, from the framework's own. The callbacks finish region decodes,
 * cross-fade bitmaps, surface stored decode errors, reset a stream's mark limit, log selected
 * sources, react to a ripple finishing and handle search queries. Each callback casts context and
 * payload to its own types, so an instance must only receive the callbacks that match how it was
 * built.
 */
package com.android.wallpaper.module;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.palette.graphics.Palette;

import com.android.customization.model.color.TaskRunnable;
import com.android.customization.model.mask.IconMaskOption;
import com.example.search.SearchActivity;
import com.example.search.view.RippleView;

import asset.BitmapReceiver;
import asset.CrossFadeTarget;

import bundle.AppIcon;
import bundle.ThemeBuilder;

import app.callbacks.IconTaskRunnable;

import common.ErrorHolder;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import delay.DelayedPoster;

import icons.PreviewIcons;

import loading.LoadCallback;

import logging.EventLogger;

import com.bumptech.glide.load.Options;

import palette.ColorHolder;

import wallpaper.picker.source.SourceSelectionListener;
import wallpaper.picker.source.WallpaperSource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import resource.ValueResource;

import ripple.RippleCompleteListener;

import stream.BufferedStream;
import stream.DecodeCallbacks;

import theme.ContextHolder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThemeResourceLoader implements BitmapReceiver, LoadCallback, DecodeCallbacks, RippleCompleteListener,
        SourceSelectionListener {
    public final int kind;
    public final Object context;
    public final Object payload;

    public ThemeResourceLoader(int kind, Object context, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    public ThemeResourceLoader(Object payload, int kind, Object context, boolean z) {
        // Does the same as the first constructor but takes payload before kind and context; the
        // boolean is ignored.
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    public ThemeResourceLoader(Context context, int kind) {
        this.kind = kind;
        // Kind 12 keeps the context and loads a string-array resource as the payload, which
        // loadIconMask reads as package names. Every other kind wraps the context in a
        // ContextHolder.
        switch (kind) {
            case 12:
                this.context = context;
                payload = context.getResources().getStringArray(2130903050);
                break;
            default:
                ArrayList<String> arrayList = new ArrayList<>();
                this.payload = new ContextHolder(context);
                this.context = context;
                break;
        }
    }

    public static void applyPackage(ThemeBuilder pair, String pkg) {
        // A null or empty package adds nothing.
        if (!TextUtils.isEmpty(pkg)) {
            pair.addPackage(null, pkg);
        }
    }

    public static void applySystemColors(ThemeBuilder pair) {
        // Framework resources are looked up by name at runtime, and only the light accent color is
        // stored in the builder.
        Resources res = Resources.getSystem();
        pair.accentColor = com.google.android.material.internal.f.d(res,
                res.getIdentifier("accent_device_default_light", "color", "android"));
        com.google.android.material.internal.f.d(res,
                res.getIdentifier("accent_device_default_dark", "color", "android"));
        pair.getClass();
    }

    public static void applySystemFonts(ThemeBuilder pair) {
        Resources res = Resources.getSystem();
        // Both font families come from framework config strings and are created with normal style.
        // A name that does not resolve makes getIdentifier return 0, and getString then throws
        // Resources.NotFoundException.
        String headlineFont = res.getString(res.getIdentifier("config_headlineFontFamily", "string", "android"));
        String bodyFont = res.getString(res.getIdentifier("config_bodyFontFamily", "string", "android"));
        pair.headlineFont = Typeface.create(headlineFont, Typeface.NORMAL);
        pair.bodyFont = Typeface.create(bodyFont, Typeface.NORMAL);
    }

    public static void applySystemShape(ThemeBuilder pair) {
        Resources res = Resources.getSystem();
        // shapePath gets the framework's icon-mask path string, and cornerRadius gets the
        // bottom-dialog corner radius as whole pixels from getDimensionPixelOffset.
        pair.shapePath = res.getString(res.getIdentifier("config_icon_mask", "string", "android"));
        pair.cornerRadius = res.getDimensionPixelOffset(res.getIdentifier("config_bottomDialogCornerRadius", "dimen", "android"));
    }

    public static ValueResource decodeAnimatedWebp(ImageDecoder.Source source, int i, int i2, Options resourceOptions) throws IOException {
        // Decodes with a header listener built from i, i2 and the options. Only an
        // AnimatedImageDrawable is accepted, so any other drawable ends in an IOException.
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(i, i2, resourceOptions));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new ValueResource((AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodeDrawable);
    }

    public static IconMaskOption parseIconMask(Context context, String jsonString) {
        try {
            // Missing keys read as an empty name or as NaN through optString and optDouble. The
            // result is null for invalid JSON, for the name none, for an empty name, or for a name
            // with no drawable in this app's package.
            JSONObject object = new JSONObject(jsonString);
            String iconMaskName = object.optString("mask_name");
            float scale = (float) object.optDouble("mask_scale");
            float offsetX = (float) object.optDouble("mask_offsetX");
            float offsetY = (float) object.optDouble("mask_offsetY");
            String packageName = context.getPackageName();
            int resId = context.getResources().getIdentifier(iconMaskName, "drawable", packageName);
            if (!TextUtils.equals("none", iconMaskName)
                    && !TextUtils.isEmpty(iconMaskName)
                    && resId != 0) {
                IconMaskOption iconMaskOption = new IconMaskOption(iconMaskName, resId, iconMaskName);
                iconMaskOption.scale = scale;
                iconMaskOption.offsetX = offsetX;
                iconMaskOption.offsetY = offsetY;
                return iconMaskOption;
            }
        } catch (JSONException e3) {
        }
        return null;
    }

    public void loadIcons(ThemeBuilder pair, String pkg) throws PackageManager.NameNotFoundException {
        // With a package, it is registered on the builder and its icons are read in NAMES order;
        // an uninstalled package throws NameNotFoundException to the caller. With an empty
        // package, loadDrawables reads the same names from the android package.
        if (!TextUtils.isEmpty(pkg)) {
            String[] iconNames = PreviewIcons.NAMES;
            pair.addPackage(null, pkg);
            int i = 0;
            // The loop runs exactly eight times, so NAMES must hold at least eight entries or the
            // indexing throws.
            for (int i2 = 8; i < i2; i2 = 8) {
                String iconName = iconNames[i];
                Resources resources = ((Context) this.context).getPackageManager()
                        .getResourcesForApplication(pkg);
                Drawable drawable = androidx.work.impl.background.systemjob.a_2.e(resources,
                        resources.getIdentifier(iconName, "drawable", pkg));
                pair.icons.add(drawable);
                i++;
            }
        } else {
            loadDrawables(pair, "android", PreviewIcons.NAMES);
        }
    }

    public void loadAccentColors(ThemeBuilder pair, String pkg) throws PackageManager.NameNotFoundException {
        // Reads the same light accent color as applySystemColors, but from the named package; an
        // uninstalled package throws NameNotFoundException, and an empty one falls back to the
        // framework colors.
        if (!TextUtils.isEmpty(pkg)) {
            pair.addPackage(null, pkg);
            Resources resources = ((Context) this.context).getPackageManager()
                    .getResourcesForApplication(pkg);
            pair.accentColor = com.google.android.material.internal.f.d(resources,
                    resources.getIdentifier("accent_device_default_light", "color", pkg));
            Resources resources2 = ((Context) this.context).getPackageManager()
                    .getResourcesForApplication(pkg);
            com.google.android.material.internal.f.d(resources2,
                    resources2.getIdentifier("accent_device_default_dark", "color", pkg));
            pair.getClass();
        } else {
            applySystemColors(pair);
        }
    }

    public void loadFonts(ThemeBuilder pair, String pkg) throws PackageManager.NameNotFoundException {
        // A package's fonts come from its own config strings, body first and then headline; an
        // empty package uses the framework fonts.
        if (!TextUtils.isEmpty(pkg)) {
            pair.addPackage(null, pkg);
            Resources resources = ((Context) this.context).getPackageManager()
                    .getResourcesForApplication(pkg);
            String bodyFont = resources.getString(resources.getIdentifier("config_bodyFontFamily", "string", pkg));
            pair.bodyFont = Typeface.create(bodyFont, Typeface.NORMAL);
            Resources resources2 = ((Context) this.context).getPackageManager()
                    .getResourcesForApplication(pkg);
            String headlineFont = resources2.getString(resources2.getIdentifier("config_headlineFontFamily", "string", pkg));
            pair.headlineFont = Typeface.create(headlineFont, Typeface.NORMAL);
        } else {
            applySystemFonts(pair);
        }
    }

    public void loadIconMask(ThemeBuilder pair, String pkg, boolean z) throws PackageManager.NameNotFoundException {
        // The shape comes from the package, or from the framework as in applySystemShape when the
        // package is empty.
        boolean empty = TextUtils.isEmpty(pkg);
        Context context = (Context) this.context;
        if (!empty) {
            pair.addPackage(null, pkg);
            Resources resources = context.getPackageManager().getResourcesForApplication(pkg);
            pair.shapePath = resources.getString(resources.getIdentifier("config_icon_mask", "string", pkg));
            Resources resources2 = ((Context) this.context).getPackageManager()
                    .getResourcesForApplication(pkg);
            pair.cornerRadius = resources2.getDimensionPixelOffset(resources2.getIdentifier("config_bottomDialogCornerRadius", "dimen", pkg));
        } else {
            applySystemShape(pair);
        }
        // When z is true, payload must be the String array from the kind 12 constructor. A package
        // adds an AppIcon only when both its icon and a non-empty label are found, and uninstalled
        // packages are skipped. The builder's shapeIcons list is then replaced as a whole, so with
        // no matches it ends up empty.
        if (z) {
            ArrayList<AppIcon> arrayList = new ArrayList<>();
            for (String packageName : (String[]) this.payload) {
                Drawable drawable = null;
                CharSequence charSequence = null;
                try {
                    drawable = context.getPackageManager().getApplicationIcon(packageName);
                    ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
                    charSequence = context.getPackageManager().getApplicationLabel(info);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                } catch (Throwable th) {
                    if (drawable != null && !TextUtils.isEmpty(charSequence)) {
                        arrayList.add(new AppIcon(drawable, charSequence));
                    }
                    throw th;
                }
                if (drawable != null && !TextUtils.isEmpty(charSequence)) {
                    arrayList.add(new AppIcon(drawable, charSequence));
                }
            }
            ArrayList<AppIcon> iconList = pair.shapeIcons;
            iconList.clear();
            iconList.addAll(arrayList);
        }
    }

    public void loadDrawables(ThemeBuilder pair, String packageName, String... ids) {
        // A NameNotFoundException or NotFoundException ends the loop quietly. Icons added before
        // the failure stay in the builder, so it may gain fewer icons than ids holds.
        try {
            for (String iconName : ids) {
                Resources resources2 = ((Context) this.context).getPackageManager().getResourcesForApplication(packageName);
                Drawable drawable = androidx.work.impl.background.systemjob.a_2.e(Resources.getSystem(), resources2.getIdentifier(iconName, "drawable", packageName));
                pair.icons.add(drawable);
            }
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e3) {
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Kind 0 is the callback built by ExecutorBitmapLoader, where context is the
        // BitmapLoadCallback and payload the requested rect. Other kinds cross-fade the bitmap
        // into a CrossFadeTarget's ImageView, using context as the Resources.
        switch (kind) {
            case 0:
                BitmapLoadCallback bitmapLoadCallback = (BitmapLoadCallback) this.context;
                // A null bitmap reports an error right away; otherwise the follow-up task runs on
                // ExecutorBitmapLoader's single-thread executor rather than on the calling thread.
                if (bitmap == null) {
                    bitmapLoadCallback.onError(null);
                } else {
                    ExecutorBitmapLoader.executor.execute(new TaskRunnable(bitmap, 1, (Rect) this.payload, bitmapLoadCallback));
                }
                break;
            default:
                Drawable[] drawables = new Drawable[2];
                CrossFadeTarget transitionListener = (CrossFadeTarget) this.payload;
                Drawable currentDrawable = transitionListener.imageView.getDrawable();
                // When a transition is already showing, the drawable in its layer at index 1
                // becomes the start image, so repeated loads fade from the latest bitmap instead
                // of nesting transitions.
                if (currentDrawable instanceof TransitionDrawable) {
                    LayerDrawable layerDrawable = (LayerDrawable) currentDrawable;
                    drawables[0] = layerDrawable.findDrawableByLayerId(layerDrawable.getId(1));
                } else {
                    drawables[0] = currentDrawable;
                }
                drawables[1] = new BitmapDrawable((Resources) this.context, bitmap);
                TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
                // With cross-fade on, the old image fades out while the new one fades in over the
                // target's duration.
                transitionDrawable.setCrossFadeEnabled(true);
                transitionListener.imageView.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(transitionListener.duration);
                transitionListener.getClass();
                break;
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, BitmapPool cleanup) {
        try {
            // payload must be an ErrorHolder. When it holds an IOException, the bitmap goes back
            // to the pool before the exception is rethrown through sneakyThrow, which lets the
            // checked exception leave a method that declares none.
            IOException exception = ((ErrorHolder) this.payload).error;
            if (exception != null) {
                if (bitmap != null) {
                    cleanup.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onSelectionCleared() {
    }

    @Override
    public void resetCount() {
        // context must be the BufferedStream; locking on it serialises this update with other code
        // that synchronizes on the same stream.
        BufferedStream stream = (BufferedStream) this.context;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public void onSourceSelected(WallpaperSource source) {
        // context holds the package name to match and payload the EventLogger; disabled sources
        // and other packages are not logged.
        if (source.isEnabled() && source.matchesPackage((String) this.context)) {
            ((EventLogger) this.payload).logSourceSelected(source, false);
        }
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // Plays haptic feedback on the ripple view, then posts the DelayedPoster held in payload
        // with the stored context.
        rippleView.performHapticFeedback(1);
        DelayedPoster.post((DelayedPoster) this.payload, (Context) this.context);
    }

    @Override
    public void back(String query) {
        // Kind 1 posts an IconTaskRunnable to the ColorHolder's target view, with the Palette
        // array in context. Other kinds treat payload as the SearchActivity.
        switch (kind) {
            case 1:
                ((ColorHolder) this.payload).target.post(new IconTaskRunnable(8, this, (Palette[]) this.context));
                break;
            default:
                // For a non-empty query, the current time is stored under hotwords_time with
                // commit, which writes synchronously, and the query is written to HotWord.txt. A
                // task is then run on the UI thread whether or not the query was empty.
                if (!TextUtils.isEmpty(query)) {
                    SearchActivity searchActivity = (SearchActivity) this.payload;
                    searchActivity.getClass();
                    String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                    PreferenceManager.getDefaultSharedPreferences((Context) searchActivity).edit()
                            .putString("hotwords_time", dateStr)
                            .commit();
                    com.bumptech.glide.d.writePrivateFile((Context) this.context, query, "HotWord.txt");
                }
                ((SearchActivity) this.payload).runOnUiThread(new app.tasks.TaskRunnable(this, 16));
                break;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged while the
        // compiler treats it as unchecked; the return type lets callers write throw
        // sneakyThrow(t).
        throw (T) t;
    }
}
