/*
 * Bundles unrelated helpers that share four untyped fields whose meaning depends on which
 * constructor ran: wallpaper-set callbacks that notify a ColorSchemeController and then an
 * optional next callback, a weekday-based date filter, a connectivity check, EGL window surface
 * setup, and attaching and saving a SlidingMenu. Each method casts the fields to the types its own
 * constructor stored, so calling it on an instance built by another constructor can throw.
 */
package com.android.wallpaper.module;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.model.WallpaperInfo;
import com.welrovan.os14.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Set;

public final class SlidingActivityWallpaperHelper implements WallpaperSetCallback, filter.DateFilter {
    /**
     * By constructor, source holds the controller, weekday array, an empty list or the Surface;
     * host the wallpaper info, calendar, application context, Activity or EGL display; manager the
     * activity, weekday map, ConnectivityManager or EGL context; target the next callback, key
     * extractors or EGL window surface.
     */
    public Object source;
    public Object host;
    public Object manager;
    public Object target;

    public SlidingActivityWallpaperHelper(ColorSchemeController colorSchemeController, WallpaperInfo wallpaperInfo, FragmentActivity fragmentActivity, WallpaperSetCallback wallpaperSetCallback) {
        this.source = colorSchemeController;
        this.host = wallpaperInfo;
        this.manager = fragmentActivity;
        this.target = wallpaperSetCallback;
    }

    public SlidingActivityWallpaperHelper(chrono.CalendarSystem lookup, EnumMap enumMap, filter.KeyExtractors keys) {
        this.source = week.Weekday.values();
        this.host = lookup;
        this.manager = enumMap;
        this.target = keys;
    }

    public SlidingActivityWallpaperHelper(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.host = applicationContext;
        this.manager = (ConnectivityManager) applicationContext.getSystemService("connectivity");
        this.source = new ArrayList();
    }

    public SlidingActivityWallpaperHelper(Activity activity) {
        this.host = activity;
    }

    public SlidingActivityWallpaperHelper(Surface surface) {
        this.host = EGL14.EGL_NO_DISPLAY;
        this.manager = EGL14.EGL_NO_CONTEXT;
        this.target = EGL14.EGL_NO_SURFACE;
        // Throws NullPointerException on a null surface before any EGL call is made.
        surface.getClass();
        this.source = surface;
        EGLDisplay display = EGL14.eglGetDisplay(0);
        this.host = display;
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // version receives the major number at index 0 and the minor at index 1; on failure host
        // is set back to null before throwing.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            this.host = null;
            throw new RuntimeException("unable to initialize EGL14");
        }
        // Asks for a single configuration of the kind named in the exception below; configs[0]
        // serves both the context and the window surface.
        int[] configAttribs = {12324, 8, 12323, 8, 12322, 8, 12352, 4, 12610, 1, 12344};
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (EGL14.eglChooseConfig((EGLDisplay) this.host, configAttribs, 0, configs, 0, 1, numConfigs, 0)) {
            this.manager = EGL14.eglCreateContext((EGLDisplay) this.host, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
            checkEglError("eglCreateContext");
            if (((EGLContext) this.manager) == null) {
                throw new RuntimeException("null context");
            }
            this.target = EGL14.eglCreateWindowSurface((EGLDisplay) this.host, configs[0], (Surface) this.source, new int[]{12344}, 0);
            checkEglError("eglCreateWindowSurface");
            if (((EGLSurface) this.target) == null) {
                throw new RuntimeException("surface was null");
            }
            return;
        }
        throw new RuntimeException("unable to find RGB888+recordable ES2 EGL config");
    }

    /**
     * eglGetError reports the calling thread's last EGL error; anything but success throws with
     * str and the code in hex, so a value of 12301 appears as 300d.
     */
    public static void checkEglError(String str) {
        int eglGetError = EGL14.eglGetError();
        // 12288 is EGL_SUCCESS
        if (eglGetError != 12288) {
            StringBuilder message = util.MathUtils.startBuilder(str, ": EGL error: 0x");
            message.append(Integer.toHexString(eglGetError));
            throw new RuntimeException(message.toString());
        }
    }

    /**
     * Consumes only key code 4, and only while a() on the SlidingMenu in manager returns true;
     * d(true) is then called and true returned, every other case returns false.
     */
    public boolean closeOnBack(int i) {
        if (i != 4 || !((SlidingMenu) this.manager).a()) {
            return false;
        }
        ((SlidingMenu) this.manager).d(true);
        return true;
    }

