/*
 * Handles a click in one of three ways, chosen by the kind passed at construction. Kind 0 opens a
 * theme item through ThemeNavigator, kind 1 moves a shape adapter's selection to the clicked row,
 * and any other kind opens a wallpaper's detail screen. The target and payload are untyped and are
 * only cast inside onClick, so each kind needs the matching pair of types or the cast throws at
 * click time.
 */
package app.handlers

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import model.ThemeItem
import beans.WallpaperBeans
import app.navigation.ThemeNavigator
import com.welrovan.os14.launcher.LauncherApplication
import com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment
import com.welrovan.theme.store.ThemeDetailActivity
import com.welrovan.theme.store.WallpaperDetailPagerActivity
import com.welrovan.theme.store.view.WallpaperFeedView
import handlers.BaseApplication

class ActionClickListener4 : View.OnClickListener {
    val kind: Int
    val target: Any
    val payload: Any

    constructor(kind: Int, target: Any, payload: Any) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun onClick(view: View) {
        val data = payload
        when (kind) {
            0 -> {
                ThemeDetailActivity.defaultState
                ThemeNavigator.open(
                    (target as ThemeDetailAdapter).context,
                    data as ThemeItem
                )
            }
            1 -> {
                val holder =
                    target as ColorIconEditBottomDialogFragment.ShapeAdapter.ShapeViewHolder
                val position = holder.adapterPosition
                // The holder reports NO_POSITION when it is no longer bound to a row, and the
                // click is then ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val adapter = data as ColorIconEditBottomDialogFragment.ShapeAdapter
                    // The old row and the new row are both rebound so that only one shows as
                    // selected. For example, with row 2 selected and row 5 clicked, rows 2 and 5
                    // are notified and shapes[5] is reported.
                    val oldPosition = adapter.selectedPosition
                    adapter.selectedPosition = position
                    adapter.notifyItemChanged(oldPosition)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    adapter.onShapeClick(adapter.shapes[position])
                }
            }
            else -> {
                val feedView = target as WallpaperFeedView
                var app = feedView.context.applicationContext
                // The rate dialog is only tried when the application context is a BaseApplication
                // and the view's context is an Activity.
                if (app is BaseApplication) {
                    val context = feedView.context
                    if (context is Activity) {
                        // A true result means the dialog took the click, so the wallpaper detail
                        // is not opened.
                        if ((app as LauncherApplication).showPrimeRateDialog(context)) {
                            return
                        }
                    }
                }
                WallpaperDetailPagerActivity.mode
                com.bumptech.glide.f.openWallpaperDetail(feedView.context, data as WallpaperBeans)
            }
        }
    }
}
