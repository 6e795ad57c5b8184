/*
 * Routes one view click to a single screen action, picked by the actionId fixed at construction
 * and run on target after casting it to the type that action needs. Most branches forward to a
 * method of the target, open a store tab or start setting a wallpaper. The larger branches toggle
 * a theme's like state, apply a previewed theme and set up a color picker dialog. The apply branch
 * broadcasts within the app's own package, starts a background wallpaper copy when a wallpaper
 * file is found, copies the theme's icon and shape settings into preferences and schedules a
 * delayed task. The listener keeps no state beyond its two constructor values.
 */
package app.handlers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.iconedit.ConfirmDialogFragment
import app.iconedit.IconSettingsFragment
import app.iconedit.IconSettingsPage
import app.iconedit.ThemeDetailHolder
import app.iconedit.ThemeScreenHolder
import colorpicker.ColorPickerHost
import com.android.wallpaper.model.LiveWallpaperInfo
import com.android.wallpaper.model.WallpaperSectionController
import com.android.wallpaper.module.PrimeHelper
import com.android.wallpaper.widget.PreviewPager
import com.welrovan.os14.launcher.folder.FolderSuperConfigActivity
import com.welrovan.os14.launcher.hide.HideAppsShowActivity
import com.welrovan.os14.widget.ParallaxWallpaperDisplayWidgetView
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.welrovan.theme.store.MobclickThemeReceiver
import com.welrovan.theme.store.ThemeDetailActivity
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.welrovan.theme.store.view.ThemeFeedView
import com.midelor.ToolbarActivity
import com.liveeffectlib.ui.ColorPickerPalette
import com.videoclip.VideoClipActivity
import com.weather.widget.LiuDigtalClock
import prefs.PrefsHelper
import storage.ThemeStorage
import theme.shape.ColorPickListener
import theme.shape.ShapePickerFragment

/**
 * Click listener that runs one of several screen actions, chosen by [actionId], on [target].
 */
