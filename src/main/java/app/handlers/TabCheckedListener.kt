/*
 * Switches the store activity's visible tab when a radio button is checked. It takes the fragment
 * currently shown, gets or lazily creates the fragment for the checked button, and hands both with
 * a tag to `switchFragment`. Tab fragments are cached on the activity, so each tab is built once
 * and then reused.
 */
package app.handlers

import android.widget.RadioGroup
import com.welrovan.theme.R
import com.welrovan.theme.store.SimpleStoreActivity
import fragments.BaseStoreFragment
import theme.shape.LiveWallpaperFragment
import theme.shape.MineFragment
import theme.shape.ThemeFragment
import theme.shape.WallpaperFragment

class TabCheckedListener(val activity: SimpleStoreActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, i: Int) {
        val activity1 = activity
        // When the activity has not recorded a current fragment, the one in `R.id.container` is
        // used. It may still be null if nothing has been added.
        var fragment = activity1.currentFragment
        if (fragment == null) {
            fragment =
                activity1.getSupportFragmentManager().findFragmentById(R.id.container)
        }
        val replaceFragment: BaseStoreFragment
        val tag: String

        if (i == R.id.rb_theme) {
            // The created fragment is stored on the activity before use, so checking the same tab
            // later reuses this instance and its state.
            if (activity1.themeFragment == null) {
                activity1.themeFragment = ThemeFragment()
            }
            replaceFragment = activity1.themeFragment!!
            tag = "THEME"
        } else if (i == R.id.rb_wallpaper) {
            if (activity1.wallpaperFragment == null) {
                activity1.wallpaperFragment = WallpaperFragment()
            }
            replaceFragment = activity1.wallpaperFragment!!
            tag = "WALLPAPER"
        } else if (i == R.id.rb_live_wallpaper) {
            if (activity1.liveWallpaperFragment == null) {
                activity1.liveWallpaperFragment = LiveWallpaperFragment()
            }
            replaceFragment = activity1.liveWallpaperFragment!!
            tag = "LIVE_WALLPAPER"
        } else if (i == R.id.rb_mine) {
            if (activity1.mineFragment == null) {
                activity1.mineFragment = MineFragment()
            }
            replaceFragment = activity1.mineFragment!!
            tag = "MINE"
        } else {
            // An id that matches none of the four tab buttons leaves the screen unchanged.
            return
        }

        activity1.switchFragment(fragment, replaceFragment, tag)
    }
}
