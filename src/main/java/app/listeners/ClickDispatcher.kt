/*
 * Handles view clicks for many screens through one View.OnClickListener, and type chooses what
 * target is and what the click does. Most branches cast target, read state from it, and then
 * toggle a setting, start or finish an activity, or show a dialog or bottom sheet. The default
 * branch applies the selected grid option by writing its name through a content resolver update,
 * and it reports success only when exactly one row changed. type and target must agree, because
 * each branch casts target with as and throws ClassCastException otherwise.
 */
package app.listeners

import bottomsheet.BottomSheetItem
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.preference.PreferenceManager
import callbacks.ApplyCallback
import com.android.customization.model.grid.GridOption
import com.android.customization.picker.mode.DarkModeSectionView
import com.android.customization.picker.themedicon.ThemedIconSectionView
import com.android.wallpaper.widget.BottomActionBar
import com.bumptech.glide.d
import com.example.search.CardManager
import com.example.search.SearchActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.MaterialShapeDrawable
import com.welrovan.os14.launcher.guide.SetDefaultLauncherActivity
import com.welrovan.os14.launcher.setting.data.SettingData
import com.welrovan.os14.widget.clock.ClockSettingActivity
import com.welrovan.os14.widget.flip.FlipWidgetConfigBottomSheet
import com.welrovan.os14.widget.flip.FlipWidgetConfigHolder
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.welrovan.theme.store.ThemeDetailActivity
import com.welrovan.theme.store.ThemePreviewActivity
import com.umeng.analytics.MobclickAgent
import com.videoclip.MainActivity
import com.welrovan.os14.widget.clock.ClockView
import app.grid.GridOptionRepository
import app.grid.GridSectionProvider
import app.tasks.OptionStore
import gridpicker.GridFragment
import picker.ActivityLaunchItem
import picker.DialogClickListener
import picker.DialogDismissListener
import app.iconedit.IconSettingsFragment
import picker.PreviewFragment
import app.iconedit.ThemeDetailHolder
import picker.WallpaperRecommendBottomSheetFragment
import provider.UriProvider
import theme.shape.ShapePickerFragment
import themestore.SortChoiceListener
import theme.shape.ThemeFragment

