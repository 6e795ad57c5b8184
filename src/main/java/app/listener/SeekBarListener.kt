/*
 * Adapts seek bar events to a range of settings screens; an integer type picks both the target
 * class and which of the two callbacks does the work. Types 0, 1, 2 and the default apply their
 * value while the thumb moves, and types 3 and 4 act only when the touch ends. The default type
 * splits its work in two: it applies the sensitivity live during the drag, then saves it and
 * broadcasts the change once on release.
 */
package app.listener

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.RemoteController
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.SeekBar
import com.welrovan.controlcenter.ControlCenterPanel
import com.liveeffectlib.preview.PreviewActivity
import com.liveeffectlib.rgbLight.BreathLightSettingActivity
import com.liveeffectlib.views.LiveEffectGLSurfaceView
import com.videoclip.VideoClipActivity
import liveeffect.LiveEffectRenderer
import liveeffect.RenderItem
import permission.OverlayPermissionChecker
import services.ControlCenterService
import settings.ControlCenterButtonSetting
import storage.ThemeStorage
import theme.shape.ShapePickerFragment
import wallpaper.WallpaperEffect

/**
 * The target is cast per type inside each callback, so a type used with the wrong target fails
 * only when the bar is moved.
 */
class SeekBarListener : SeekBar.OnSeekBarChangeListener {
    @JvmField
    val type: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    private fun onProgressStep(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    private fun onSeekStart(seekBar: SeekBar) {}

    private fun onSeekEnd(seekBar: SeekBar) {}

    private fun onSeekReset(seekBar: SeekBar) {}

    private fun onSeekSkip(seekBar: SeekBar) {}

    private fun onSeekIdle(seekBar: SeekBar) {}

    private fun onSeekDone(seekBar: SeekBar) {}

    private fun onSeekCancel(seekBar: SeekBar) {}

    private fun onSeekLatch(seekBar: SeekBar) {}

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val target = this.target
        when (type) {
            0 -> {
                // Progress values of 10 or less are ignored, so the speed never drops below 11
                // from this bar.
                if (progress > 10) {
                    val activity = target as BreathLightSettingActivity
                    activity.speed = progress
                    if (activity.effectView.getRenderer() != null) {
                        // The renderer may be null, in which case only the activity keeps the new
                        // speed.
                        activity.effectView.getRenderer().speed = activity.speed
                    }
                }
            }

            1 -> {
                val setting = target as ControlCenterButtonSetting
                setting.getSharedPreferences(
                    "pref_control_center_prefernce",
                    Context.MODE_PRIVATE
                ).edit()
                    .putInt("pref_control_center_button_length_progress", progress)
                    .commit()
                val service: ControlCenterService? = setting.service
                if (service != null && service.floatingButton != null) {
                    val windowManager: WindowManager = setting.applicationContext.getSystemService(
                        Context.WINDOW_SERVICE
                    ) as WindowManager
                    val layoutParams: WindowManager.LayoutParams =
                        setting.service.floatingButton.layoutParams as WindowManager.LayoutParams
                    // Height scales the 100 dp base by 1 + progress/100, e.g. progress 50 and a
                    // 300 px base give 1.5 * 300 = 450 px.
                    layoutParams.height =
                        (((progress / 100f) + 1f) *
                                OverlayPermissionChecker.dpToPx(
                                    100,
                                    setting.resources.displayMetrics
                                )).toInt()
                    val dm: DisplayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(dm)
                    // The travel range is the screen height minus button and status bar, e.g. 2000
                    // - 450 - 60 = 1490 px.
                    val padding: Int =
                        dm.heightPixels - layoutParams.height - OverlayPermissionChecker.getStatusBarHeight(setting)
                    // Multiplying before the integer divide keeps precision: a stored y progress
                    // of 50 gives 50 * 1490 / 100 = 745.
                    layoutParams.y =
                        (setting.getSharedPreferences(
                            "pref_control_center_prefernce",
                            Context.MODE_PRIVATE
                        )
                            .getInt("pref_control_center_button_y_progress", 50) * padding / 100)
                    try {
                        windowManager.updateViewLayout(
                            setting.service.floatingButton, layoutParams
                        )
                    } catch (e: Exception) {
                        // A failed layout update, for example if the button view is no longer
                        // attached, is only logged.
                        e.printStackTrace()
                    }
                }
            }

            2 -> {
                // Maps 0 to 100 onto 0 to 2x speed, e.g. 50 gives 1.0 and 100 gives 2.0; the
                // activity keeps the value even when the player is not updated.
                val speed = progress / 100f * 2f + 0f
                val activity = target as VideoClipActivity
                activity.playbackSpeed = speed
                // PlaybackParams exists from API 23, so older devices only store the speed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val player = activity.player!!
                    val mediaPlayer = player.c as MediaPlayer?
                    if (mediaPlayer != null && player.a) {
                        try {
                            // Updates the player's current params instead of building new ones, so
                            // only the speed changes.
                            mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(speed)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            3 -> {
            }

            4 -> {
            }

            else -> {
                // Maps progress to a 0 to 1 sensitivity, e.g. 75 gives 0.75, and pushes it to the
                // activity, the view and, when present, the renderer.
                val sensitivity = progress * 1f / 100f
                val activity = target as PreviewActivity
                activity.sensitivity = sensitivity
                val effectView: LiveEffectGLSurfaceView = activity.liveEffectView
                effectView.sensitivity = sensitivity
                val renderer: LiveEffectRenderer? = effectView.renderer
                if (renderer != null) {
                    renderer.sensitivity = sensitivity
                    val layers = renderer.items
                    var parallax: WallpaperEffect? = null
                    if (layers != null) {
                        // Only the first WallpaperEffect layer found is updated.
                        for (layer in layers as ArrayList<RenderItem>) {
                            val content = layer.effect
                            parallax = if (content is WallpaperEffect) content else null
                            if (parallax != null) {
                                break
                            }
                        }
                    }
                    if (parallax != null) {
                        parallax.sensitivity = sensitivity
                    }
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (type) {
            0, 1, 2 -> {}

            3 -> {
                val scaleView = target as ShapePickerFragment
                // Progress 20 maps to scale 1.0, 0 to 0.8 and 40 to 1.2.
                scaleView.scale = (seekBar.progress - 20) / 100f + 1f
                val config = scaleView.config!!
                // config.scale ends up clamped to 0.8 to 1.2, while the fragment's own scale keeps
                // the raw value, e.g. progress 50 leaves the fragment at 1.3 and the config at
                // 1.2.
                config.scale = Math.max(
                    0.8f,
                    Math.min(
                        1.2f, scaleView.scale
                            .also { config.scale = it }
                    )
                )
                scaleView.loadBitmaps()
            }

            4 -> {
                val panel = target as ControlCenterPanel
                val duration: Long? = panel.duration
                // Seeking is skipped when the duration is unknown, whether null or -1.
                if (duration != null && duration != -1L) {
                    val controller: RemoteController = panel.remoteController
                    val position = seekBar.progress.toLong()
                    // Progress is treated as a fraction of 255 of the duration, e.g. 128 of a
                    // 200000 duration seeks to 200000 * 128 / 255 = 100392 by integer division.
                    controller.seekTo(panel.duration!! * position / 255L)
                }
            }

            else -> {
                val activity = target as PreviewActivity
                val sensitivity: Float = activity.sensitivity
                // Saving once on release, not on every progress step, keeps preference writes to
                // one per drag.
                ThemeStorage.getPrefs(activity).edit()
                    .putFloat("parallax_wallpaper_sensitivity_y", sensitivity).apply()
                val intent: Intent = Intent()
                intent.setAction("action_parallax_sensitivity_change")
                // Limiting the intent to the app's own package keeps the broadcast within this
                // app.
                intent.setPackage(activity.getPackageName())
                activity.sendBroadcast(intent)
            }
        }
    }
}
