/*
 * Dispatches one of five click actions by `kind`: forward an action item, open a theme's detail,
 * download a folder background, open the frame editor, or return a chosen toolbox theme to the
 * calling activity. The secondary constructor is the path that produces kind 4. It drops its
 * index, so every toolbox item click carries only its result item.
 */
package launcher.clicks

import actions.ActionItem
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import model.ThemeItem
import com.welrovan.os14.launcher.folder.FolderSuperConfigActivity
import com.welrovan.theme.store.ThemeDetailActivity
import com.welrovan.toolboxlib.views.ToolboxThemeView
import com.lib.request.Request
import com.widgetbox.lib.framewidget.FrameEditActivity
import app.handlers.ThemeLatestAdapter
import app.navigation.ThemeNavigator
import java.io.File
import toolbox.ThemeResultItem
import widgets.ItemBinding

class MultiClickListener(val kind: Int, val target: Any, val payload: Any) :
    View.OnClickListener {

    // Always dispatches to the toolbox theme branch; the index is not stored.
    constructor(target: ToolboxThemeView, index: Int, payload: ThemeResultItem) :
            this(4, target, payload)

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ActionHost).listener.onAction(payload as ActionItem)
            1 -> {
                val f = ThemeDetailActivity.defaultState
                val value = payload as ThemeItem
                ThemeNavigator.open((target as ThemeLatestAdapter).context, value)
            }
            2 -> {
                val newItem = target as FolderSuperConfigActivity.CfgItem
                val bgItem = newItem as FolderSuperConfigActivity.BgItem
                val downloadId = bgItem.superFolderBgItem.download_url!!
                // The file name is the text between the last '/' and the last '.' of the URL, so
                // "a/bg/blue.png" gives "blue". A URL with no '.' after the last '/' makes
                // `substring` throw.
                val cropFileName = downloadId.substring(
                    downloadId.lastIndexOf("/") + 1,
                    downloadId.lastIndexOf(".")
                )
                val activity = payload as FolderSuperConfigActivity
                // The download target is <external files dir>/res/super_folder_bg/<name>. The same
                // `File` goes to the callback so it can read what was saved.
                val cfgFile = File(
                    File(activity.applicationContext.getExternalFilesDir(null), "res")
                        .absoluteFile.toString() + "/super_folder_bg/" + cropFileName
                )
                Request.downloadResource(
                    activity,
                    bgItem.superFolderBgItem.download_url!!,
                    cfgFile,
                    FolderSuperConfigActivity.CfgAdapter.BgDownloadCallback(activity, newItem, cfgFile)
                )
            }
            3 -> {
                val m = FrameEditActivity.defaultState
                val item = payload as ItemBinding
                val id = item.id
                val name = item.name
                // `target` must itself be a `Context`, and the item's id and name are passed
                // unchanged.
                com.bumptech.glide.d.openFrameEditor(target as Context, id, name)
            }
            else -> {
                val v = target as ToolboxThemeView
                v.getContext()
                // Any `kind` other than 0 to 3 takes this path. -1 is `Activity.RESULT_OK`, and
                // the chosen item is returned under "theme_item" before the hosting activity
                // finishes.
                val i = Intent()
                i.putExtra("theme_item", (payload as ThemeResultItem).item)
                (v.getContext() as Activity).setResult(-1, i)
                (v.getContext() as Activity).finish()
            }
        }
    }
}
