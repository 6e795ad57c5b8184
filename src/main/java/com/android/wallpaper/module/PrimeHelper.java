/*
 * Static helpers for the launcher's paid tier: purchase and subscription flags, stored prices, the
 * icon shape choice, a rate-to-unlock prompt, a prompt throttle and the Google Play advertising
 * identifier lookup. State lives in static fields shared by every caller and in SharedPreferences.
 * Preferences are reached either through the default preferences or through PrefsHelper's named
 * files and its cache of opened files. The customize case of shapeFromName reads preferences
 * through the static appContext, so getIconShape must first have been called with a non-null
 * context. The component provider is a process-wide value that setComponentProvider writes and
 * getComponentProvider reads.
 */
package com.android.wallpaper.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import advertising.AdvertisingConnection;
import advertising.AdvertisingInterface;
import app.billing.BillingManager;
import app.clicks.ActionClickListener;
import dialog.RateDialog;
import executor.BackgroundExecutor;
import app.handlers.ClockSyncTask;
import prefs.PrefsHelper;
import shapes.IconShape;
import shapes.ShapePath;
import windowutil.WindowUtils;

import com.android.customization.picker.theme.PurchaseClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.welrovan.os14.launcher.ABCPrimeFeaturesPrefActivity;
import com.welrovan.os14.launcher.DismissDialogListener;
import com.welrovan.os14.launcher.LauncherCallback;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.launcher.util.FileUtil;
import com.welrovan.theme.store.KKStoreTabHostActivity;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

public abstract class PrimeHelper {

    /**
     * Application context stored by getIconShape. It stays null until getIconShape receives a
     * non-null context, and the customize lookup in shapeFromName depends on it.
     */
    public static Context appContext;

    /**
     * Process-wide provider. setComponentProvider writes it, and the synchronized
     * getComponentProvider reads it.
     */
    public static ComponentProvider componentProvider;

    /**
     * Millisecond timestamps from System.currentTimeMillis, with -1 meaning unset. checkRateReturn
     * compares against both and then resets both to -1.
     */
    public static long firstPrimeTimestamp = -1L;
    public static long secondPrimeTimestamp = -1L;

    /**
     * Cached price text. While it is empty, getStorePrice starts a fetch instead of returning it.
     */
    public static String storePrice = "";

    /**
     * In-memory copy of the show_prime_rate_click counter. While it is 0, showRateDialog reloads
     * it from preferences, so a stored count is picked up in a new process.
     */
    public static int rateClickCount;

