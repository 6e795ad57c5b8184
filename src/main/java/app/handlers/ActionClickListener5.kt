/*
 * Routes a click to one of eleven handlers, picked by the action code fixed at construction. Each
 * branch casts the target to the type that code expects, so a mismatched pair throws a
 * ClassCastException on the first click. Codes 0 to 9 each have a branch, and every other value
 * goes to the preference-activity branch. Some branches only finish or navigate. Others delete
 * theme files and broadcast the removal, advance a custom-theme wizard, build a single-choice
 * dialog, or hand a frame save to a background executor.
 */
package app.handlers

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.iconedit.ConfirmDialogFragment
import app.iconedit.ThemeScreenHolder
import com.android.customization.picker.theme.ComponentStepFragment
import com.android.customization.picker.theme.CustomThemeActivity
import com.android.customization.picker.theme.CustomThemeStepFragment
import com.android.customization.picker.theme.NameStepFragment
import com.android.customization.picker.theme.ThemeDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovan.os14.launcher.setting.pref.AppCompatPreferenceActivity
import com.welrovan.os14.widget.clock.ClockSettingActivity
import com.welrovan.theme.store.LiveWallpaperActivity
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.toolboxlib.views.ToolboxWeatherView
import com.videoclip.MainActivity
import com.weather.widget.WidgetWeatherActivity
import com.widgetbox.lib.framewidget.AddImageView
import com.widgetbox.lib.framewidget.FrameEditActivity
import frameedit.FrameSaveTask
import frameedit.FrameView
import executor.BackgroundExecutor
import theme.shape.LiveWallpaperFragment
import theme.shape.ShapePickerFragment

