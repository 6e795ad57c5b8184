package com.welrovan.theme.store

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.lib.request.PrefUtils
import com.welrovan.os14.launcher.LauncherTestAccess
import com.welrovan.os14.launcher.PrimeActivityShow
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.store.config.ThemeConfigService
import common.LocalWallpaperLoader
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import model.ThemeItem
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import storage.ThemeStorage
import stubs.StoreServer
import theme.shape.MineFragment
import theme.shape.ShapePickerFragment

/** The theme store's screens against the store server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperShadow::class])
class ThemeStoreTest {
    private lateinit var server: StoreServer
    private lateinit var context: Context

    @Before
    fun setUp() {
        server = StoreServer.start(0, Path.of("stubs/data"))
        context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(PrefUtils.prefName, 0).edit().putString(PrefUtils.serverKey, server.baseUrl()).commit()
        // the store's folders and config are process-wide: each test starts from its own
        KKStoreTabHostActivity.storagePath = null
        LocalWallpaperLoader.init()
        ThemeConfigService.l(context)
        ThemeConfigService.loadThemeConfig()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun storeHubOpensOnEachTabAndSwitchesTabs() {
        for (tab in listOf("THEME", "WALLPAPER", "LIVE_WALLPAPER", "MINE")) {
            val hub = Robolectric.buildActivity(SimpleStoreActivity::class.java, intent<SimpleStoreActivity>().putExtra("EXTRA_TAB", tab)).setup().get()
            idle()
            val fragment = hub.supportFragmentManager.findFragmentByTag(tab)!!
            assertTrue(tab, fragment.isAdded && !fragment.isHidden)
        }
        val hub = Robolectric.buildActivity(SimpleStoreActivity::class.java).setup().get()
        hub.binding.wallpaperTab.isChecked = true
        idle()
        assertTrue(hub.wallpaperFragment!!.isAdded)
        assertFalse(hub.wallpaperFragment!!.isHidden)
        assertTrue(hub.themeFragment!!.isHidden)
        hub.binding.themeTab.isChecked = true
        idle()
        assertFalse(hub.themeFragment!!.isHidden)
        assertTrue(hub.wallpaperFragment!!.isHidden)
    }

    @Test
    fun theLaunchersHomeMenuOpensTheStoreOnItsThemeTabWithItsSearchAndSort() {
        val opened = LauncherTestAccess.openFromHomeMenu(LauncherTestAccess.start(), 4)
        assertEquals(SimpleStoreActivity::class.java.name, opened.component!!.className)
        val hub = Robolectric.buildActivity(SimpleStoreActivity::class.java, opened).setup().get()
        idle()
        val tab = hub.supportFragmentManager.findFragmentByTag("THEME")!!
        assertTrue(tab.isVisible)
        // the tab's search and sort
        tab.requireView().findViewById<View>(R.id.search_button)!!.performClick()
        assertEquals("theme", shadowOf(hub).nextStartedActivity.getStringExtra("extra_tab"))
        tab.requireView().findViewById<View>(R.id.sort_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 2, 2)
        assertEquals(2, context.getSharedPreferences("store_pref_file", 0).getInt("theme_latest_sort", 0))
    }

    @Test
    fun themeFeedShowsTheConfigsThemes() {
        val hub = Robolectric.buildActivity(SimpleStoreActivity::class.java).setup().get()
        val feed = hub.themeFragment!!.feedView!!
        // the latest themes lead the feed; with no main categories set, they are all of it
        // and the cell that leads to all themes
        waitFor { feed.binding.recyclerView.adapter!!.itemCount == 4 }
        assertEquals(setOf("Aurora", "Ocean", "Nebula"), feed.items.map { it.name }.toSet())
    }

    @Test
    fun latestGridKeepsTheSortOrderChosenAndItsTabShowsIt() {
        context.getSharedPreferences("store_pref_file", 0).edit().putInt("theme_latest_sort", 2).commit()
        val activity = Robolectric.buildActivity(ThemeTabActivity::class.java).setup().get()
        activity.binding.tabStrip.getChildAt(0).findViewById<View>(R.id.tab_ripple)!!.performClick()
        assertSame(activity.latestView!!.adapter, activity.latestView!!.gridView.adapter)
        // newest first: the config's order backwards
        assertEquals(listOf("Nebula", "Ocean", "Aurora"), activity.latestView!!.themeList.map { (it as ThemeItem).name })
    }

    @Test
    fun categoryScreenListsThatCategorysThemes() {
        val activity = Robolectric.buildActivity(ThemeEachCategoryActivity::class.java,
            intent<ThemeEachCategoryActivity>().putExtra("wallpaper_data", "nature ")).setup().get()
        assertEquals(listOf("Meadow"), activity.themeList.map { (it as ThemeItem).name })
    }

    @Test
    fun searchFindsThemesByKeywordAndAnEmptyKeywordShowsTheLabels() {
        val search = Robolectric.buildActivity(ThemeSearchMainActivity::class.java,
            intent<ThemeSearchMainActivity>().putExtra("extra_tab", "theme")).setup().get()
        waitFor { search.themeList.size == 3 }
        assertEquals(2, search.binding.popFilterStyleFl.childCount)
        search.binding.searchInput.setText("blue")
        assertEquals(listOf("Ocean"), search.filteredThemes.map { it.name })
        assertEquals(View.VISIBLE, search.binding.searchResults.visibility)
        // the clear button empties the keyword, which shows the labels again
        search.binding.clearButton.performClick()
        assertEquals("", search.binding.searchInput.text.toString())
        assertEquals(View.VISIBLE, search.binding.filterLayout.visibility)
        assertEquals(View.GONE, search.binding.searchResults.visibility)
    }

    @Test
    fun downloadScreenDownloadsAndUnpacksAFreeThemeThenItsButtonPreviewsIt() {
        val activity = downloadScreen(theme("Meadow"))
        activity.downloadButton.performClick()
        waitFor {
            shadowOf(context as Application).broadcastIntents.any { it.action == "com.welrovan.themeaction_installed_theme" }
        }
        waitFor { activity.downloadButton.state == 2 }
        activity.downloadButton.performClick()
        assertEquals(ThemePreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFeedThemesDownloadScreenOpensAgainWhileTheFirstKeepsItsPreviewsInMemory() {
        val hub = Robolectric.buildActivity(SimpleStoreActivity::class.java).setup().get()
        val feed = hub.themeFragment!!.feedView!!
        val recycler = feed.binding.recyclerView
        waitFor { recycler.adapter!!.itemCount == 4 }
        // the Aurora cell as the feed binds it
        val cell = recycler.adapter!!.createViewHolder(recycler, 0)
        recycler.adapter!!.bindViewHolder(cell, feed.items.indexOfFirst { it.name == "Aurora" })
        cell.itemView.performClick()
        val open = shadowOf(hub).nextStartedActivity
        val first = Robolectric.buildActivity(ThemeDownloadActivity::class.java, open).setup().get()
        waitFor { first.previewList.size == 2 && first.previewList.all { it != null } }
        // the previews now come from memory while the screen is built
        val again = Robolectric.buildActivity(ThemeDownloadActivity::class.java, open).setup().get()
        assertEquals("Aurora", again.titleText.text.toString())
        assertEquals(first.previewList, again.previewList)
    }

    @Test
    fun aPremiumThemeTakesAnUnpaidUserToThePrimeScreenInsteadOfDownloading() {
        shadowOf(context as Application).checkActivities(true)
        val nebula = theme("Nebula")
        val download = downloadScreen(nebula)
        download.downloadButton.performClick()
        val prime = shadowOf(download).nextStartedActivity
        assertEquals("com.welrovan.PrimeActivity", prime.action)
        assertEquals(PrimeActivityShow::class.java.name, context.packageManager.resolveActivity(prime, 0)!!.activityInfo.name)

        val detail = Robolectric.buildActivity(ThemeDetailActivity::class.java, intent<ThemeDetailActivity>().putExtra("theme_data", nebula)).setup().get()
        detail.binding.downloadButton.performClick()
        assertEquals("com.welrovan.PrimeActivity", shadowOf(detail).nextStartedActivity.action)
        idle()
        assertEquals(0, download.downloadButton.state)
        assertEquals(0, detail.binding.downloadButton.state)
    }

    @Test
    fun detailScreenDownloadsAndUnpacksAnEncryptedTheme() {
        val detail = Robolectric.buildActivity(ThemeDetailActivity::class.java, intent<ThemeDetailActivity>().putExtra("theme_data", theme("Ocean"))).setup().get()
        waitFor { detail.items.size == 3 }
        detail.downloadTheme()
        waitFor { File(ThemeStorage.themeDir, "Ocean/wallpaper.png").isFile }
        waitFor { detail.binding.downloadButton.state == 3 }
        assertEquals("Installed", detail.binding.downloadButton.currentText)
    }

    @Test
    fun aDownloadThatFailsLeavesBothScreensButtonsReadyToDownloadAgain() {
        val item = theme("Meadow").apply { zipUrl = server.baseUrl() + "files/themes/Missing.zip" }
        val detail = Robolectric.buildActivity(ThemeDetailActivity::class.java, intent<ThemeDetailActivity>().putExtra("theme_data", item)).setup().get()
        detail.downloadTheme()
        val download = downloadScreen(item)
        download.downloadButton.performClick()
        waitFor { detail.binding.downloadButton.state != 1 && download.downloadButton.state != 1 }
        assertEquals(0, detail.binding.downloadButton.state)
        assertEquals(0, download.downloadButton.state)
    }

    @Test
    fun likesAreKeptAndVotedFromTheGrids() {
        val category = Robolectric.buildActivity(ThemeEachCategoryActivity::class.java,
            intent<ThemeEachCategoryActivity>().putExtra("wallpaper_data", "Nature")).setup().get()
        val cell = category.gridView.adapter.getView(0, null, category.gridView)
        cell.findViewById<View>(R.id.theme_like_layout)!!.performClick()
        assertTrue(ThemeUtils.isLiked(context, "Meadow"))
        assertEquals(58, ThemeUtils.getLikeCount(context, 0, "Meadow"))
        cell.findViewById<View>(R.id.theme_like_layout)!!.performClick()
        assertFalse(ThemeUtils.isLiked(context, "Meadow"))
        assertEquals(57, ThemeUtils.getLikeCount(context, 0, "Meadow"))

        val detail = Robolectric.buildActivity(ThemeDetailActivity::class.java, intent<ThemeDetailActivity>().putExtra("theme_data", theme("Ocean"))).setup().get()
        waitFor { detail.binding.detailList.childCount > 0 }
        detail.binding.detailList.getChildAt(0).findViewById<View>(R.id.theme_like_layout)!!.performClick()
        assertTrue(ThemeUtils.isLiked(context, detail.items[0].name))
    }

    @Test
    fun previewShowsTheThemesWallpaperAndIconsAndTheShapePickerCustomisesThem() {
        val meadow = download("Meadow")
        meadow.installed = true
        val preview = Robolectric.buildActivity(ThemePreviewActivity::class.java, intent<ThemePreviewActivity>().putExtra("theme_data", meadow)).setup().get()
        assertNotNull(preview.wallpaper)
        waitFor { ThemePreviewActivity.cachedThemes.isNotEmpty() }

        // the customise button opens the shape picker over the preview
        preview.binding.customizeButton.performClick()
        idle()
        val picker = preview.supportFragmentManager.findFragmentById(R.id.preview_fragment_container) as ShapePickerFragment
        assertEquals(View.GONE, preview.binding.previewContent.visibility)
        // the theme's default shape, 16 built-in shapes and 14 more, 8 a page
        assertEquals(31, picker.shapes.size)
        assertEquals(4, picker.binding.pageIndicator.childCount)
        picker.binding.bgGroup.check(R.id.bg_white)
        assertEquals(-1, preview.themeUtil.style)
        assertFalse(preview.themeUtil.useDefault)
        picker.binding.bgColor.performClick()
        preview.fragmentManager.executePendingTransactions()
        val colors = preview.fragmentManager.findFragmentByTag("colorDialog") as colorpicker.ColorPickerHost
        colors.palette.getChildAt(2).performClick()
        assertEquals(colorpicker.ColorPickerHost.DEFAULT_COLORS[2], preview.themeUtil.style)
        waitFor { ThemePreviewActivity.cachedThemes[0].drawable != null }
    }

    @Test
    fun applyingFromThePreviewKeepsTheAutoFitBackground() {
        val preview = Robolectric.buildActivity(ThemePreviewActivity::class.java, intent<ThemePreviewActivity>().putExtra("theme_data", theme("Meadow"))).setup().get()
        assertTrue(preview.themeUtil.showStrokeColor)
        preview.binding.applyButton.performClick()
        assertTrue(utils.ThemeUtil2(context, false).showStrokeColor)
    }

    @Test
    fun mineListsTheDownloadedThemesAndAppliesOneWithItsWallpaper() {
        download("Meadow")
        val hub = Robolectric.buildActivity(SimpleStoreActivity::class.java, intent<SimpleStoreActivity>().putExtra("EXTRA_TAB", "MINE")).setup().get()
        idle()
        val mine = (hub.mineFragment as MineFragment).themesView as MineThemeTabView
        val position = mine.themes.indexOfFirst { (it as ThemeItem).name == "Meadow" }
        assertTrue(position >= 0)
        mine.applyTheme(position)
        assertEquals("com.welrovan.theme.Meadow", mine.currentPackage)
        waitFor { WallpaperShadow.wallpaper != null }
    }

    @Test
    fun applyingAnotherMineThemeClearsTheOldOnesMark() {
        download("Meadow")
        val hub = Robolectric.buildActivity(SimpleStoreActivity::class.java, intent<SimpleStoreActivity>().putExtra("EXTRA_TAB", "MINE")).setup().get()
        idle()
        val mine = (hub.mineFragment as MineFragment).themesView as MineThemeTabView
        val themes = mine.themes.map { it as ThemeItem }
        mine.applyTheme(themes.indexOfFirst { it.name == "Meadow" })
        mine.applyTheme(themes.indexOfFirst { it.name == "Black & white" })
        assertEquals(listOf("Black & white"), themes.filter { it.applied }.map { it.name })
    }

    @Test
    fun latestGridListsTheOtherThemesWhenOneHasNoPreview() {
        serveConfig(File("stubs/data/config/themes.json").readText()
            .replace("[\"{base}files/previews/aurora_1.png\", \"{base}files/previews/aurora_2.png\"]", "[]"),
            File("stubs/data/config/theme_labels.json").readText())
        val activity = Robolectric.buildActivity(ThemeTabActivity::class.java).setup().get()
        activity.binding.tabStrip.getChildAt(0).findViewById<View>(R.id.tab_ripple)!!.performClick()
        assertEquals(setOf("Aurora", "Ocean", "Nebula"), activity.latestView!!.themeList.map { (it as ThemeItem).name }.toSet())
    }

    @Test
    fun searchOpensAndFindsThemesWhenTheLabelConfigLacksAGroup() {
        serveConfig(File("stubs/data/config/themes.json").readText(),
            """{"data": {"Style": ["Gradient", "Dark"], "Shape": ["Water"], "Color": ["Blue"]}}""")
        val search = Robolectric.buildActivity(ThemeSearchMainActivity::class.java,
            intent<ThemeSearchMainActivity>().putExtra("extra_tab", "theme")).setup().get()
        waitFor { search.themeList.size == 3 }
        search.binding.searchInput.setText("blue")
        assertEquals(listOf("Ocean"), search.filteredThemes.map { it.name })
    }

    @Test
    fun applyScreenSendsTheThemesApplyBroadcastAndCloses() {
        val activity = Robolectric.buildActivity(ThemeApplyActivity::class.java,
            intent<ThemeApplyActivity>().putExtra("theme_data", theme("Meadow"))).setup().get()
        idle()
        val sent = shadowOf(context as Application).broadcastIntents.first { it.action == context.packageName + ".ACTION_APPLY_THEME" }
        assertEquals("com.welrovan.theme.Meadow", sent.getStringExtra("EXTRA_THEME_PKG"))
        assertTrue(activity.canApply)
        assertTrue(activity.isFinishing)
    }

    /** Serves these theme and label configs instead of the stand-in's and loads them. */
    private fun serveConfig(themes: String, labels: String) {
        val dir = Files.createTempDirectory("store")
        Files.createDirectories(dir.resolve("config"))
        Files.writeString(dir.resolve("config/themes.json"), themes)
        Files.writeString(dir.resolve("config/theme_labels.json"), labels)
        server.stop()
        server = StoreServer.start(0, dir)
        context.getSharedPreferences(PrefUtils.prefName, 0).edit().putString(PrefUtils.serverKey, server.baseUrl()).commit()
        ThemeConfigService.loadThemeConfig()
    }

    private fun downloadScreen(item: ThemeItem): ThemeDownloadActivity =
        Robolectric.buildActivity(ThemeDownloadActivity::class.java, intent<ThemeDownloadActivity>().putExtra("theme_data", item)).setup().get()

    /** Downloads a theme from the download screen's button until its folder is there. */
    private fun download(name: String): ThemeItem {
        val item = theme(name)
        val activity = downloadScreen(item)
        activity.downloadButton.performClick()
        waitFor { File(ThemeStorage.themeDir, "$name/wallpaper.jpg").isFile }
        waitFor { activity.downloadButton.state == 2 }
        return item
    }

    /** A theme of the stand-in's config, as the store's lists read it. */
    private fun theme(name: String): ThemeItem {
        val themes = JSONObject(ThemeConfigService.getThemeConfig()!!).getJSONArray("themes")
        val json = (0 until themes.length()).map { themes.getJSONObject(it) }.first { it.getString("theme_name") == name }
        return ThemeItem().apply {
            this.name = name
            likeCount = json.getInt("theme_like")
            prime = json.getInt("prime_tag") == 1
            zipUrl = json.getString("zip_url")
            previews.add(json.getJSONArray("theme_preview").getString(0))
            packageName = "com.welrovan.theme.$name"
            dir = ThemeStorage.themeDir
        }
    }

    private inline fun <reified T> intent() = Intent(context, T::class.java)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
