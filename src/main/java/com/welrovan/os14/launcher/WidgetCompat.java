/*
 * Static wrappers for widget, icon, window and input framework calls. Each one fixes the arguments
 * the launcher never varies, and none keeps state.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.util.MutableInt;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

public abstract class WidgetCompat {
	public static void clearNavigationBarColor(Window window) {
		// The color is ARGB with alpha 0x01 and black RGB, so the bar is almost, but not fully,
		// transparent.
		window.setNavigationBarColor(0x01000000);
	}

	public static boolean isSecondaryButtonPressed(MotionEvent motionEvent) {
		// Button 2 is MotionEvent.BUTTON_SECONDARY.
		return motionEvent.isButtonPressed(2);
	}

	public static Drawable loadWidgetPreview(AppWidgetProviderInfo appWidgetProviderInfo, Context context) {
		// Density 0 makes the framework load the preview at the default density.
		return appWidgetProviderInfo.loadPreviewImage(context, 0);
	}

	public static Drawable loadDefaultWidgetIcon(Context context) {
		return context.getDrawable(R.drawable.ic_widget_default);
	}

	public static Drawable loadWidgetIcon(Context context, int i, AppWidgetProviderInfo appWidgetProviderInfo) {
		// i is the icon density and is passed through unchanged.
		return appWidgetProviderInfo.loadIcon(context, i);
	}

	public static Drawable getBadgedDrawable(PackageManager packageManager, BitmapDrawable bitmapDrawable, UserHandle userHandle, Rect rect) {
		// Density 0 makes the badge use the default density.
		return packageManager.getUserBadgedDrawableForDensity(bitmapDrawable, userHandle, rect, 0);
	}

	public static void startWidgetConfigureActivity(AppWidgetHost appWidgetHost, Activity activity, int i, int i2) {
		// i is the widget id and i2 is the request code returned to the activity. No intent flags
		// and no options bundle are passed.
		appWidgetHost.startAppWidgetConfigureActivityForResult(activity, i, 0, i2, null);
	}

	public static void openAppDetails(LauncherApps launcherApps, ComponentName componentName, UserHandle userHandle) {
		// Passes no source bounds and no options bundle.
		launcherApps.startAppDetailsActivity(componentName, userHandle, null, null);
	}

	public static void setMutableInt(MutableInt mutableInt, int i) {
		mutableInt.value = i;
	}

	public static void resetTranslationZ(View view) {
		view.setTranslationZ(0.0f);
	}
}