// Shared click listener; [type] selects the action performed on [target].
class ClickDispatcher(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    /**
     * Only branches 4 and 15 use v; branch 15 casts it to Button, so that listener must be
     * attached to a Button.
     */
    override fun onClick(v: View?) {
        val t = target
        when (type) {
            0 -> {
                val view = t as DarkModeSectionView
                // The flag is flipped first, so the listener receives the new state.
                view.isDarkModeOn = !view.isDarkModeOn
                val l = view.darkModeListener
                if (l != null) {
                    l.d(view.getContext(), view.isDarkModeOn)
                }
            }
            1 -> (t as ThemedIconSectionView).themedIconSwitch.toggle()
            2 -> {
                val am = t as ThemeDetailActivity
                // A downloaded theme opens its preview; a prime theme for a non-prime user tries
                // the prime screen; otherwise a download starts only when the button state is 0.
                if (am.isThemeDownloaded()) {
                    d.openThemePreview(am, am.dataBean)
                } else if (am.dataBean.prime && !KKStoreTabHostActivity.isPrimeUser(am)) {
                    val intent = Intent("com.welrovan.PrimeActivity")
                    intent.setPackage(am.getPackageName())
                    intent.setFlags(268435456)
                    // If the prime screen cannot be started, the theme is downloaded instead.
                    try {
                        am.startActivity(intent)
                    } catch (e: Exception) {
                        am.downloadTheme()
                        e.printStackTrace()
                    }
                } else if (am.binding.downloadButton.state == 0) {
                    am.downloadTheme()
                }
            }
            3 -> {
                (t as ThemePreviewActivity).finish()
            }
            // The date picker's own header toggle (calendar / text input); its handler is private to
            // the library, so the toggle view is clicked through the public view API.
            4 -> (t as MaterialDatePicker<*>).view
                ?.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)
                ?.takeIf { it !== v }?.performClick()
            5 -> {
                val widgetFlipClockFragment = (t as FlipWidgetConfigHolder).bottomSheet
                // The sheet's current selection is read and applied before the sheet is closed.
                FlipWidgetConfigBottomSheet.applyConfig(
                    widgetFlipClockFragment,
                    FlipWidgetConfigBottomSheet.getSelectedConfig(widgetFlipClockFragment)
                )
                FlipWidgetConfigBottomSheet.closeSheet(widgetFlipClockFragment)
            }
            // 1002 is the request code passed to pickVideo.
            6 -> {
                (t as MainActivity).pickVideo(1002)
            }
            7 -> {
                val fragment = t as ThemeFragment
                val requireActivity = fragment.requireActivity()
                val materialAlertDialogBuilder = MaterialAlertDialogBuilder(
                    requireActivity,
                    2132017566
                )
                materialAlertDialogBuilder.setTitle(2131953750)
                // Choice index i maps to sortTypes[i], and the stored theme_latest_sort value is
                // used directly as the checked index, defaulting to 0 for the first entry.
                val sortTypes = intArrayOf(0, 1, 2, 3)
                val stringArray = fragment.requireContext().getResources().getStringArray(2130903110)
                val checkedItem =
                    requireActivity.getSharedPreferences("store_pref_file", 0).getInt("theme_latest_sort", 0)
                materialAlertDialogBuilder.setSingleChoiceItems(stringArray as Array<CharSequence>, checkedItem, SortChoiceListener(sortTypes, requireActivity, fragment))
                val background = materialAlertDialogBuilder.background
                // The corner size is changed only when the dialog background is a
                // MaterialShapeDrawable.
                if (background is MaterialShapeDrawable) {
                    background.setCornerSize(requireActivity.getResources().getDimension(2131166984))
                }
                materialAlertDialogBuilder.show()
            }
            8 -> (t as ShapePickerFragment).requireActivity().onBackPressed()
            9 -> {
                // target may be any Context, and a failure to start the clock intent is silently
                // ignored.
                val context = t as Context
                val clockIntent = ClockView.getClockIntent(context)
                try {
                    context.startActivity(clockIntent)
                } catch (e: Exception) {
                }
            }
            10 -> {
                // cardSource must be an IconSettingsFragment, which opens a fresh GridFragment on
                // each click.
                val controller = t as GridSectionProvider
                val gridFragment = GridFragment()
                (controller.cardSource as IconSettingsFragment).openFragment(gridFragment)
            }
            11 -> {
                (t as SetDefaultLauncherActivity).finish()
            }
            12 -> {
                val clockSettingActivity = t as ClockSettingActivity
                val adaptWallpaper = clockSettingActivity.adaptWallpaperColor
                // commit writes synchronously, so the preference is saved before the broadcast and
                // finish below.
                PreferenceManager.getDefaultSharedPreferences(clockSettingActivity).edit()
                    .putBoolean("clock_color_adapter_wallpaper", adaptWallpaper).commit()
                // For requestType 101, the theme key is saved and broadcast only when appWidgetId
                // is not -1, and the drop-widget flag is added; other request types always save
                // and broadcast, and every case finishes the activity.
                if (clockSettingActivity.requestType != 101) {
                    SettingData.setWidgetClockThemeKey(clockSettingActivity, clockSettingActivity.themeKey)
                    clockSettingActivity.themeChanged = true
                    val intent2 = Intent("action_clock_view_update")
                        .setPackage("com.welrovan.os14.launcher")
                    clockSettingActivity.sendBroadcast(intent2)
                } else if (clockSettingActivity.appWidgetId != -1) {
                    SettingData.setWidgetClockThemeKey(clockSettingActivity, clockSettingActivity.themeKey)
                    clockSettingActivity.themeChanged = true
                    val intent3 = Intent("action_clock_view_update")
                    intent3.putExtra("extra_is_drop_widget", clockSettingActivity.isDropWidget)
                    intent3.setPackage("com.welrovan.os14.launcher")
                    clockSettingActivity.sendBroadcast(intent3)
                }
                clockSettingActivity.finish()
            }
            13 -> {
                val iconSettingsFragment = t as IconSettingsFragment
                // getActivity()!! throws when the fragment is not attached to an activity.
                val supportFragmentManager = iconSettingsFragment.getActivity()!!.getSupportFragmentManager()
                val bottomSheet = WallpaperRecommendBottomSheetFragment(iconSettingsFragment.recommendData)
                bottomSheet.show(supportFragmentManager, "WallpaperRecommendBottomSheetFragment")
            }
            14 -> {
                val fragment = t as PreviewFragment
                // On the confirmation dialog, the positive button goes to DialogClickListener with
                // code 0, cancel adds no action, and any dismissal calls DialogDismissListener.
                AlertDialog.Builder(fragment.getContext()!!)
                    .setMessage(2131952037)
                    .setOnDismissListener(DialogDismissListener(fragment))
                    .setPositiveButton(2131952034, DialogClickListener(fragment, 0))
                    .setNegativeButton(android.R.string.cancel, null as DialogInterface.OnClickListener?)
                    .create()
                    .show()
            }
            15 -> {
                val view2 = t as ThemeDetailHolder
                // The current enabled state of modeToggle picks the button label and the
                // announcement, and then that state is inverted.
                val isUninstalling = view2.modeToggle.enabled
                val textView = v as Button
                textView.setText(
                    if (isUninstalling) 2131953611 else 2131952374
                )
                view2.modeToggle.setEnabled(!isUninstalling)
                val textView2 = v as View
                val str = if (isUninstalling) {
                    2131952375
                } else {
                    2131952376
                }
                // The announcement lets screen-reader users hear that the mode changed.
                textView2.announceForAccessibility(view2.getString(str))
            }
            16 -> {
                val item = t as ActivityLaunchItem
                val host = item.host
                val context = host.getContext()
                // Nothing happens once the host has no context; otherwise launchHelper.prepare
                // runs before the launch.
                if (context != null) {
                    host.launchHelper.prepare(context)
                    host.startActivity(item.intent)
                }
            }
            17 -> {
                val searchActivity = t as SearchActivity
                val intent = Intent(searchActivity, CardManager::class.java)
                // The current card list goes in the list extra, and the card manager is started
                // under request code 1.
                intent.putStringArrayListExtra("list", searchActivity.cardList)
                searchActivity.startActivityForResult(intent, 1)
                // An analytics event is logged after the card manager is launched.
                MobclickAgent.onEvent(searchActivity.appContext, "search_homepage_cardmanage")
            }
            else -> {
                val gridFragment = t as GridFragment
                val option: GridOption = gridFragment.optionsAdapter.getSelectedOption()
                val bar: BottomActionBar = gridFragment.bottomActionBar
                // Disable every bottom action while the grid is being applied
                for (action in BottomSheetItem.values()) {
                    (bar.actionViews.get(action) as View).setEnabled(false)
                }
                val manager: GridOptionRepository = gridFragment.gridManager
                val callback: ApplyCallback = gridFragment.applyCallback
                val name = option.name
                val provider: OptionStore = manager.optionStore
                val values = ContentValues()
                values.put("name", name)
                // The update must report exactly one changed row for default_grid to count as
                // success, so zero rows or several rows call onError; the bottom actions disabled
                // above are not re-enabled here in either case.
                if ((provider.context as Context).getContentResolver()
                        .update((provider.uris as UriProvider).getUri("default_grid"), values, null, null) == 1
                ) {
                    callback.onSuccess()
                } else {
                    callback.onError()
                }
            }
        }
    }
}
