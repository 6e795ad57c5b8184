/*
 * Handles the three kinds of click in a wallpaper list. Action 1 lets the user pick images, action
 * 2 opens the system's set-wallpaper chooser, and any other action opens WallpaperSetActivity for
 * the wallpaper at this position. Every result is requested with request code 1, so the owning
 * activity handles them in its result callback.
 */
package app.handlers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.media.PickMediaHelper
import com.welrovan.theme.store.MineWallpaperView
import com.welrovan.theme.store.SimpleStoreActivity
import com.welrovan.theme.store.WallpaperSetActivity
import java.io.File

class WallpaperClickListener(val holder: WallpaperHolder, val action: Int, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val holder = this.holder
        val action = this.action
        if (action == 1) {
            @Suppress("UNUSED_VARIABLE")
            val helper = MineWallpaperView.mode
            var fragment = holder!!.wallpaperView
            // Inside SimpleStoreActivity the images come from its registered photo-picker
            // launcher, limited to images. Elsewhere a document intent is used.
            if (fragment.context is SimpleStoreActivity) {
                val launcher = (fragment.context as SimpleStoreActivity).pickMediaLauncher!!
                PickMediaHelper.launch(
                    PickVisualMediaRequest.Builder(),
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                    launcher
                )
            } else {
                // When the build brand is exactly "Xiaomi", GET_CONTENT is used; all other devices
                // use OPEN_DOCUMENT restricted to openable items.
                val isXiaomi = TextUtils.equals("Xiaomi", Build.BRAND)
                val activity: Activity = fragment.activity
                val intent: Intent
                if (!isXiaomi) {
                    intent = Intent("android.intent.action.OPEN_DOCUMENT")
                    intent.addCategory("android.intent.category.OPENABLE")
                } else {
                    intent = Intent("android.intent.action.GET_CONTENT")
                }
                intent.type = "image/*"
                // Several images may be picked, and the result comes back under request code 1.
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                activity.startActivityForResult(intent, 1)
            }
        } else if (action == 2) {
            @Suppress("UNUSED_VARIABLE")
            val helper = MineWallpaperView.mode
            var fragment = holder!!.wallpaperView
            val action = "android.intent.action.SET_WALLPAPER"
            val intent = Intent(action)
            val string = fragment.resources.getString(R.string.wallpaper)
            val createChoose = Intent.createChooser(intent, string)
            // If no activity can handle the chooser, the exception is swallowed and the click does
            // nothing.
            try {
                fragment.activity.startActivity(createChoose)
            } catch (e: Exception) {
            }

        } else {
            val holder = holder!!
            // The adapter position is offset by 2 into wallpapers, so position 2 maps to
            // wallpapers[0].
            val kind = holder.wallpaperView.wallpapers[this.position - 2] as WallpaperEntry
            // Only entries of type "normal" react, and any other type is ignored.
            if (kind.type == "normal") {
                var fragment = holder.wallpaperView
                val context = fragment.context
                val className = WallpaperSetActivity::class.java
                val intent = Intent(context, className)
                var path = kind.path
                // The thumbnail path is turned into the full image path. For example,
                // "/w/thumb/a.png" becomes "/w/a.jpg", and every "thumb/" and ".png" in the path
                // is replaced.
                var url = path.replace("thumb/", "")
                var data = url.replace(".png", ".jpg")
                val file = File(data)
                // The full image's file URI is passed as the intent data, and the result comes
                // back under request code 1.
                var uri = Uri.fromFile(file)
                intent.data = uri
                fragment.activity.startActivityForResult(intent, 1)
            }
        }
    }
}