    // Turns the rate prompt off once more than ten seconds passed since a recorded timestamp.
    public static void checkRateReturn(Context context) {
        // Either timestamp alone is enough. For example, a first timestamp set 12000 ms ago
        // passes, because 12000 > 10000, even when the second is still -1.
        if ((PrimeHelper.firstPrimeTimestamp != -1L &&
                System.currentTimeMillis() - PrimeHelper.firstPrimeTimestamp > 10000L) ||
                (PrimeHelper.secondPrimeTimestamp != -1L &&
                        System.currentTimeMillis() -
                                PrimeHelper.secondPrimeTimestamp > 10000L)) {
            // The opt-out is recorded twice: in the preference flag and as a marker file under the
            // base path. showRateDialog checks both, so the prompt stays off if only the
            // preference is reset.
            PrefsHelper.getInstance(context).putBoolean("launcher_extra_pre_name", "show_prime_rate_flag", false);
            File file = new File(FileUtil.getBasePath() +
                    "/.rate_prime/");
            if (!file.exists()) {
                // A failure to create the file only prints the stack trace; the preference flag
                // has already been written by then.
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The reset runs whether or not ten seconds have passed, so each recorded timestamp is
        // evaluated at most once.
        PrimeHelper.firstPrimeTimestamp = -1L;
        PrimeHelper.secondPrimeTimestamp = -1L;
    }

    /**
     * Hands the callback to the shared background executor and returns without waiting.
     */
    public static void runInBackground(LauncherCallback callback) {
        BackgroundExecutor.execute(callback);
    }

    // Returns "" without Google Play; otherwise starts a background fetch and returns "null" until a value is stored.
    public static String getStorePrice(Context context) {
        if (TextUtils.isEmpty(storePrice)) {
            try {
                // getPackageInfo throws when the Play Store package is not installed, which ends
                // the method with an empty string.
                context.getPackageManager().getPackageInfo("com.android.vending", 0);
            } catch (Exception e) {
                return "";
            }
            // Each call starts a new thread for as long as storePrice stays empty, so repeated
            // calls before a price is stored start several fetches.
            new Thread(new ClockSyncTask(context, 9)).start();
            // Returns the four-letter text "null", not a null reference, while the price is
            // unknown.
            return "null";
        } else {
            return PrimeHelper.storePrice;
        }
    }

    // Binds to the Google Play services advertising identifier service; must not run on the main thread.
    public static ShapePath fetchAdvertisingId(Context context) {
        try {
            // This check comes before any binding, so a call on the main thread fails at once with
            // IllegalStateException.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot be called from the main thread");
            }

            // Throws NameNotFoundException when the Play Store is absent; the outer catch rethrows
            // it unchanged.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);

            AdvertisingConnection connection = new AdvertisingConnection();
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            // bindService returns false when no matching service is found or binding is not
            // allowed. That case is reported as an IOException, which the outer catch rethrows as
            // is.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    IBinder binder = connection.getBinder();
                    AdvertisingInterface service = new AdvertisingInterface(binder);
                    String advertisingId = service.getId();
                    // The limit-tracking answer is not used; only the id goes into the returned
                    // ShapePath.
                    service.isLimitAdTrackingEnabled();
                    return new ShapePath(advertisingId);
                } catch (Exception e) {
                    throw e;
                } finally {
                    // Unbinding in finally releases the connection whether the id read succeeds or
                    // throws.
                    context.unbindService(connection);
                }
            } else {
                throw new IOException("Google Play connection failed");
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as IOException leave the method without a
            // throws clause. The throw keyword in front only marks the line as not completing
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns SQUIRCLE while use_icon_shape is off. Otherwise it maps the stored
     * internal_icon_shape name through shapeFromName, where an unknown or null name gives NONE and
     * an empty custom path gives null.
     */
    public static IconShape getIconShape(Context context) {
        // A null context keeps whatever appContext an earlier call stored.
        if (context != null) {
            PrimeHelper.appContext = context.getApplicationContext();
        }
        IconShape shape = IconShape.SQUIRCLE;
        PrefsHelper prefs = PrefsHelper.getInstance(appContext);
        if (PrimeHelper.useIconShape(appContext)) {
            shape = shapeFromName(prefs
                    .getStringWithResDefault(R.string.prefs_display,
                            PrefsHelper.getPrefName(appContext),
                            "internal_icon_shape"));
        }
        if (shape != null) {
            shape.path.getPath();
        }
        boolean enabled = WindowUtils.ENABLED;
        return shape;
    }

    public static synchronized ComponentProvider getComponentProvider() {
        return componentProvider;
    }

    /**
     * Reads the entry that savePrice writes under the key plus "_price"; for example, key pro
     * reads pro_price. Returns an empty string when nothing was saved.
     */
    public static String getPrice(Context context, String str) {
        SharedPreferences defaultSharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getString(str.concat("_price"), "");
    }

    /**
     * A null context returns the default width of 1.0 instead of failing.
     */
    public static float getIconStrokeWidth(Context context) {
        if (context == null) {
            return 1.0F;
        }
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        String prefName = PrefsHelper.getPrefName(context);
        // Reuses the helper's cached SharedPreferences for this file.
        HashMap cache = prefs.preferencesCache;
        SharedPreferences preferences = (SharedPreferences) cache.get(prefName);
        // On a cache miss, the file is opened in mode 0 (MODE_PRIVATE) and stored in the cache, so
        // later calls skip the open.
        if (preferences == null) {
            preferences = prefs.context.getSharedPreferences(prefName, 0);
            cache.put(prefName, preferences);
        }
        return preferences.getFloat("icon_stroke_width", 1.0F);
    }

    /**
     * The stored value is compared with today's day-of-year number, so the grant counts only on
     * that day. The default of 0 never matches, because DAY_OF_YEAR starts at 1.
     */
    public static boolean isRewardVideoPrimeToday(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_YEAR) ==
                prefs.getInt("is_reward_video_prime_user", 0);
    }

    /**
     * Uses the prime_icon_strocke_shape boolean resource as the default when use_icon_shape has
     * not been set in PrefsHelper's file.
     */
    public static boolean useIconShape(Context context) {
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        String prefName = PrefsHelper.getPrefName(context);
        boolean defaultValue = prefs.context.getResources().getBoolean(R.bool.prime_icon_strocke_shape);
        return prefs.getBoolean(prefName, "use_icon_shape", defaultValue);
    }

    /**
     * Writes under the key plus "_price". commit writes synchronously, so getPrice sees the value
     * as soon as this method returns.
     */
    public static void savePrice(Context context, String str, String str2) {
        SharedPreferences defaultSharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        defaultSharedPreferences.edit().putString(str + "_price", str2).commit();
    }

    /**
     * Stores the name that getIconShape reads back. Names produced by shapeToName map back through
     * shapeFromName.
     */
    public static void saveIconShape(Context context, String str) {
        PrefsHelper.getInstance(context).putString(PrefsHelper.getPrefName(context),
                "internal_icon_shape", str);
    }

    /**
     * Accepts only an AbstractComponentProvider, although the field and the getter use the
     * ComponentProvider interface.
     */
    public static void setComponentProvider(AbstractComponentProvider provider) {
        componentProvider = provider;
    }

    /**
     * Calls the store activity's static mark and notify helpers first, then commits is_purchased =
     * true synchronously.
     */
    public static void setPurchased(Context context) {
        SharedPreferences defaultSharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        KKStoreTabHostActivity.markPurchased(context);
        KKStoreTabHostActivity.notifyPurchased(context);
        defaultSharedPreferences.edit().putBoolean("is_purchased", true).commit();
    }

    /**
     * Broadcasts the got-prime action only when is_subscribed changes from false to true.
     * Subscribing again while it is already true sends nothing, and unsubscribing never
     * broadcasts.
     */
    public static void setSubscribed(Context context, boolean z) {
        SharedPreferences defaultSharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        if (z && !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_subscribed",
                false)) {
            Intent intent = new Intent("com.welrovan.os14.launcher.user_got_prime_ACTION");
            // setPackage limits delivery to receivers in that single package.
            intent.setPackage("com.welrovan.os14.launcher");
            context.sendBroadcast(intent);
        }
        // The flag is written after the check, so the check above sees the old value.
        defaultSharedPreferences.edit().putBoolean("is_subscribed", z).commit();
    }

