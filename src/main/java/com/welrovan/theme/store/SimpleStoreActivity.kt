/*
 * Hosts a four-tab store screen (theme, wallpaper, live wallpaper, mine) whose fragments share
 * R.id.container. onCreate first fills in the storage paths held in static fields of other
 * classes, if they are still empty. It then sizes the tab icons and adds the fragment named by the
 * "EXTRA_TAB" extra, or looks up the existing fragments by tag after a recreation. Finally it
 * installs the tab listener, shows any pending AppSettings item and registers a media-picker
 * launcher. switchFragment changes tabs by hiding and showing fragments rather than replacing
 * them. Lifecycle callbacks pause and resume Glide loading and release caches when the activity is
 * destroyed.
 */
package com.welrovan.theme.store

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.callbacks.MultiCallback
import app.handlers.TabCheckedListener
import databinding.SimpleStoreLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.e_2
import com.welrovan.theme.store.config.ThemeConfigService
import com.welrovan.theme.store.config.WpaperConfigService
import com.midelor.ToolbarActivity
import ads.AppSettings
import common.DisplayUtils
import common.LocalWallpaperLoader
import storage.ThemeStorage
import theme.shape.LiveWallpaperFragment
import theme.shape.MineFragment
import theme.shape.ThemeFragment
import theme.shape.WallpaperFragment

class SimpleStoreActivity : ToolbarActivity() {

    companion object {
        /**
         * Static, so it outlives any single activity instance; it is reset only in onDestroy.
         */
        var cachedBitmap: Bitmap? = null

        /**
         * The icon is given square bounds of iconSize, and the radio circle is replaced by an
         * empty StateListDrawable so only the icon shows. setCompoundDrawables keeps the bounds
         * set here and places the icon above the label.
         */
        fun setTabIcon(radioButton: RadioButton, drawable: Drawable, drawablePadding: Int, iconSize: Int) {
            drawable.setBounds(0, 0, iconSize, iconSize)
            radioButton.buttonDrawable = StateListDrawable()
            radioButton.compoundDrawablePadding = drawablePadding
            radioButton.setCompoundDrawables(null, drawable, null, null)
        }
    }

    lateinit var binding: SimpleStoreLayoutBinding

    var themeFragment: ThemeFragment? = null
    var wallpaperFragment: WallpaperFragment? = null
    var liveWallpaperFragment: LiveWallpaperFragment? = null
    var mineFragment: MineFragment? = null

    lateinit var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only while the shared path is still empty, so the first activity instance in a
        // process decides it. It prefers the app-specific external files dir and falls back to the
        // external storage root.
        if (TextUtils.isEmpty(KKStoreTabHostActivity.storagePath)) {
            val filesDir = getExternalFilesDir(null)
            if (filesDir != null) {
                KKStoreTabHostActivity.storagePath = filesDir.path
                ThemeStorage.themeDir = "${KKStoreTabHostActivity.storagePath}/.ThemePlay/"
                // themeDir already ends with "/", so this gives ".../.ThemePlay/wallpaper/".
                LocalWallpaperLoader.wallpaperDir = "${ThemeStorage.themeDir}wallpaper/"
            } else {
                val dir = Environment.getExternalStorageDirectory()
                if (dir != null) {
                    KKStoreTabHostActivity.storagePath = dir.path
                    ThemeStorage.themeDir = "${KKStoreTabHostActivity.storagePath}/.ThemePlay/"
                    LocalWallpaperLoader.wallpaperDir = "${ThemeStorage.themeDir}/wallpaper/"
                }
            }
        }
        // Both sources failed: the user is warned, but the screen still opens.
        if (TextUtils.isEmpty(KKStoreTabHostActivity.storagePath)) {
            e_2.n0(this, R.string.app_tip_2, Toast.LENGTH_LONG).show()
        }

        binding = DataBindingUtil.setContentView(this, R.layout.simple_store_layout)
        // A missing extras bundle or key means "THEME". A value matching no branch below adds no
        // fragment.
        val tab = intent.extras?.getString("EXTRA_TAB", "THEME") ?: "THEME"

