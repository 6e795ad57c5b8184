package video

import android.media.MediaPlayer
import android.view.SurfaceHolder
import com.bumptech.glide.s_2

/** Keeps a video player's surface: the player draws on it while it exists. */
class SurfaceHolderCallback(private val owner: s_2) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        owner.surfaceHolder = holder
        (owner.mediaPlayer as MediaPlayer?)?.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        owner.surfaceHolder = null
        (owner.mediaPlayer as MediaPlayer?)?.setDisplay(null)
    }
}