    /**
     * Maps a stored shape name to its IconShape constant, with null and unknown names giving NONE.
     * It is the inverse of shapeToName; for example, ios_roundsq is the stored name of
     * IOS_ROUND_SQUARE.
     */
    public static IconShape shapeFromName(String shapeName) {
        if (shapeName == null) {
            return IconShape.NONE;
        }
        // A switch on a String compares with equals, so matching is case-sensitive: "Squircle"
        // falls through to NONE.
        switch (shapeName) {
            case "squircle":
                return IconShape.SQUIRCLE;
            case "shape1":
                return IconShape.SHAPE1;
            case "shape2":
                return IconShape.SHAPE2;
            case "shape3":
                return IconShape.SHAPE3;
            case "shape4":
                return IconShape.SHAPE4;
            case "shape5":
                return IconShape.SHAPE5;
            case "shape6":
                return IconShape.SHAPE6;
            case "shape7":
                return IconShape.SHAPE7;
            case "shape8":
                return IconShape.SHAPE8;
            case "shape9":
                return IconShape.SHAPE9;
            case "shape10":
                return IconShape.SHAPE10;
            case "shape11":
                return IconShape.SHAPE11;
            case "shape12":
                return IconShape.SHAPE12;
            case "shape13":
                return IconShape.SHAPE13;
            case "shape14":
                return IconShape.SHAPE14;
            case "shape15":
                return IconShape.SHAPE15;
            case "heart":
                return IconShape.HEART;
            case "star":
                return IconShape.STAR;
            case "teardrop":
                return IconShape.TEARDROP;
            case "amber":
                return IconShape.AMBER;
            case "hexagon":
                return IconShape.HEXAGON;
            case "round_square":
                return IconShape.ROUND_SQUARE;
            case "square_small_corner":
                return IconShape.SQUARE_SMALL_CORNER;
            case "square":
                return IconShape.SQUARE;
            case "hive":
                return IconShape.HIVE;
            case "round_pentagon":
                return IconShape.ROUND_PENTAGON;
            case "round_rectangle":
                return IconShape.ROUND_RECTANGLE;
            case "butterfly":
                return IconShape.BUTTERFLY;
            case "stamp":
                return IconShape.STAMP;
            case "ios_roundsq":
                return IconShape.IOS_ROUND_SQUARE;
            case "octagon":
                return IconShape.OCTAGON;
            case "lemon":
                return IconShape.LEMON;
            case "cloud":
                return IconShape.CLOUD;
            case "fried_egg":
                return IconShape.FRIED_EGG;
            case "fire":
                return IconShape.FIRE;
            case "milk":
                return IconShape.MILK;
            case "mango":
                return IconShape.MANGO;
            case "sugar":
                return IconShape.SUGAR;
            case "toast":
                return IconShape.TOAST;
            case "flower_1":
                return IconShape.FLOWER_1;
            case "flower_2":
                return IconShape.FLOWER_2;
            case "flower_3":
                return IconShape.FLOWER_3;
            case "flower_4":
                return IconShape.FLOWER_4;
            case "flower_5":
                return IconShape.FLOWER_5;
            case "flower_6":
                return IconShape.FLOWER_6;
            case "flower_7":
                return IconShape.FLOWER_7;
            case "flower_8":
                return IconShape.FLOWER_8;
            case "flower_9":
                return IconShape.FLOWER_9;
            case "flower_10":
                return IconShape.FLOWER_10;
            case "flower_11":
                return IconShape.FLOWER_11;
            case "flower_12":
                return IconShape.FLOWER_12;
            case "star_12":
                return IconShape.STAR_12;
            case "four_leaf":
                return IconShape.FOUR_LEAF;
            case "circle":
                return IconShape.CIRCLE;
            // The custom shape is rebuilt from icon_custom_path on every lookup and also stored in
            // IconShape.customShape. If the stored path is empty, this case returns null, unlike
            // the others.
            case "customize":
                String customPath = PrefsHelper.getInstance(appContext).getString(PrefsHelper.getPrefName(
                        appContext), "icon_custom_path",
                        "M50,0L100,0 100,100 0,100 0,0z");
                IconShape.customShape = TextUtils.isEmpty(customPath) ? null :
                        new IconShape(new ShapePath(customPath),
                                Collections.emptyList(), 0.91F, "ICON_SHAPE_TOAST");
                return IconShape.customShape;
            default:
                return IconShape.NONE;
        }
    }

