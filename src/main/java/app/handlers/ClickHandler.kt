/*
 * Handles a click in one of six ways, chosen by the kind passed at construction, with target and
 * payload cast to the types that kind expects. The theme kinds open either a preview or the
 * download screen, depending on whether the item is installed. The other kinds run a snackbar
 * action, forward an ad part's click, start a live wallpaper preview, or hand a wallpaper back as
 * an activity result.
 */
package app.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import app.wallpaper.WallpaperItemHolder
import com.google.android.material.snackbar.Snackbar
import com.ironsource.ci
import com.welrovan.os14.launcher.LauncherApplication
import com.welrovan.theme.store.ThemeDownloadActivity
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.welrovan.theme.store.view.ThemeFeedView
import com.welrovan.toolboxlib.views.ToolboxWallpaperView
import com.liveeffectlib.preview.PreviewActivity
import com.liveeffectlib.wallpaper.WallpaperItem
import handlers.BaseApplication
import model.ThemeItem

class ClickHandler : View.OnClickListener {
    /**
     * Binds a theme feed's item to kind 4.
     */
    constructor(item: ThemeItem, feed: ThemeFeedView) : this(4, feed, item)

    val kind: Int
    val target: Any
    val payload: Any

    constructor(kind: Int, target: Any, payload: Any) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as ThemeAdapter
                val activity = holder.mContext
                val app: Any = activity.application
                // When the rate dialog reports that it was shown, the click stops there and the
                // theme is not opened.
                if (app is BaseApplication) {
                    if ((app as LauncherApplication).showPrimeRateDialog(activity)) {
                        return
                    }
                }
                val data = payload as ThemeItem
                // An installed theme opens its preview. Otherwise ThemeDownloadActivity is started
                // with the item under "theme_data" and FLAG_ACTIVITY_NEW_TASK set.
                if (data.installed) {
                    ThemePreviewActivity.cachedThemes
                    com.bumptech.glide.d.openThemePreview(activity, data)
                } else {
                    val intent = Intent(activity, ThemeDownloadActivity::class.java)
                    intent.putExtra("theme_data", data)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
            }
            1 -> {
                // The snackbar's action: the action's listener runs, then the bar closes.
                (payload as View.OnClickListener).onClick(view)
                (target as Snackbar).dismiss()
            }
            2 -> {
                // The ad view's click on one of its parts goes to the ad's listener.
                // The SDK keeps its listener and the parts' enum internal to Kotlin, so they are
                // reached through their public JVM methods.
                val listener = ci::class.java.getMethod("n").invoke(target as ci)
                // If the ad has no listener, the click has no effect.
                if (listener != null) {
                    Class.forName("com.ironsource.ci\$a")
                        .getMethod("a", Class.forName("com.ironsource.ci\$b"))
                        .invoke(listener, payload)
                }
            }
            3 -> {
                val feed2 = target as LiveWallpaperFeedView
                PreviewActivity.start(
                    feed2.context,
                    payload as WallpaperItem,
                    false as Boolean
                )
            }
            // Behaves like kind 0 but starts from the feed's context, with no rate dialog and no
            // new-task flag.
            4 -> {
                val feed = target as ThemeFeedView
                val item = payload as ThemeItem
                if (item.installed) {
                    ThemePreviewActivity.cachedThemes
                    com.bumptech.glide.d.openThemePreview(feed.context, item)
                } else {
                    val intent = Intent(feed.context, ThemeDownloadActivity::class.java)
                    intent.putExtra("theme_data", item)
                    feed.context.startActivity(intent)
                }
            }
            else -> {
                // Returns the holder's wallpaper item under "wallpaper_item" with result code -1
                // (RESULT_OK), then closes the hosting activity.
                val holder = target as WallpaperItemHolder
                val data = holder.wallpaperItem
                val intent = Intent()
                intent.putExtra("wallpaper_item", data)
                val toolBoxWallpaperView = payload as ToolboxWallpaperView
                (toolBoxWallpaperView.context as Activity).setResult(-1, intent)
                (toolBoxWallpaperView.context as Activity).finish()
            }
        }
    }
}
