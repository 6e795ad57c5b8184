/*
 * Static helpers wrapping platform calls: theme colors, layer drawable layout, permission checks
 * and requests, account chooser, system services and pending intents.
 */
package app.ui;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.picker.StandalonePreviewActivity;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.setting.fragment.GmailUnreadPreFragment;

public abstract class AppUiUtils {
    // --- UI цвета ---
    public static int getBlackColor(Context context) {
        return context.getColor(android.R.color.black);
    }

    public static int getWhiteColor(Context context) {
        return context.getColor(android.R.color.white);
    }

    public static int getAccentColor(Context context) {
        return context.getColor(R.color.material_accent_dark);
    }

    // --- Ресурсы / Drawable ---
    public static void setLayerZeroGravityCenter(LayerDrawable drawable) {
        // Index 0 is the first layer, drawn at the bottom.
        drawable.setLayerGravity(0, Gravity.CENTER);
    }

    public static void setLayerOneGravityCenter(LayerDrawable drawable) {
        // Index 1 is the second layer, drawn over layer 0.
        drawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setLayerOneSize(LayerDrawable drawable, int width, int height) {
        // Width and height are in pixels.
        drawable.setLayerSize(1, width, height);
    }

    public static ColorStateList getColorStateList(Resources res, Resources.Theme theme) {
        // The theme resolves theme attributes inside the color state list.
        return res.getColorStateList(R.color.material_text_view, theme);
    }

    // --- Permissions ---
    public static boolean shouldShowMediaPermissionRationale(FragmentActivity activity) {
        // True when the user denied the permission before without choosing not to be asked again.
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
    }

    public static void requestFragmentPermissions(FragmentActivity activity, String[] permissions) {
        // Each caller uses its own request code (3, 1, 2001), which comes back in
        // onRequestPermissionsResult so the result reaches the right handler.
        activity.requestPermissions(permissions, 3);
    }

    public static void requestPreviewPermissions(StandalonePreviewActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }

    public static void requestGmailUnreadPermissions(GmailUnreadPreFragment fragment, String[] permissions) {
        fragment.requestPermissions(permissions, 2001);
    }

    public static int checkGmailReadPermission(Activity activity) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED rather than a boolean.
        return activity.checkSelfPermission("com.google.android.gm.permission.READ_CONTENT_PROVIDER");
    }

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    public static Intent createAccountChooserIntent(String[] types) {
        // Offers only accounts of the given types, preselects none, and shows "Gmail" in place of
        // the chooser's description.
        return AccountManager.newChooseAccountIntent(null, null, types, "Gmail", null, null, null);
    }

    // --- Системные сервисы ---
    public static Object getActivityPowerManager(FragmentActivity activity) {
        // Returned as Object, so callers must cast to PowerManager.
        return activity.getSystemService(PowerManager.class);
    }

    public static Object getPowerManager(Context context) {
        return context.getSystemService(PowerManager.class);
    }

    public static Object getUiModeManager(Context context) {
        // Returned as Object, so callers must cast to UiModeManager.
        return context.getSystemService(UiModeManager.class);
    }

    // --- Другое ---
    public static void sendPendingIntent(PendingIntent intent, Context context, Bundle options) throws PendingIntent.CanceledException {
        // Sends with code 0, no fill-in intent and no completion callback; a cancelled intent
        // throws CanceledException to the caller.
        intent.send(context, 0, null, null, null, null, options);
    }
}