    /**
     * Inverse of shapeFromName, matching by identity. null and NONE give "none". Any shape not
     * listed, such as the custom one, gives "customize", which shapeFromName turns back into the
     * stored custom path.
     */
    public static String shapeToName(IconShape iconShape) {
        String name = "none";
        if (iconShape == null) {
            return name;
        }
        if (iconShape == IconShape.NONE) {
            return name;
        }
        // "circle" is preset so that the CIRCLE branch can return it directly.
        name = "circle";
        if (iconShape == IconShape.SQUARE) {
            name = "square";
            return name;
        } else if (iconShape == IconShape.SQUARE_SMALL_CORNER) {
            name = "square_small_corner";
            return name;
        } else if (iconShape == IconShape.CIRCLE) {
            return name;
        } else if (iconShape == IconShape.SQUIRCLE) {
            name = "squircle";
            return name;
        } else if (iconShape == IconShape.ROUND_SQUARE) {
            name = "round_square";
            return name;
        } else if (iconShape == IconShape.TEARDROP) {
            name = "teardrop";
            return name;
        } else if (iconShape == IconShape.HEXAGON) {
            name = "hexagon";
            return name;
        } else if (iconShape == IconShape.AMBER) {
            name = "amber";
            return name;
        } else if (iconShape == IconShape.STAMP) {
            name = "stamp";
            return name;
        } else if (iconShape == IconShape.OCTAGON) {
            name = "octagon";
            return name;
        } else if (iconShape == IconShape.LEMON) {
            name = "lemon";
            return name;
        } else if (iconShape == IconShape.HIVE) {
            name = "hive";
            return name;
        } else if (iconShape == IconShape.ROUND_PENTAGON) {
            name = "round_pentagon";
            return name;
        } else if (iconShape == IconShape.ROUND_RECTANGLE) {
            name = "round_rectangle";
            return name;
        } else if (iconShape == IconShape.HEART) {
            name = "heart";
            return name;
        } else if (iconShape == IconShape.STAR) {
            name = "star";
            return name;
        } else if (iconShape == IconShape.SHAPE1) {
            name = "shape1";
            return name;
        } else if (iconShape == IconShape.SHAPE2) {
            name = "shape2";
            return name;
        } else if (iconShape == IconShape.SHAPE3) {
            name = "shape3";
            return name;
        } else if (iconShape == IconShape.SHAPE4) {
            name = "shape4";
            return name;
        } else if (iconShape == IconShape.SHAPE5) {
            name = "shape5";
            return name;
        } else if (iconShape == IconShape.SHAPE6) {
            name = "shape6";
            return name;
        } else if (iconShape == IconShape.SHAPE7) {
            name = "shape7";
            return name;
        } else if (iconShape == IconShape.SHAPE8) {
            name = "shape8";
            return name;
        } else if (iconShape == IconShape.SHAPE9) {
            name = "shape9";
            return name;
        } else if (iconShape == IconShape.SHAPE10) {
            name = "shape10";
            return name;
        } else if (iconShape == IconShape.SHAPE11) {
            name = "shape11";
            return name;
        } else if (iconShape == IconShape.SHAPE12) {
            name = "shape12";
            return name;
        } else if (iconShape == IconShape.SHAPE13) {
            name = "shape13";
            return name;
        } else if (iconShape == IconShape.SHAPE14) {
            name = "shape14";
            return name;
        } else if (iconShape == IconShape.SHAPE15) {
            name = "shape15";
            return name;
        } else if (iconShape == IconShape.BUTTERFLY) {
            name = "butterfly";
            return name;
        } else if (iconShape == IconShape.CLOUD) {
            name = "cloud";
            return name;
        } else if (iconShape == IconShape.FIRE) {
            name = "fire";
            return name;
        } else if (iconShape == IconShape.FRIED_EGG) {
            name = "fried_egg";
            return name;
        } else if (iconShape == IconShape.MILK) {
            name = "milk";
            return name;
        } else if (iconShape == IconShape.MANGO) {
            name = "mango";
            return name;
        } else if (iconShape == IconShape.SUGAR) {
            name = "sugar";
            return name;
        } else if (iconShape == IconShape.TOAST) {
            name = "toast";
            return name;
        } else if (iconShape == IconShape.FLOWER_1) {
            name = "flower_1";
            return name;
        } else if (iconShape == IconShape.FLOWER_2) {
            name = "flower_2";
            return name;
        } else if (iconShape == IconShape.FLOWER_3) {
            name = "flower_3";
            return name;
        } else if (iconShape == IconShape.FLOWER_4) {
            name = "flower_4";
            return name;
        } else if (iconShape == IconShape.FLOWER_5) {
            name = "flower_5";
            return name;
        } else if (iconShape == IconShape.FLOWER_6) {
            name = "flower_6";
            return name;
        } else if (iconShape == IconShape.FLOWER_7) {
            name = "flower_7";
            return name;
        } else if (iconShape == IconShape.FLOWER_8) {
            name = "flower_8";
            return name;
        } else if (iconShape == IconShape.FLOWER_9) {
            name = "flower_9";
            return name;
        } else if (iconShape == IconShape.FLOWER_10) {
            name = "flower_10";
            return name;
        } else if (iconShape == IconShape.FLOWER_11) {
            name = "flower_11";
            return name;
        } else if (iconShape == IconShape.FLOWER_12) {
            name = "flower_12";
            return name;
        } else if (iconShape == IconShape.STAR_12) {
            name = "star_12";
            return name;
        } else if (iconShape == IconShape.FOUR_LEAF) {
            name = "four_leaf";
            return name;
        } else if (iconShape == IconShape.IOS_ROUND_SQUARE) {
            name = "ios_roundsq";
            return name;
        } else {
            name = "customize";
        }
        return name;
    }

