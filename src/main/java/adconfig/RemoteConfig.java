package adconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import util.DeviceUtil;

import java.io.File;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsHelper;

/**
 * Static helpers that store remote ad and push settings in preferences and decide when the ad
 * popup may show. Settings live in "damixgg_pref"; push settings live in "push_launcher_pref".
 */
public abstract class RemoteConfig {
    public static final Object lock = new Object();
    public static String cachedHost;
    public static int cachedVersionCode;
    public static String lastTag = "";

    public RemoteConfig() {
    }

    public static int getAdReqInterval(Context context) {
        // Defaults to 30 when the config has never supplied "each_ad_req_interval_d30s".
        return context.getSharedPreferences("damixgg_pref", 0).getInt("each_ad_req_interval_d30s", 30);
    }

    /**
     * Does nothing for null or empty content. Malformed JSON throws JSONException from the parse,
     * before any preference is written.
     */
    public static void applyConfig(Context context, String content) throws JSONException {
        if (!TextUtils.isEmpty(content)) {
            // Normalize characters before parsing the remote config.
            String source = content.replace("~", "_").replace("/", "_");
            JSONObject object = new JSONObject(source);
            SharedPreferences pref = context.getSharedPreferences("damixgg_pref", 0);
            SharedPreferences.Editor editor = pref.edit();
            // Keys read with optXxx outside an "if (object.has(...))" test are always written.
            // When such a key is absent, its default replaces any earlier stored value. Keys
            // inside a has() test keep their old value when absent.
            int ad_ourapp_showout_ramdon_factor = object.optInt("ad_ourapp_showout_ramdon_factor", 20);
            if (object.has("ad_all_popup_interval_min")) {
                editor.putFloat("ad_all_popup_interval_min", (float) object.optDouble("ad_all_popup_interval_min"));
            }

            if (object.has("pkg_name")) {
                editor.putString("pkg_name", object.optString("pkg_name"));
            }

            if (object.has("ad_req_max")) {
                editor.putInt("ad_req_max", object.optInt("ad_req_max", 200));
            }

            if (object.has("ad_show_max")) {
                editor.putInt("ad_show_max", object.optInt("ad_show_max", 80));
            }

            if (object.has("ad_click_max")) {
                editor.putInt("ad_click_max", object.optInt("ad_click_max", 20));
            }

            if (object.has("request_ad_at_startup_f")) {
                editor.putBoolean("request_ad_at_startup_f", object.optInt("request_ad_at_startup_f", 1) == 1);
            }

            if (object.has("da_show_for_new_user_min_d1")) {
                editor.putFloat("da_show_for_new_user_min_d1", (float) object.optDouble("da_show_for_new_user_min_d1"));
            }

            if (object.has("ad_day_time_frame")) {
                editor.putString("ad_day_time_frame", object.optString("ad_day_time_frame"));
            }

            float openapp_ad_use_third_app_min_d5 = (float) object.optDouble("openapp_ad_use_third_app_min_d5", 5.0D);
            int openapp_ad_req_sec_d5 = object.optInt("openapp_ad_req_sec_d5", 5);
            String bidding_app_key = object.optString("bidding_app_key", "");
            if (object.has("ad_all_popup_nigh_interval_min")) {
                editor.putFloat("ad_all_popup_nigh_interval_min", (float) object.optDouble("ad_all_popup_nigh_interval_min"));
            }

            if (object.has("drawer_native_ad_big_small_d11")) {
                editor.putString("drawer_native_ad_big_small_d11", object.optString("drawer_native_ad_big_small_d11", "1:1"));
            }

            int ad_our_recents_show_d11 = object.optInt("ad_our_recents_show", 1);
            int each_ad_req_interval_d30s = object.optInt("each_ad_req_interval_d30s", 30);
            String trans_s_pkgn = object.optString("trans_s_pkgn", "");
            String trans_t_link = object.optString("trans_t_link", "");
            String trans_msg = object.optString("trans_msg", "");
            String da_mix = object.optString("da_mix", "");
            // commit() writes synchronously, so callers see the new values on return. "da_mix" is
            // removed from preferences on every apply.
            editor.remove("da_mix").putFloat("openapp_ad_use_third_app_min_d5", openapp_ad_use_third_app_min_d5).putInt("openapp_ad_req_sec_d5", openapp_ad_req_sec_d5).putInt("ad_ourapp_showout_ramdon_factor", ad_ourapp_showout_ramdon_factor).putInt("ad_our_recents_show", ad_our_recents_show_d11).putInt("each_ad_req_interval_d30s", each_ad_req_interval_d30s).putString("bidding_app_key", bidding_app_key).putString("trans_s_pkgn", trans_s_pkgn).putString("trans_t_link", trans_t_link).putString("trans_msg", trans_msg).commit();
            // The mix payload is kept in a file rather than in preferences.
            if (!TextUtils.isEmpty(da_mix)) {
                // getExternalCacheDir() returns null when external storage is unavailable. In that
                // case the payload is not written.
                File daMixFile = context.getExternalCacheDir();
                if (daMixFile != null) {
                    daMixFile = new File(daMixFile, "da_cache");
                    daMixFile = new File(daMixFile, "da_mix.json");
                    DeviceUtil.writeText(daMixFile, da_mix);
                }
            }

            // Defaults to 0 when the config has no "conf_version".
            int conf_version = object.optInt("conf_version");
            String push_source_pkgname = object.optString("push_source_pkgname", "");
            context.getSharedPreferences("push_launcher_pref", 0).getString("push_source_pkgname", "");
            String push_target_link = object.optString("push_target_link", "");
            String push_title = object.optString("push_title", "");
            String push_msg = object.optString("push_msg", "");
            String push_button = object.optString("push_button", "");
            String push_everyday_onetime = object.optString("push_everyday_onetime", "onetime");
            boolean push_can_close_y_n = TextUtils.equals("y", object.optString("push_can_close_y_n", "y"));
            String push_version_name = object.optString("push_version_name", "");
            SharedPreferences pushPref = context.getSharedPreferences("push_launcher_pref", 0);
            SharedPreferences.Editor pushEditor = pushPref.edit();
            // A conf_version different from the stored one resets "push_last_show_time" to -1.
            if (pref.getInt("conf_version", 0) != conf_version) {
                PrefsHelper.getInstance(context).putLong("push_launcher_pref", -1L, "push_last_show_time");
            }
            pref.edit().putInt("conf_version", conf_version).commit();

            // Every push field is overwritten on each apply. Missing keys become empty strings,
            // "onetime" or true.
            pushEditor.putString("push_source_pkgname", push_source_pkgname).putString("push_target_link", push_target_link).putString("push_version_name", push_version_name).putString("push_title", push_title).putString("push_msg", push_msg).putString("push_button", push_button).putBoolean("push_can_close_y_n", push_can_close_y_n).putString("push_everyday_onetime", push_everyday_onetime).commit();
        }

    }

