/*
 * Static one-line wrappers over Android framework calls. Each one forwards its arguments to a
 * single platform method or field, and none keeps state.
 */
package com.welrovan.os14.launcher;

import android.content.ContentResolver;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import com.lib.request.services.NodeService;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public abstract class LauncherCompat {
	public static Cursor queryContent(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) {
		// Uses the Bundle-based query overload, so the bundle carries the query arguments, and
		// passes no cancellation signal.
		return contentResolver.query(uri, strArr, bundle, null);
	}

	public static MethodHandle findSpecialHandle(MethodHandles.Lookup lookup, Method method) throws IllegalAccessException {
		// NodeService is the special caller, so the lookup needs private access to NodeService;
		// without it, unreflectSpecial throws IllegalAccessException.
		return lookup.unreflectSpecial(method, NodeService.class);
	}

	public static void acceptPinRequest(LauncherApps.PinItemRequest pinItemRequest) {
		// The boolean returned by accept is not passed back to the caller.
		pinItemRequest.accept();
	}

	public static void clearOutColorSpace(BitmapFactory.Options options) {
		options.outColorSpace = null;
	}

	public static void clearPreferredColorSpace(BitmapFactory.Options options) {
		options.inPreferredColorSpace = null;
	}

	public static void clearOutConfig(BitmapFactory.Options options) {
		options.outConfig = null;
	}

	public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
		options.inPreferredColorSpace = colorSpace;
	}

	public static void setAdaptiveIconBounds(AdaptiveIconDrawable adaptiveIconDrawable) {
		// Gives the drawable a non-empty 1 by 1 bounds rectangle.
		adaptiveIconDrawable.setBounds(0, 0, 1, 1);
	}

	public static void enableWideColorMode(Window window) {
		// Color mode 1 is ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT.
		window.setColorMode(1);
	}
}