    /**
     * Builds a two-button dialog whose positive button goes to a PurchaseClickListener holding the
     * given billing manager.
     */
    public static void showPrimeTaskDialog(Activity activity, final BillingManager apiHelper) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity,
                R.style.ThemeOverlay_Items_MaterialAlertDialog);
        builder.setTitle(R.string.vip_task_dialog_title).setMessage(R.string.vip_task_dialog_desc)
                .setNegativeButton(R.string.cancel, new DismissDialogListener(1))
                .setPositiveButton(R.string.purchase_now,
                        new PurchaseClickListener(apiHelper, 1));
        Drawable background = builder.getBackground();
        // Rounds the corners to 8 dp, converted with the system display density; for example, 8 ×
        // 2.75 = 22 px. The cast truncates any fraction, and the radius is set only when the
        // background is a MaterialShapeDrawable.
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setCornerSize((int) (8 *
                    Resources.getSystem().getDisplayMetrics().density));
        }

        builder.show();
    }

    /**
     * Allows the prompt at most once per 12 hours (43200000 ms) and records the time only when it
     * returns true. A first call reads -1 and passes. Shown 13 hours ago gives 46800000 >
     * 43200000, so it returns true and updates the time. Always false while
     * AppUtil.isPrimeAdRemove is true.
     */
    public static boolean shouldShowPrime(Context context) {
        if (AppUtil.isPrimeAdRemove(context)) {
            return false;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        long lastShown = prefs.getLong("pref_setting_show_prime_times", -1L);
        long now = System.currentTimeMillis();
        if (now - lastShown > 43200000L) {
            prefs.edit().putLong("pref_setting_show_prime_times", now).commit();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true only when it has opened the prime features screen. Unlocked features, a null
     * activity or the prime_random_free flag each return false and show nothing.
     */
    public static boolean showPrimeFeatures(Activity activity) {
        if (AppUtil.isFeatureUnlock(activity)) {
            return false;
        } else if (activity == null) {
            return false;
        } else {
            if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("prime_random_free"
                    , false)) {
                return false;
            } else {
                ABCPrimeFeaturesPrefActivity.startActivity(activity);
                return true;
            }
        }
    }

    /** The gate of a prime feature: the prime features screen. */
    public static boolean isFeatureBlocked(Activity activity) {
        return showPrimeFeatures(activity);
    }

    /**
     * Gives the same answer as isRewardVideoPrimeToday.
     */
    public static boolean isRewardVideoPrimeUser(Context context) {
        return isRewardVideoPrimeToday(context);
    }

    /**
     * Decides on each call whether to show the rate-to-unlock dialog, and returns true only when
     * it does. Lasting opt-outs are checked first: unlocked features, a false
     * show_prime_rate_flag, or the marker file. After those, the click counter and a five-minute
     * gap decide. Every call that gets past the opt-outs increments the counter and stores it.
     */
    public static boolean showRateDialog(Activity activity) {
        if (AppUtil.isFeatureUnlock(activity)) {
            return false;
        } else if (activity == null) {
            return false;
        } else if (!PrefsHelper.getInstance(activity).getBoolean("launcher_extra_pre_name",
                "show_prime_rate_flag", true)) {
            return false;
        } else {
            // Any exception while checking the marker file is swallowed, and the method continues
            // as if the file were absent.
            try {
                File rateFile = new File(
                        FileUtil.getBasePath() + "/.rate_prime/");

                // The marker file exists, so the flag is turned off and later calls stop at the
                // cheaper preference check.
                if (rateFile.exists()) {
                    PrefsHelper.getInstance(activity).putBoolean("launcher_extra_pre_name",
                            "show_prime_rate_flag", false);
                    return false;
                }
            } catch (Exception ignored) {
            }

            // The counter is also 0 in a new process, so it is reloaded from preferences here. A
            // stored value of 0 stays 0.
            if (PrimeHelper.rateClickCount == 0) {
                PrefsHelper prefs = PrefsHelper.getInstance(activity);
                HashMap cache = prefs.preferencesCache;
                SharedPreferences preferences = (SharedPreferences) cache.get("launcher_extra_pre_name");
                if (preferences == null) {
                    preferences = prefs.context.getSharedPreferences("launcher_extra_pre_name", 0);
                    cache.put("launcher_extra_pre_name", preferences);
                }
                PrimeHelper.rateClickCount = preferences.getInt("show_prime_rate_click", 0);
            }

            PrefsHelper prefs = PrefsHelper.getInstance(activity);
            HashMap cache = prefs.preferencesCache;
            SharedPreferences preferences = (SharedPreferences) cache.get("launcher_extra_pre_name");
            if (preferences == null) {
                preferences = prefs.context.getSharedPreferences("launcher_extra_pre_name", 0);
                cache.put("launcher_extra_pre_name", preferences);
            }
            long lastShown = preferences.getLong("show_prime_rate_last", -1L);
            long now = System.currentTimeMillis();
            // Offer the rate dialog on every fifth call, at most once per five minutes.
            if (PrimeHelper.rateClickCount % 5 == 0 && now - lastShown > 300000L) {
                // Incrementing before storing takes the counter past the multiple of five, so the
                // next four calls go to the else branch.
                PrimeHelper.rateClickCount++;
                // PrefsHelper.putLong takes the file name, then the value, then the key.
                PrefsHelper.getInstance(activity).putLong("launcher_extra_pre_name",
                        now, "show_prime_rate_last");
                final RateDialog rateDialog = new RateDialog(activity);
                String text = activity.getResources().getString(R.string.rate_to_unlock_theme_set);
                // Text is set only on the views the dialog has; a missing title or message view is
                // skipped.
                if (rateDialog.titleView != null)
                    rateDialog.titleView.setText(text);
                text = activity.getResources().getString(R.string.rate_to_unlock_theme_set_desc);
                if (rateDialog.messageView != null)
                    rateDialog.messageView.setText(text);
                rateDialog.show();
                rateDialog.positiveListener = new ActionClickListener(activity, 7);
                rateDialog.negativeListener = new com.android.colorpicker.f(2);
                // PrefsHelper.putInt takes the value, then the file name, then the key. The count
                // is stored on both paths so the pattern continues in a new process.
                PrefsHelper.getInstance(activity).putInt(PrimeHelper.rateClickCount,
                        "launcher_extra_pre_name",
                        "show_prime_rate_click");
                return true;
            } else {
                // A skipped multiple of five is not retried. For example, a count of 0 with only 4
                // minutes since the last show becomes 1 here, and the next chance comes at 5.
                PrimeHelper.rateClickCount++;
                PrefsHelper.getInstance(activity).putInt(PrimeHelper.rateClickCount,
                        "launcher_extra_pre_name",
                        "show_prime_rate_click");
                return false;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and T is inferred as RuntimeException at the call site, so
        // the throwable is thrown as is, checked or not, without being wrapped.
        throw (T) thrown;
    }

}