        // Adjust drawable padding and size according to the screen density.
        val resources = resources
        // Converts 30dp to pixels; it is used as both sides of each tab icon.
        val tabMaxHeight = DisplayUtils.dpToPx(this, 30f)
        val drawablePadding = DisplayUtils.dpToPx(this, 0f)
        val themeDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_download_theme, null)
        if (themeDrawable != null) {
            val imgWidth = themeDrawable.minimumWidth
            val imgHeight = themeDrawable.minimumHeight
            val scaledTabHeight = tabMaxHeight * imgHeight / imgWidth
            setTabIcon(binding.themeTab, themeDrawable, drawablePadding, tabMaxHeight)
        }
        val wallpaperDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_download_wallpaper, null)
        if (wallpaperDrawable != null) {
            val imgWidth = wallpaperDrawable.minimumWidth
            val imgHeight = wallpaperDrawable.minimumHeight
            val scaledTabHeight = tabMaxHeight * imgHeight / imgWidth
            setTabIcon(binding.wallpaperTab, wallpaperDrawable, drawablePadding, tabMaxHeight)
        }
        val livewallpaperDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_tab_live_wallpaper, null)
        if (livewallpaperDrawable != null) {
            setTabIcon(binding.liveWallpaperTab, livewallpaperDrawable, drawablePadding, tabMaxHeight)
        }
        val mineDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_download_mine, null)
        if (mineDrawable != null) {
            setTabIcon(binding.mineTab, mineDrawable, drawablePadding, tabMaxHeight)
        }
        // A null bundle means a fresh start. Otherwise the FragmentManager has already restored
        // the fragments, and adding them again would stack duplicates in the container.
        if (savedInstanceState == null) {
            when (tab) {
                "WALLPAPER" -> {
                    if (wallpaperFragment == null) {
                        wallpaperFragment = WallpaperFragment()
                    }
                    // The tag must match the one used with findFragmentByTag after recreation.
                    supportFragmentManager.beginTransaction().add(R.id.container, wallpaperFragment!!, "WALLPAPER").commit()
                }
                "LIVE_WALLPAPER" -> {
                    if (liveWallpaperFragment == null) {
                        liveWallpaperFragment = LiveWallpaperFragment()
                    }
                    supportFragmentManager.beginTransaction().add(R.id.container, liveWallpaperFragment!!, "LIVE_WALLPAPER").commit()
                }
                "MINE" -> {
                    if (mineFragment == null) {
                        mineFragment = MineFragment()
                    }
                    supportFragmentManager.beginTransaction().add(R.id.container, mineFragment!!, "MINE").commit()
                }
                "THEME" -> {
                    if (themeFragment == null) {
                        themeFragment = ThemeFragment()
                    }
                    supportFragmentManager.beginTransaction().add(R.id.container, themeFragment!!, "THEME").commit()
                }
            }
        } else {
            // Fragments that were never added before recreation are not found, so those fields
            // stay null.
            themeFragment = supportFragmentManager.findFragmentByTag("THEME") as ThemeFragment?
            wallpaperFragment = supportFragmentManager.findFragmentByTag("WALLPAPER") as WallpaperFragment?
            liveWallpaperFragment = supportFragmentManager.findFragmentByTag("LIVE_WALLPAPER") as LiveWallpaperFragment?
            mineFragment = supportFragmentManager.findFragmentByTag("MINE") as MineFragment?

            val transaction = supportFragmentManager.beginTransaction()
            themeFragment?.let { transaction.show(it) }
            wallpaperFragment?.let { transaction.hide(it) }
            liveWallpaperFragment?.let { transaction.hide(it) }
            mineFragment?.let { transaction.hide(it) }

        }
        binding.tabGroup.setOnCheckedChangeListener(TabCheckedListener(this))

        // Any pending item is shown on top of the whole window by attaching it to the decor view.
        val themeBean = AppSettings.getInstance(this).getPending(this)
        if (themeBean != null) {
            AppSettings.getInstance(this).show(themeBean, this, window.decorView as ViewGroup)
        }
        // registerForActivityResult has to be called before the activity is started, which is why
        // this happens in onCreate. The picker reports null when the user cancels.
        pickMediaLauncher = registerForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
                // MultiCallback takes each kind's result as Any?; the picker's is a Uri?.
                @Suppress("UNCHECKED_CAST") (MultiCallback(this, 4) as ActivityResultCallback<Uri?>)
        )
    }

    /**
     * Hidden fragments stay added, so their state survives tab changes. For example, going from
     * theme to wallpaper the first time hides the theme fragment and adds the wallpaper fragment
     * with tag "WALLPAPER". Selecting the current tab again does nothing. The parameter names the
     * fragment to hide; the field of the same name is updated only here.
     */
    fun switchFragment(currentFragment: Fragment?, targetFragment: Fragment, tag: String?) {
        if (currentFragment == targetFragment) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        if (!targetFragment.isAdded) {
            transaction.add(R.id.container, targetFragment, tag)
        } else {
            transaction.show(targetFragment)
        }
        transaction.commit()
        this.currentFragment = targetFragment
    }

    /**
     * The passed view is ignored in favour of binding.root, so this must not run before onCreate
     * has set binding.
     */
    override fun setupWindowInsets(view: View, enable: Boolean) {
        super.setupWindowInsets(binding.root, enable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All results are passed on only to the mine fragment, and only if it exists.
        mineFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /* The permission result of the callback. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 123 is handled here; any other request code only shows a toast.
        if (requestCode == 123) {
            //grant the permission
            val toast =
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // setPackage limits delivery of the broadcast to this app's own receivers.
                    val applyWallpaperIntent =
                        Intent(packageName + ".refreshwallpaper1").setPackage(packageName)
                    sendBroadcast(applyWallpaperIntent)
                    val isNetworkAvailable = DisplayUtils.isNetworkAvailable(applicationContext)
                    if (isNetworkAvailable) {
                        WpaperConfigService.h(this)
                        ThemeConfigService.l(this)
                        val applyThemeIntent =
                            Intent("com.welrovan.themeaction_uninstalled_theme").setPackage(packageName)
                        sendBroadcast(applyThemeIntent)
                        // The granted-and-online case returns early, skipping the toast and finish
                        // below, so the store stays open.
                        return
                    } else {
                        e_2.n0(applicationContext, R.string.unavailable_not_connect_to_network, Toast.LENGTH_LONG)
                    }
                } else {
                    Toast.makeText(this, "Please allow permission for theme!", Toast.LENGTH_LONG)
                }
            // Reached when there is no network or the permission was denied: a message is shown
            // and the activity closes.
            toast.show()
            finish()
        } else {
            Toast.makeText(applicationContext, "It's a pity!", Toast.LENGTH_LONG).show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Image loads started through Glide.with(this) are held back while the activity is in the
        // background.
        Glide.with(this).pauseRequests()
    }

    override fun onResume() {
        super.onResume()
        Glide.with(this).resumeRequests()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases cached wallpapers and Glide's memory cache. The static bitmap is dropped so it
        // is not kept after the screen goes away.
        LocalWallpaperLoader.cache.clear()
        LocalWallpaperLoader.cache.trimToSize()
        Glide.get(this).clearMemory()
        cachedBitmap = null
    }
}
