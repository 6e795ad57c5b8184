package com.welrovan.theme.store.config

import android.content.Context
import com.lib.request.PrefUtils
import com.welrovan.os14.launcher.LauncherApplication
import com.lib.request.util.ThreadPoolUtils
import java.io.IOException
import java.net.URL

/**
 * The theme store's configs from the store server: the themes and the labels of the theme
 * search. The last answers stay in memory for the store's lists.
 */
class ThemeConfigService {
    companion object {
        const val THEMES_URL = "https://res.server.example/config/themes.json"
        const val LABELS_URL = "https://res.server.example/config/theme_labels.json"

        /** 0 before any load, 1 once the configs are loaded, -1 when the last load failed. */
        @JvmField
        @Volatile
        var sInitState = 0

        @Volatile
        private var appContext: Context? = null

        @Volatile
        private var themes: String? = null

        @Volatile
        private var labels: String? = null

        @JvmStatic
        fun l(context: Context) = loadConfig(context)

        /** Loads the configs in the background. */
        @JvmStatic
        fun loadConfig(context: Context) {
            appContext = context.applicationContext
            ThreadPoolUtils.executor.execute { loadThemeConfig() }
        }

        /**
         * Loads the configs now (off the main thread) and returns the themes config. A failed load
         * keeps the last answers. Before any store screen has given its context (the launcher's
         * cold start), the application's is used.
         */
        @JvmStatic
        @Synchronized
        fun loadThemeConfig(): String? {
            val context = appContext ?: LauncherApplication.getContext() ?: return themes
            try {
                themes = fetch(context, THEMES_URL)
                labels = fetch(context, LABELS_URL)
                sInitState = 1
            } catch (e: IOException) {
                sInitState = -1
            }
            return themes
        }

        @JvmStatic
        fun getConfigJson(): String? = themes

        @JvmStatic
        fun getThemeConfig(): String? = themes

        @JvmStatic
        fun getThemesConfig(): String? = themes

        @JvmStatic
        fun getThemeLabelsConfig(): String? = labels

        /** GET of a config; the server setting may send it to another server. */
        @Throws(IOException::class)
        fun fetch(context: Context, url: String): String = URL(PrefUtils.serverUrl(context, url)).readText()
    }
}
