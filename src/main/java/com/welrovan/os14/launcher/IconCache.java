package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.module.PrimeHelper;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.IconCache2;
import launcher.theme.ThemedIconHelper;
import prefs.PrefsHelper;
import scheme.ColorSchemeSpec;
import scheme.ColorSchemeStyle;

/**
 * The apps' icons and labels as the package manager gives them, kept once loaded; with an icon
 * pack, icons recoloured with the pack's colour schemes and its stroke, shape and decorations.
 */
public class IconCache {
    /** The icon pack that recolours icons with the colour schemes. */
    public static final String RECOLOR_PACK = "com.welrovan.os14.launcher.wallpaper_adapter";
    static final String PREFS = "com.welrovan.os14.launcher.prefs";

    /** One app's icon and label; color is the original icon's dominant colour. */
    public static class CacheEntry {
        public Bitmap icon;
        public CharSequence title;
        public int color;
        /** The icon is the pack's one-colour drawing, to be tinted rather than laid on a fill. */
        public boolean realMono;
    }

    private final Context mContext;
    private final PackageManager mPackageManager;
    private final HashMap<ComponentName, CacheEntry> mCache = new HashMap<>();
    public String mThemePkgName;
    public ArrayList<ColorSchemeSpec> colorSchemes = new ArrayList<>();
    public ThemedIconHelper iconPackConfig;
    public boolean mHadChangeTheme;
    /** A cache made for a preview, whose icons are not kept. */
    public boolean mTempIconCache;

    public IconCache(Context context) {
        this(context, null);
    }

    public IconCache(Context context, String themePkgName) {
        mContext = context;
        mPackageManager = context.getPackageManager();
        mThemePkgName = themePkgName;
        iconPackConfig = new ThemedIconHelper(context);
        if (RECOLOR_PACK.equals(themePkgName)) {
            for (Map.Entry<String, List<String>> entry : iconPackConfig.getDrawableMap().entrySet()) {
                ComponentName component = entry.getKey() == null ? null
                        : ComponentName.unflattenFromString(entry.getKey().replace("ComponentInfo{", "").replace("}", ""));
                if (component != null && component.getPackageName().equals(context.getPackageName())) {
                    LauncherModel.wallAdapterResourceName.put(component.getClassName(), entry.getValue().get(0));
                }
            }
        }
    }

    public void setThemePackage(String themePkgName) {
        mThemePkgName = themePkgName;
    }

    public void setTempIconCache(boolean temp) {
        mTempIconCache = temp;
    }

    /** Icons keep no stroke. */
    public void clearIconStroke() {
        iconPackConfig.strokeOption = null;
    }

    /** The drawable resId of a package, or the default icon when the package or id is missing. */
    public Drawable getFullResIcon(int resId, String packageName) {
        try {
            Resources resources = mPackageManager.getResourcesForApplication(packageName);
            Drawable drawable = resources.getDrawable(resId, null);
            if (drawable != null) {
                return drawable;
            }
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException ignored) {
        }
        return mPackageManager.getDefaultActivityIcon();
    }