    /**
     * Needs the Context constructor: returns 1 when an active network exists and is connected, and
     * 0 otherwise.
     */
    public int getConnectionType() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.manager).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return 0;
        }
        return 1;
    }

    /**
     * Needs the CalendarSystem constructor. The timestamp is split into year, month and day, whose
     * dayOfWeek result indexes the weekday array to pick a set from the map; a weekday absent from
     * the map filters every date falling on it.
     */
    @Override
    public boolean isFiltered(long j) {
        int year = dates.FeedbackSender.yearOf(j);
        int month = dates.FeedbackSender.monthOf(j);
        int day = dates.FeedbackSender.dayOf(j);
        chrono.CalendarSystem calendar = (chrono.CalendarSystem) this.host;
        Set set = (Set) ((EnumMap) this.manager).get(((week.Weekday[]) this.source)[calendar.dayOfWeek(year, month, day)]);
        // Filtered unless one of the two keys of this date is in the weekday's set
        if (set == null || (!set.contains(((filter.KeyExtractors) this.target).primary.extract(j, calendar)) && !set.contains(((filter.KeyExtractors) this.target).secondary.extract(j, calendar)))) {
            return true;
        }
        return false;
    }

    /**
     * Needs the first constructor; the controller is told before the optional next callback, which
     * is skipped when null.
     */
    @Override
    public void onError(Throwable error) {
        ((ColorSchemeController) this.source).onWallpaperError(error, (Activity) this.manager);
        WallpaperSetCallback wallpaperSetCallback = (WallpaperSetCallback) this.target;
        if (wallpaperSetCallback != null) {
            wallpaperSetCallback.onError(error);
        }
    }

    /**
     * Same order as onError, reporting the stored wallpaper info and activity as set.
     */
    @Override
    public void onSuccess() {
        WallpaperInfo wallpaperInfo = (WallpaperInfo) this.host;
        Activity activity = (Activity) this.manager;
        ((ColorSchemeController) this.source).onWallpaperSet(wallpaperInfo, activity);
        WallpaperSetCallback wallpaperSetCallback = (WallpaperSetCallback) this.target;
        if (wallpaperSetCallback != null) {
            wallpaperSetCallback.onSuccess();
        }
    }

    /**
     * Needs Views in source and target, a SlidingMenu without a parent in manager and the Activity
     * in host; the Activity constructor sets only host, so the caller assigns the rest first.
     */
    public void attachSlidingMenu(Bundle bundle) {
        if (((View) this.source) == null || ((View) this.target) == null) {
            throw new IllegalStateException("Both setBehindContentView must be called in onCreate in addition to setContentView.");
        }
        SlidingMenu slidingMenu = (SlidingMenu) this.manager;
        slidingMenu.getClass();
        if (slidingMenu.getParent() == null) {
            Activity activity = (Activity) this.host;
            // The decor's first child gets the theme's background resource, is removed from the
            // decor and handed to the menu with b() once the menu has taken its place.
            TypedArray obtainStyledAttributes = activity.getTheme().obtainStyledAttributes(new int[]{16842836});
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            obtainStyledAttributes.recycle();
            slidingMenu.a = false;
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            View childAt = viewGroup.getChildAt(0);
            childAt.setBackgroundResource(resourceId);
            viewGroup.removeView(childAt);
            viewGroup.addView(slidingMenu);
            slidingMenu.b(childAt);
            boolean open = false;
            boolean secondary = false;
            // A null bundle leaves both flags false; the keys match those written by
            // saveSlidingState.
            if (bundle != null) {
                open = bundle.getBoolean("SlidingActivityHelper.open");
                secondary = bundle.getBoolean("SlidingActivityHelper.secondary");
            }
            // Restoring is posted to the current thread's Handler, so it runs after the current
            // message finishes rather than during attachment.
            new Handler().post(new sliding.MenuStateRestorer(this, open, secondary));
            return;
        }
        throw new IllegalStateException("This SlidingMenu appears to already be attached");
    }

    public void saveSlidingState(Bundle bundle) {
        bundle.putBoolean("SlidingActivityHelper.open", ((SlidingMenu) this.manager).a());
        boolean secondary = true;
        // Secondary is saved as true only when the menu's b.b equals 2.
        if (((SlidingMenu) this.manager).b.b != 2) {
            secondary = false;
        }
        bundle.putBoolean("SlidingActivityHelper.secondary", secondary);
    }
}