    public static void markPopupShown(Context context) {
        PrefsHelper.getInstance(context).putLong("damixgg_pref", System.currentTimeMillis(), "pref_ad_popup_show_time");
    }

    /**
     * Returns true only when two conditions hold. More than da_show_for_new_user_min_d1 minutes
     * must have passed since the recorded install time. The active popup interval must also have
     * passed since the last markPopupShown(). Example: with 1.0 the first wait is 60 000 ms.
     */
    public static boolean shouldShowPopup(Context context) {

        // Mode 4 is Context.MODE_MULTI_PROCESS.
        SharedPreferences pref = context.getSharedPreferences("damixgg_pref", 4);
        float da_show_for_new_user_min_d1 = 1.0F;

        SharedPreferences newUserPref = context.getSharedPreferences("damixgg_pref", 4);
        if (newUserPref.contains("da_show_for_new_user_min_d1")) {
            da_show_for_new_user_min_d1 = newUserPref.getFloat("da_show_for_new_user_min_d1", 1.0F);
        }

        SharedPreferences defaultPref = PreferenceManager.getDefaultSharedPreferences(context);
        // First run: remember the installed version and when it was installed.
        if (defaultPref.getInt("key_default_primary_version", -1) == -1) {
            int versionCode = cachedVersionCode;
            if (versionCode <= 0) {
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 1);
                    if (packageInfo != null) {
                        cachedVersionCode = packageInfo.versionCode;
                    }
                } catch (Throwable e1) {
                    ;
                }

                versionCode = cachedVersionCode;
            }

            defaultPref.edit().putInt("key_default_primary_version", versionCode).putLong("key_current_version_install_time", System.currentTimeMillis()).commit();
        }

        defaultPref = PreferenceManager.getDefaultSharedPreferences(context);
        long current_version_install_time = defaultPref.getLong("key_current_version_install_time", -1L);
        long mills = System.currentTimeMillis();
        // The install time is always set by the block above, so the -1 default is not reached
        // here.
        if (mills - current_version_install_time > da_show_for_new_user_min_d1 * 60.0F * 1000.0F) {
            mills = System.currentTimeMillis();
            Calendar c = Calendar.getInstance();
            // Field 11 is Calendar.HOUR_OF_DAY, 0..23.
            int currHour = c.get(11);
            String currhour = pref.getString("ad_day_time_frame", "9-18");
            String[] strs = currhour.split("-");
            int startHour = 9;
            int endHour = 18;

            // A failed parse keeps whatever was already assigned. For example, "10" has no dash,
            // so it gives start 10 and keeps end 18.
            try {
                startHour = Integer.parseInt(strs[0]);
                endHour = Integer.parseInt(strs[1]);
            } catch (Exception e) {
                ;
            }

            // The shifted hour runs 1..24 and both bounds are inclusive. With "9-18", 17:30 counts
            // as day and 18:10 as night.
            currHour += 1;

            // Day and night use different popup intervals.
            float interval = 1.0F;
            try {
                if (currHour >= startHour && currHour <= endHour) {
                    interval = pref.getFloat("ad_all_popup_interval_min", interval);
                } else {
                    // The night default is 0.2 min, which is 12 000 ms.
                    interval = 0.2F;
                    interval = pref.getFloat("ad_all_popup_nigh_interval_min", interval);
                }
            } catch (Exception e) {
                ;
            }
            // If no popup was ever shown, the stored value is -1. The elapsed time is then huge
            // and the interval check passes.
            long pref_ad_popup_show_time = pref.getLong("pref_ad_popup_show_time", -1L);
           return  !(mills - pref_ad_popup_show_time < interval *  60.0F * 1000.0F);
        }

        return false;
    }
}
