/*
 * Routes a click to one of thirteen handlers, picked by the action code given at construction, and
 * casts the target to the type that code expects. Codes 0 to 11 have branches, and any other value
 * is treated as a clock-face option click. The branches swap the theme preview for a shape picker,
 * reset a search screen, open editors, forward to callbacks, flip and tint a mode toggle, or page
 * a preview back. The last branch records a chosen clock face as the activity's result and
 * finishes.
 */
package app.handlers

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.Toast
import androidx.appcompat.R
import app.iconedit.ConfirmDialogFragment
import app.iconedit.ThemeDetailHolder
import app.iconedit.ThemeDialogHolder
import clockpicker.ClockFaceOptionHolder
import com.android.wallpaper.widget.PreviewPager
import com.welrovan.os14.launcher.Launcher
import com.welrovan.os14.launcher.folder.FolderSuperConfigActivity
import com.welrovan.os14.launcher.folder.FolderSuperLayout
import com.welrovan.os14.notificationtoolbar.NotificationToolbarMoreActivity
import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.weather.widget.LiuDigtalClock
import drawableutil.DrawableUtils
import launcher.theme.ThemeTintUtils
import theme.shape.ShapePickerFragment
import theme.shape.ThemeFragment

class ThemeClickListener2(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as ThemePreviewActivity
                // The preview content and bottom bar are hidden so that only the fragment
                // container shows. The new picker gets the activity's themeUtil as its config and
                // is kept on the activity before it replaces the container's content.
                activity.binding.fragmentContainer.visibility = View.VISIBLE
                activity.binding.previewContent.visibility = View.GONE
                activity.binding.bottomBar.visibility = View.GONE
                activity.previewFragment = ShapePickerFragment().apply {
                    config = activity.themeUtil
                }
                activity.supportFragmentManager.beginTransaction()
                    .replace(2131362322, activity.previewFragment!!)
                    .commit()
            }
            1 -> {
                val activity = target as ThemeSearchMainActivity
                // Clearing the query text and swapping the result layout for the default one
                // returns the screen to its starting state.
                activity.binding.searchEdit.setText("")
                activity.binding.resultLayout.visibility = View.GONE
                activity.binding.defaultLayout.visibility = View.VISIBLE
            }
            2 -> {
                val layout = target as SidebarLayoutCustom
                val intent = Intent(layout.context, SidebarEditActivity::class.java)
                intent.putExtra("isDark", false)
                layout.context.startActivity(intent)
            }
            3 -> {
                val widget = target as LiuDigtalClock
                LiuDigtalClock.handleClick(widget, view)
            }
            4 -> {
                val fragment = target as ThemeFragment
                com.bumptech.glide.e_2.C0(fragment.requireContext(), "theme")
            }
            5 -> {
                val activity = target as FolderSuperConfigActivity
                activity.finish()
            }
            6 -> {
                val layout = target as FolderSuperLayout
                val context = layout.context
                // The click is forwarded only when the layout's context is a Launcher. The
                // layout's parent is cast to View and passed as the clicked view.
                if (context is Launcher) {
                    val launcher = context
                    layout.parent.let { parent ->
                        launcher.onClick(parent as View)
                    }
                }
            }
            7 -> {
                val holder = target as ThemeDialogHolder
                holder.callback.onAction()
            }
            8 -> {
                val holder = target as ThemeDetailHolder
                val vm = holder.modeToggle
                // The toggle flips its current enabled state. Then the first layer inside the
                // ripple's content is tinted with colorAccent from the holder's activity theme,
                // whichever way the toggle went.
                vm.setEnabled(!vm.enabled)
                val layer = DrawableUtils.getRippleContent(
                    view.findViewById<View>(2131362865)!!.background as RippleDrawable
                ) as LayerDrawable
                val icon = layer.getDrawable(0)
                icon.setTint(ThemeTintUtils.getAttrColor(holder.activity, R.attr.colorAccent))
            }
            9 -> {
                val dialog = target as ConfirmDialogFragment
                // The result is set before the listener is told, and this class passes 0 where
                // ActionClickListener5 passes 2.
                dialog.result = true
                dialog.listener.onValueChanged(0)
                dialog.dismiss()
            }
            10 -> {
                val pager = target as PreviewPager
                // Moves one page back with smooth scrolling; on the first page this asks for index
                // -1.
                pager.viewPager.let { it.setCurrentItem(it.currentItem - 1, true) }
            }
            11 -> {
                val activity = target as NotificationToolbarMoreActivity
                activity.finish()
            }
            else -> {
                val holder = target as ClockFaceOptionHolder
                val fragment = holder.pickerHelper
                val option = holder.option
                // The clock face name is set as an OK result on the host activity before the list
                // is checked or changed.
                val intent = Intent()
                intent.putExtra("clock_face_name", option.name)
                val activity = fragment.hostActivity
                activity.setResult(Activity.RESULT_OK, intent)
                val optionList = holder.optionList
                val selected = holder.option
                // An option missing from the list throws before the selection changes, although
                // the result has already been set by then.
                if (!optionList.options.contains(selected)) {
                    throw IllegalArgumentException("Invalid option")
                }
                // toggle the option's selection
                if (optionList.selectedOptions.contains(selected)) {
                    optionList.selectedOptions.remove(selected)
                } else {
                    optionList.selectedOptions.add(selected)
                }
                // Notifying a full data-set change rebinds every row after the toggle; the toast
                // is shown and the host activity is finished last.
                optionList.adapter.notifyDataSetChanged()
                Toast.makeText(holder.context, 2131951756, Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        }
    }
}
