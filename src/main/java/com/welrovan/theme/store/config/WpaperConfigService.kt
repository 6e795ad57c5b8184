package com.welrovan.theme.store.config

import android.content.Context
import com.lib.request.util.ThreadPoolUtils
import java.io.IOException

/** The wallpaper store's config (its wallpapers) and labels for the search, from the store server, kept in memory. */
class WpaperConfigService {
    companion object {
        const val LABELS_URL = "https://res.server.example/config/wallpaper_labels.json"
        const val WALLPAPERS_URL = "https://res.server.example/config/wallpapers.json"

        /** 0 before any load, 1 once loaded, -1 when the last load failed. */
        @JvmField
        @Volatile
        var sInitState = 0

        @Volatile
        private var labels: String? = null

        @Volatile
        private var wallpapers: String? = null

        /** Loads the labels in the background. */
        @JvmStatic
        fun h(context: Context) {
            val appContext = context.applicationContext
            ThreadPoolUtils.executor.execute {
                try {
                    labels = ThemeConfigService.fetch(appContext, LABELS_URL)
                    sInitState = 1
                } catch (e: IOException) {
                    sInitState = -1
                }
            }
        }

        /**
         * Loads the wallpapers' config now (off the main thread) and returns it. A failed load keeps
         * the last answer.
         */
        @JvmStatic
        @Synchronized
        fun loadWallpaperConfig(context: Context): String? {
            try {
                wallpapers = ThemeConfigService.fetch(context.applicationContext, WALLPAPERS_URL)
                sInitState = 1
            } catch (e: IOException) {
                sInitState = -1
            }
            return wallpapers
        }

        @JvmStatic
        fun getWallpaperLabelsConfig(): String? = labels

        @JvmStatic
        fun getWallpapersConfig(): String? = wallpapers
    }
}