class ActionClickListener5(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = target as ThemePreviewActivity
                // Files are deleted and the broadcast is sent only while the theme folder still
                // exists; the activity finishes in either case.
                if (activity.fileRoot.exists()) {
                    // The parent is taken before the folder is deleted, because the zip named
                    // after the folder is searched for among its siblings.
                    val parent = activity.fileRoot.parentFile
                    activity.fileRoot.deleteRecursively()
                    if (parent != null) {
                        for (file in parent.listFiles().orEmpty()) {
                            // Paths are compared with %20 turned into spaces, so a folder "My
                            // Theme" matches a sibling ".../My%20Theme.zip". Only the first match
                            // is deleted.
                            if (file.absolutePath.replace("%20", " ").endsWith("${activity.fileRoot.name}.zip")) {
                                file.delete()
                                break
                            }
                        }
                    }
                    // The intent is limited to this app's package, so only receivers inside the
                    // app get the removed theme's package name and name.
                    Intent("uninstall_theme").apply {
                        setPackage(activity.packageName)
                        putExtra("uninstall_pkg", activity.bean.packageName)
                        putExtra("uninstall_name", activity.bean.name)
                        activity.sendBroadcast(this)
                    }
                }
                activity.finish()
            }
            1 -> {
                val activity = target as CustomThemeActivity
                // The step is read from the fragment in the step container. A null fragment fails
                // both type checks and reaches the throwing else branch, as does any other step
                // type.
                when (val fragment = activity.supportFragmentManager
                    .findFragmentById(2131362769) as CustomThemeStepFragment?) {
                    is ComponentStepFragment -> {
                        // The picked component is written into the shared builder before moving
                        // one step on, so later steps build from it.
                        fragment.componentPicker.applyTo(activity.editState.builder)
                        activity.navigateToStep(activity.currentStep + 1)
                    }
                    is NameStepFragment -> {
                        // The new theme keeps the id of the theme being edited and takes its title
                        // from the name field.
                        val base = activity.editState.originalTheme
                        val flag = base.themeId
                        val themeName = fragment.nameEditor.text.toString()
                        val builder = activity.editState.builder
                        builder.themeId = flag
                        builder.title = themeName
                        val newTheme = builder.build()
                        // A result equivalent to the theme being edited is never a conflict.
                        // Otherwise the first theme from the provider that is equivalent to it is
                        // the conflict; a null list means none.
                        val conflictWith = if (base.isEquivalent(newTheme)) {
                            null
                        } else {
                            activity.themeManager.provider.themes?.firstOrNull { it.isEquivalent(newTheme) }
                        }
                        if (conflictWith != null) {
                            // On a conflict nothing is applied here. The positive button hands the
                            // existing theme to ThemeDialogClickListener with code 0, and the
                            // negative button only closes the dialog.
                            AlertDialog.Builder(activity)
                                .setTitle(activity.getString(2131953847, conflictWith.title))
                                .setMessage(activity.getString(2131953846, conflictWith.title))
                                .setPositiveButton(activity.getString(2131953845,
                                    conflictWith.title), ThemeDialogClickListener(0, activity,
                                    conflictWith))
                                .setNegativeButton(2131952854, null)
                                .create()
                                .show()
                        } else {
                            activity.applyCustomTheme(newTheme)
                        }
                    }
                    else -> throw IllegalStateException("Unknown CustomThemeStepFragment")
                }
            }
            2 -> (target as MainActivity).pickVideo(1001)
            3 -> {
                val fragment = target as LiveWallpaperFragment
                val builder = MaterialAlertDialogBuilder(fragment.requireContext(), 2132017566)
                    .setTitle(2131953750)
                // Modes 0, 1 and 2 are paired by index with the names from the string array. The
                // mode currently saved by LiveWallpaperActivity is passed to the adapter with
                // them.
                val permissions = intArrayOf(0, 1, 2)
                val permissionNames = fragment.resources.getStringArray(2130903052)
                val selectedPermission = LiveWallpaperActivity.getSelectedMode(fragment.requireContext())
                val choiceAdapter = ChoiceAdapter(builder, permissions, selectedPermission, permissionNames, 1)
                val listView = ListView(fragment.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setAdapter(choiceAdapter)
                    dividerHeight = 0
                }
                val dialog = builder.setView(listView).show()
                // The item listener needs the dialog returned by show(), so it can only be
                // attached after the dialog is shown.
                listView.onItemClickListener = ItemClickListener(permissions, fragment, dialog)
            }
            4 -> (target as ShapePickerFragment).requireActivity().onBackPressed()
            5 -> {
                val activity = target as FrameEditActivity
                // Without a save path nothing happens: no progress overlay appears and no task
                // runs.
                activity.frameView.savePath?.let { savePath ->
                    activity.binding.progressLayout.visibility = View.VISIBLE
                    activity.binding.progressText.text = "Saving"
                    val frame = activity.frameView
                    val saveRunnable = androidx.profileinstaller.e_2(19, activity, savePath)
                    val frameImages = ArrayList<AddImageView>()
                    // Every image view in the frame is gathered and cleared of selection before
                    // the task starts. The same list is then passed to the task.
                    FrameView.collectImageViews(frameImages, frame)
                    for (i in 0 until frameImages.size) {
                        frameImages[i].selected = false
                    }
                    val content = frame.findViewById<View>(2131363770)
                    // The save runs on the background executor with the frame, its content view,
                    // the runnable built above and the image list.
                    BackgroundExecutor.execute(FrameSaveTask(frame, content, saveRunnable, frameImages))
                }
            }
            6 -> (target as ClockSettingActivity).finish()
            7 -> {
                val view = target as ToolboxWeatherView
                WidgetWeatherActivity.launch(view.context)
                WidgetWeatherActivity.afterLaunch(view)
            }
            8 -> {
                val holder = target as ThemeScreenHolder
                holder.startActivity(holder.launchIntent)
            }
            9 -> {
                val dialog = target as ConfirmDialogFragment
                // The result is set before the listener is told, so the listener sees it already
                // true. This class passes 2, while ThemeClickListener2 passes 0 for the same
                // dialog type.
                dialog.result = true
                dialog.listener.onValueChanged(2)
                dialog.dismiss()
            }
            else -> (target as AppCompatPreferenceActivity).finish()
        }
    }
}