    /**
     * Recolours the entry's icon with the first colour scheme and keeps it for the component: the
     * scheme's source fill (a gradient of its colours) behind the icon; a one-colour icon is
     * tinted with the accent's first colour.
     */
    public synchronized void iconHandle(ComponentName componentName, CacheEntry entry) {
        if (!colorSchemes.isEmpty() && entry.icon != null) {
            ColorSchemeSpec scheme = colorSchemes.get(0);
            int size = entry.icon.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(size, entry.icon.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (!scheme.sourceInfos.isEmpty()) {
                int[] colors = scheme.sourceInfos.get(0).colors;
                if (colors.length > 1) {
                    fill.setShader(new LinearGradient(0, 0, 0, bitmap.getHeight(), colors, scheme.sourceInfos.get(0).positions, Shader.TileMode.CLAMP));
                } else {
                    fill.setColor(colors[0]);
                }
                canvas.drawRoundRect(0, 0, size, bitmap.getHeight(), size / 4f, size / 4f, fill);
            }
            Paint iconPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
            if (entry.realMono && !scheme.accentInfos.isEmpty()) {
                iconPaint.setColorFilter(new PorterDuffColorFilter(scheme.accentInfos.get(0).colors[0], PorterDuff.Mode.SRC_IN));
            }
            canvas.drawBitmap(entry.icon, 0, 0, iconPaint);
            entry.icon = bitmap;
        }
        mCache.put(componentName, entry);
    }

    /**
     * The entry of a launchable activity, loaded on the first call; a name and an icon that the
     * icon editor saved for it (IconCache2) take the app's own.
     */
    public synchronized CacheEntry getEntry(ComponentName componentName, ResolveInfo info) {
        CacheEntry entry = mCache.get(componentName);
        if (entry == null) {
            entry = new CacheEntry();
            String key = IconCache2.cacheKey(componentName.getPackageName(), componentName.getClassName());
            entry.title = PrefsHelper.getInstance(mContext).getString("change_icon", key, null);
            if (entry.title == null) {
                entry.title = info.loadLabel(mPackageManager);
            }
            if (entry.title == null) {
                entry.title = componentName.getShortClassName();
            }
            Bitmap saved = null;
            try (FileInputStream in = new FileInputStream(IconCache2.iconFile(componentName.getPackageName(), key))) {
                saved = BitmapFactory.decodeStream(in);
            } catch (IOException ignored) {
            }
            Drawable icon = saved != null ? new BitmapDrawable(mContext.getResources(), saved) : info.loadIcon(mPackageManager);
            entry.icon = Utilities.createIconBitmap(mContext, icon != null ? icon : mPackageManager.getDefaultActivityIcon());
            mCache.put(componentName, entry);
        }
        return entry;
    }

    /** The icon of the activity that the intent starts; the default icon when it resolves to none. */
    public Bitmap getIcon(Intent intent) {
        ResolveInfo info = mPackageManager.resolveActivity(intent, 0);
        if (info == null || intent.getComponent() == null) {
            return Utilities.createIconBitmap(mContext, mPackageManager.getDefaultActivityIcon());
        }
        return getEntry(intent.getComponent(), info).icon;
    }

    public Bitmap getIcon(Intent intent, UserHandle user) {
        return getIcon(intent);
    }

    /** Forgets every entry, so icons are loaded again (after a theme or icon change). */
    public synchronized void flush() {
        mCache.clear();
    }

    public void clear() {
        flush();
    }

    /** Reads the stroke, decorations and shape that the icon editor saved into iconPackConfig. */
    public void updateIconConfig() {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        iconPackConfig.strokeOption = new Gson().fromJson(prefs.getString("theme_icon_stroke", null), IconStrokeOption.class);
        iconPackConfig.decOptions = new ArrayList<>();
        try {
            JSONArray decorations = new JSONArray(prefs.getString("theme_icon_decorator", "[]"));
            for (int i = 0; i < decorations.length(); i++) {
                JSONObject object = decorations.getJSONObject(i);
                IconDecOption option = new IconDecOption();
                option.decTitle = object.getString("dec_name");
                option.decScale = (float) object.getDouble("dec_scale");
                option.offsetX = (float) object.getDouble("dec_offsetX");
                option.offsetY = (float) object.getDouble("dec_offsetY");
                option.index = object.getInt("icon_dec_index");
                option.iconMarkBean = new Gson().fromJson(object.getString("icon_dec_res"), IconMarkBean.class);
                iconPackConfig.decOptions.add(option);
            }
        } catch (JSONException ignored) {
        }
        iconPackConfig.iconList = new ArrayList<>();
        String shapes = PrefsHelper.getInstance(mContext).getString(PrefsHelper.getPrefName(mContext), "theme_icon_shape", null);
        if (shapes != null) {
            for (String name : shapes.split(";")) {
                if (!name.isEmpty()) {
                    iconPackConfig.iconList.add(PrimeHelper.shapeFromName(name));
                }
            }
        }
    }

    /** Loads the colour schemes that the icon editor saved (recoveryCustomCfg's JSON). */
    public void updateColorAdapter() {
        String saved = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("theme_customization_overlay_packages", null);
        colorSchemes.clear();
        if (saved == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ColorSchemeSpec scheme = new ColorSchemeSpec(object.getInt("seed"), false, ColorSchemeStyle.valueOf(object.getString("style")));
                readInfos(object.getJSONArray("source"), scheme.sourceInfos);
                readInfos(object.getJSONArray("accent"), scheme.accentInfos);
                colorSchemes.add(scheme);
            }
        } catch (JSONException | IllegalArgumentException ignored) {
        }
    }

    /** The colour schemes as JSON: each scheme's seed, style and colour fills. */
    public static String recoveryCustomCfg(List<ColorSchemeSpec> schemes) {
        JSONArray array = new JSONArray();
        try {
            for (ColorSchemeSpec scheme : schemes) {
                JSONObject object = new JSONObject();
                object.put("seed", scheme.seed);
                object.put("style", scheme.style.name());
                object.put("source", writeInfos(scheme.sourceInfos));
                object.put("accent", writeInfos(scheme.accentInfos));
                array.put(object);
            }
        } catch (JSONException ignored) {
        }
        return array.toString();
    }

    private static JSONArray writeInfos(List<ColorCustomOption.ColorCustomInfo> infos) throws JSONException {
        JSONArray array = new JSONArray();
        for (ColorCustomOption.ColorCustomInfo info : infos) {
            JSONObject object = new JSONObject();
            object.put("type", info.type);
            object.put("colors", new JSONArray(info.colors));
            if (info.positions != null) {
                object.put("positions", new JSONArray(info.positions));
            }
            array.put(object);
        }
        return array;
    }

    private static void readInfos(JSONArray array, List<ColorCustomOption.ColorCustomInfo> infos) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            JSONArray colors = object.getJSONArray("colors");
            int[] colorValues = new int[colors.length()];
            for (int j = 0; j < colorValues.length; j++) {
                colorValues[j] = colors.getInt(j);
            }
            float[] positions = null;
            JSONArray stops = object.optJSONArray("positions");
            if (stops != null) {
                positions = new float[stops.length()];
                for (int j = 0; j < positions.length; j++) {
                    positions[j] = (float) stops.getDouble(j);
                }
            }
            infos.add(new ColorCustomOption.ColorCustomInfo(object.getString("type"), colorValues, positions));
        }
    }
}