class ActionClickListener3(
    @JvmField val target: Any,
    @JvmField val actionId: Int,
) : View.OnClickListener {

    /**
     * Each branch casts target to the type its action needs, so pairing an actionId with a target
     * of another type throws ClassCastException on click. Any id not matched below, negatives
     * included, falls through to the pager branch at the end.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val self = target as ThemeDetailActivity
                // The branch reads the liked flag before it is flipped at the end. A liked theme
                // loses one from its count, gets the other button image and a down vote; an
                // unliked one gets the reverse. For example, count 12 and liked becomes 11 and not
                // liked.
                if (self.dataBean.liked) {
                    self.dataBean.likeCount--
                    self.binding.likeButton.setImageResource(2131231935)
                    ThemeUtils.voteDown(self, self.dataBean)
                    ThemeUtils.setLiked(self, self.dataBean.name, false)
                } else {
                    self.dataBean.likeCount++
                    self.binding.likeButton.setImageResource(2131231936)
                    ThemeUtils.voteUp(self, self.dataBean)
                    ThemeUtils.setLiked(self, self.dataBean.name, true)
                }
                // Count is stored and shown after the branch, so both paths write the value that
                // was already adjusted.
                ThemeUtils.setLikeCount(self, self.dataBean.likeCount, self.dataBean.name)
                self.binding.likeCountView.text = self.dataBean.likeCount.toString()
                // The flip has to stay last, because the branch above decides by the old value.
                self.dataBean.liked = !self.dataBean.liked
            }
            1 -> {
                val self = target as ThemePreviewActivity
                // The progress view doubles as a busy flag. The apply work runs only while it is
                // GONE, and it is made visible (0) at once, so further taps do nothing while it
                // stays shown.
                if (self.binding.progressView.getVisibility() == View.GONE) {
                    self.binding.progressView.setVisibility(0)
                    // Theme package and file name are saved before either broadcast goes out.
                    ThemeUtils.setThemePackageName(self, self.bean.packageName)
                    ThemeUtils.saveThemeFileName(self, self.bean.name)
                    // setPackage limits both broadcasts to this app's own package. The first asks
                    // for download and apply by package name; the second carries file name,
                    // package and display name under an action prefixed with the package name.
                    val downloadApplyIntent = Intent("action_download_and_apply_theme")
                    downloadApplyIntent.putExtra("extra_theme_package_name", self.bean.packageName)
                    downloadApplyIntent.setPackage(self.getPackageName())
                    self.sendBroadcast(downloadApplyIntent)
                    val applyThemeIntent = Intent(self.getPackageName() + ".ACTION_APPLY_THEME")
                    applyThemeIntent.putExtra("EXTRA_THEME_FILE_NAME", self.bean.name)
                    applyThemeIntent.putExtra("EXTRA_THEME_PKG", self.bean.packageName)
                    applyThemeIntent.putExtra("EXTRA_THEME_NAME", self.bean.name)
                    applyThemeIntent.setPackage(self.getPackageName())
                    self.sendBroadcast(applyThemeIntent)
                    MobclickThemeReceiver.onEvent(self.getApplicationContext(), "theme_click_apply")
                    // trim with it <= ' ' strips spaces and every control character from both
                    // ends, so stray padding does not change the folder name.
                    val themeNameTrimmed = self.bean.name.trim { it <= ' ' }
                    val sb = StringBuilder()
                    // For the name " Ocean " the path is themeDir followed by
                    // "Ocean/wallpaper.jpg".
                    sb.append(ThemeStorage.themeDir).append(themeNameTrimmed)
                    sb.append("/wallpaper.jpg")
                    // The copy also starts when only the activity already holds a wallpaper; in
                    // that case the internal path is still what the copy block receives.
                    if (ThemeStorage.fileExists(sb.toString()) || self.wallpaper != null) {
                        self.launch(Dispatchers.IO, block = WallpaperCopyBlock(self, sb.toString(), null))
                    } else {
                        // Otherwise the copy runs only if the same name's wallpaper.jpg exists
                        // under the .ThemePlay folder of external storage. Any exception from that
                        // lookup is swallowed, and no copy starts.
                        try {
                            val externalPath = Environment.getExternalStorageDirectory().toString() +
                                "/.ThemePlay/$themeNameTrimmed/wallpaper.jpg"
                            if (ThemeStorage.fileExists(externalPath)) {
                                self.launch(
                                    Dispatchers.IO,
                                    block = WallpaperCopyBlock(
                                        self,
                                        Environment.getExternalStorageDirectory().toString() +
                                            "/.ThemePlay/$themeNameTrimmed/wallpaper.jpg",
                                        null,
                                    ),
                                )
                            }
                        } catch (exception: Exception) {
                        }
                    }
                    // From here the theme's content scale, icon match value, stroke auto-fit flag,
                    // stroke color, first fpp flag and icon shape are copied from themeUtil into
                    // the prefs file named by getPrefName. Some of these writes are followed by an
                    // explicit save.
                    val scale = self.themeUtil.contentSizeScale
                    val scalePrefs = PrefsHelper.getInstance(self)
                    PrefsHelper.putFloat(scalePrefs.edit(PrefsHelper.getPrefName(self)), scale, "theme_content_size_scale")
                    scalePrefs.save()
                    val matchFlag = self.themeUtil.iconThemeMatch
                    PrefsHelper.getInstance(self).putInt(matchFlag, PrefsHelper.getPrefName(self), "icon_theme_match")
                    val autoFitFlag = self.themeUtil.showStrokeColor
                    PreferenceManager.getDefaultSharedPreferences(self)
                    val autoFitPrefs = PrefsHelper.getInstance(self)
                    autoFitPrefs.putBoolean(PrefsHelper.getPrefName(self), "shape_stroke_color_auto_fit", autoFitFlag)
                    autoFitPrefs.save()
                    val strokeColor = self.themeUtil.strokeColor
                    PreferenceManager.getDefaultSharedPreferences(self)
                    val colorPrefs = PrefsHelper.getInstance(self)
                    colorPrefs.putColor(strokeColor, PrefsHelper.getPrefName(self), "shape_stroke_color")
                    colorPrefs.save()
                    PreferenceManager.getDefaultSharedPreferences(self)
                    val resetPrefs = PrefsHelper.getInstance(self)
                    resetPrefs.putBoolean(PrefsHelper.getPrefName(self), "shape_stroke_color_auto_fit", autoFitFlag)
                    resetPrefs.save()
                    // A missing first fpp entry is stored as false.
                    val fppFlag = self.themeUtil.allFppFlags[0] ?: false
                    PrefsHelper.getInstance(self).putFlag(PrefsHelper.getPrefName(self), "icon_shape_adapter_all_fpp", fppFlag)
                    // The shape is stored as the name that shapeToName returns, not as the shape
                    // value itself.
                    val shapeName = PrimeHelper.shapeToName(self.themeUtil.iconShape)
                    PrefsHelper.getInstance(self).putString(PrefsHelper.getPrefName(self), "theme_icon_shape", shapeName)
                    // ClockSyncTask runs 1200 ms later on the root view's queue, after all the
                    // settings above have been written.
                    self.binding.root.postDelayed(ClockSyncTask(self, 1), 1200L)
                }
            }
            2 -> HideAppsShowActivity.handleClick(target as HideAppsShowActivity)
            3 -> (target as VideoClipActivity).onBackPressed()
            4 -> LiuDigtalClock.handleClick(target as LiuDigtalClock, view)
            5 -> {
                val colorDialog = ColorPickerHost()
                colorDialog.setStyle(2132018200, 2132018200)
                // The arguments give the title resource, 4 columns and size 0, and they are set
                // before the dialog is shown.
                val stringsBundle = Bundle()
                stringsBundle.putInt("title_id", 2131952073)
                stringsBundle.putInt("columns", 4)
                stringsBundle.putInt("size", 0)
                colorDialog.setArguments(stringsBundle)
                val defaultColors = ColorPickerHost.DEFAULT_COLORS
                // The dialog is reset only when its state differs from the defaults. Colors that
                // are not the default array itself (a reference check), or a selection other than
                // -1, get the defaults and no selection. The palette is refreshed only if it
                // already exists.
                if (colorDialog.colors !== defaultColors || colorDialog.selectedColor != -1) {
                    colorDialog.colors = defaultColors
                    colorDialog.selectedColor = -1
                    val palette: ColorPickerPalette? = colorDialog.palette
                    if (palette != null) {
                        palette.setColors(-1, defaultColors)
                    }
                }
                val self = target as ShapePickerFragment
                // The dialog is shown through the host activity's framework fragment manager.
                // requireActivity throws IllegalStateException if the fragment is not attached.
                colorDialog.show(self.requireActivity().fragmentManager, "colorDialog")
                // The listener is a ColorPickListener built around the fragment, and it is
                // assigned only after show is called.
                colorDialog.listener = ColorPickListener(self)
            }
            6 -> FolderSuperConfigActivity.refresh(target as FolderSuperConfigActivity)
            7 -> (target as ParallaxWallpaperDisplayWidgetView).getContext()
            // Opens the store's live wallpaper tab. The theme branch below differs only in its tab
            // key.
            8 -> KKStoreTabHostActivity.openTab((target as LiveWallpaperFeedView).getContext(), "LIVE_WALLPAPER", 0, false)
            9 -> KKStoreTabHostActivity.openTab((target as ThemeFeedView).getContext(), "THEME", 0, false)
            // The section controller's navigator must be an IconSettingsFragment, otherwise this
            // cast throws.
            10 -> ((target as WallpaperSectionController).navigator as IconSettingsFragment).openFragment(IconSettingsPage())
            11 -> {
                val self = target as ThemeScreenHolder
                // The last argument tells the setter whether the wallpaper is a live one. The next
                // branch does the same for the detail holder.
                self.wallpaperSetter.setWallpaper(self.getActivity(), self.getFragmentManager(), self, self.wallpaperInfo is LiveWallpaperInfo)
            }
            12 -> {
                val self = target as ThemeDetailHolder
                self.wallpaperSetter.setWallpaper(self.getActivity(), self.getFragmentManager(), self, self.wallpaperInfo is LiveWallpaperInfo)
            }
            13 -> {
                val self = target as ConfirmDialogFragment
                // result is set before the listener receives 1 and before dismiss, so code
                // reacting to either one sees the confirmed result.
                self.result = true
                self.listener.onValueChanged(1)
                self.dismiss()
            }
            14 -> (target as ToolbarActivity).navigationOnClick()
            // This branch accepts any Activity, unlike the narrower casts above.
            15 -> (target as Activity).onBackPressed()
            else -> {
                val self = target as PreviewPager
                val viewpager: ViewPager = self.viewPager
                // Advances one page with smooth scrolling. ViewPager clamps an index past the last
                // page, so on the final page the pager stays put.
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, true)
            }
        }
    }
}
