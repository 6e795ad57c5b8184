package com.welrovan.os14.launcher.dialog

import android.content.Context
import com.welrovan.os14.launcher.LauncherAppState

/*
 * The cached icon theme state that the icon editor's theme reload clears before the model reloads:
 * the icon theme of each icon slot, the colour theme string, and the apps' preferences.
 */

/** The icon slots whose theme is kept. */
object IconCacheData {
    const val ICON_PRIMARY = 0
}

/** The icon theme chosen for each icon slot. */
class AppPreference {
    val iconThemes = arrayOfNulls<String>(1)

    /** Forgets the slot's icon theme, so its icons load from the apps again. */
    fun setIconTheme4Null(slot: Int) {
        iconThemes[slot] = null
    }

    companion object {
        /** This device's preferences. */
        @JvmField
        var mDevice: AppPreference? = AppPreference()
    }
}

/** The colour theme that icons are drawn with, as its saved string. */
class ColorThemeCache {
    var themeString: String? = null
        private set

    fun setThemeString(value: String?) {
        themeString = value
    }
}

class PlatformProvider private constructor() {
    val colorThemeCache = ColorThemeCache()

    companion object {
        private val instance = PlatformProvider()

        @JvmStatic
        fun getInstance(): PlatformProvider = instance
    }
}

/** The apps' preferences of the launcher, read again after a theme change. */
object RemoteAppsProvider {
    var appPrefs: Map<String, *> = emptyMap<String, Any>()

    /** Reads the launcher's preferences again, through its provider's context once that is up. */
    @JvmStatic
    fun loadAppSharedPref() {
        val context = LauncherAppState.getLauncherProvider()?.context ?: return
        appPrefs = context.getSharedPreferences("com.welrovan.os14.launcher.prefs", Context.MODE_PRIVATE).all
    }
}
