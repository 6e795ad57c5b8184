/*
 * Routes one view click to a single screen action, selected by the actionId fixed at construction
 * and run on target after casting it to the type that action needs. Short branches finish screens,
 * send a package-scoped broadcast, open a store tab or reset a search box. Two branches toggle
 * like state: one for theme previews and one for wallpapers in the store tab fragment. The video
 * branch checks the trim range, sizes the output to the screen's aspect ratio when asked, reads
 * the source frame rate and hands a VideoComposer to a single-thread executor. The last branch
 * saves the notification toolbar's tab choices as one joined string.
 */
package app.handlers

import android.content.Intent
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import app.controller.SharedController
import app.iconedit.IconSettingsFragment
import app.iconedit.ThemeScreenHolder
import app.tasks.TaskRunnable
import callbacks.ShapeHolder
import com.android.customization.picker.theme.CustomThemeActivity
import com.android.customization.picker.theme.CustomThemeController
import com.android.wallpaper.model.LiveWallpaperInfo
import com.example.feedback_client.FeedbackFAQActivity
import com.example.feedback_client.MainActivity
import com.example.search.SearchActivity
import com.welrovan.os14.launcher.LauncherSetting
import com.welrovan.os14.launcher.OSAppLibraryLayout
import com.welrovan.os14.launcher.PrimeSubsectionActivity
import com.welrovan.os14.launcher.guide.SetDefaultLauncherActivity
import com.welrovan.os14.launcher.setting.data.SettingData
import com.welrovan.os14.notificationtoolbar.NotificationToolbarMoreActivity
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.welrovan.theme.store.view.WallpaperFeedView
import com.videoclip.VideoClipActivity
import com.weather.widget.LiuDigtalClock
import feedback.FeedbackSender
import media.VideoSize
import theme.shape.StoreTabFragment
import composer.VideoComposer
import common.LocalWallpaperLoader
import java.util.Objects
import java.util.concurrent.Executors

/**
 * Click listener that runs one of several screen actions, chosen by [actionId], on [target].
 */
class MultiActionClickListener(
    @JvmField val target: Any,
    @JvmField val actionId: Int,
) : View.OnClickListener {

    /**
     * A target that is not of the type its actionId expects throws ClassCastException. Ids not
     * listed, negatives included, reach the notification toolbar branch at the end.
     */
    override fun onClick(view: View) {
        // frameRate is declared outside the when, but only the video branch sets and reads it. It
        // stays 0 if the metadata cannot be read.
        var frameRate = 0
        when (actionId) {
            0 -> {
                val self = target as ThemeAdapter
                val gotoIntent = Intent()
                // setPackage keeps the broadcast inside the adapter's own app.
                gotoIntent.setAction("goto_categories_action")
                gotoIntent.setPackage(self.mContext.getPackageName())
                self.mContext.sendBroadcast(gotoIntent)
            }
            1 -> {
                val self = target as ThemePreviewActivity
                // The flag is flipped first, so the branch below sees the new state. Becoming
                // liked adds one and votes up; becoming unliked subtracts one and votes down.
                self.bean.liked = !self.bean.liked
                if (self.bean.liked) {
                    self.bean.likeCount++
                    self.binding.likeButton.setImageResource(2131231936)
                    ThemeUtils.voteUp(self, self.bean)
                } else {
                    self.bean.likeCount--
                    self.binding.likeButton.setImageResource(2131231935)
                    ThemeUtils.voteDown(self, self.bean)
                }
                ThemeUtils.setLikeCount(self, self.bean.likeCount, self.bean.name)
                // Both the adjusted count and the new liked state are persisted under the theme
                // name.
                ThemeUtils.setLiked(self, self.bean.name, self.bean.liked)
                self.binding.likeCountView.text = self.bean.likeCount.toString()
            }
            2 -> {
                val self = target as ThemeSearchMainActivity
                // A tap on a non-empty box clears it, hides the clear button (8, GONE) and shows
                // the results view (0, VISIBLE). Only a tap with the box already empty closes the
                // screen.
                if (self.binding.searchInput.getText().length > 0) {
                    self.binding.searchInput.setText("")
                    self.binding.clearButton.setVisibility(8)
                    self.binding.resultsView.setVisibility(0)
                } else {
                    self.finish()
                }
            }
            3 -> ((target as CustomThemeController).host as CustomThemeActivity).finish()
            4 -> OSAppLibraryLayout.close(target as OSAppLibraryLayout)
            5 -> (target as PrimeSubsectionActivity).finish()
            6 -> {
                val self = target as VideoClipActivity
                val clipStartTime = self.startTime
                val clipEndTime = self.endTime
                val totalDuration = self.totalDuration
                // The clip is rejected when the total length is zero or unknown, the end is past
                // the video, the start is negative, or the clip is longer than 30 s or shorter
                // than 3 s. For example, start 5000 and end 40000 give 35000 ms, which shows the
                // toast.
                if (totalDuration <= 0 || clipEndTime > totalDuration || clipStartTime < 0 || clipEndTime > clipStartTime + 30000L || clipEndTime < clipStartTime + 3000L) {
                    val durationFormatted = self.getString(2131953800)
                    com.bumptech.glide.g_2.showToast(self, durationFormatted)
                } else {
                    (self.getBinding().progressBar as ProgressBar).setVisibility(0)
                    (self.getBinding().overlay as View).setVisibility(0)
                    val options = SharedController(23, 0.toByte())
                    var videoWidth: Int
                    var videoHeight: Int
                    if (self.fitToScreen) {
                        val rect = Point()
                        (self.getSystemService("window") as WindowManager).getDefaultDisplay().getRealSize(rect)
                        val screenSize = FeedbackSender.getVideoSize(self, self.uri, self.getSourcePath())
                        // One dimension is cropped so the output matches the screen's
                        // width-to-height ratio. A 1080x2400 screen gives 0.45 and a 1920x1080
                        // video gives 1.78, so width becomes 0.45*1080 = 486 and height stays
                        // 1080. A screen wider than the video cuts the height instead.
                        val androidSwitch = rect.x.toFloat() / rect.y
                        videoWidth = screenSize.x
                        videoHeight = screenSize.y
                        val arc = videoWidth.toFloat() / videoHeight.toFloat()
                        if (androidSwitch > arc) {
                            videoHeight = (videoWidth.toFloat() / androidSwitch).toInt()
                        } else if (androidSwitch < arc) {
                            videoWidth = (androidSwitch * videoHeight.toFloat()).toInt()
                        }
                        // Odd dimensions drop by one, so both sides end up even; for example, 487
                        // becomes 486.
                        if (videoWidth % 2 != 0) {
                            videoWidth--
                        }
                        if (videoHeight % 2 != 0) {
                            videoHeight--
                        }
                    } else {
                        // Without fit-to-screen, the source size is used unchanged.
                        val videoSize = FeedbackSender.getVideoSize(self, self.uri, self.getSourcePath())
                        videoWidth = videoSize.x
                        videoHeight = videoSize.y
                    }
                    val sourcePath = self.getSourcePath()
                    val sourceUri = self.uri
                    // On a read failure the frame rate stays 0.
                    val retriever = MediaMetadataRetriever()
                    // A content uri, when present, is read instead of the file path.
                    try {
                        if (sourceUri != null) {
                            retriever.setDataSource(self, sourceUri)
                        } else {
                            retriever.setDataSource(sourcePath)
                        }
                        // Key 9 is the duration in ms and key 32 the video frame count, and whole
                        // ms per frame gives the rate. For example, 10000 ms over 300 frames is 33
                        // ms, and 1000/33 gives 30 fps. If frames outnumber ms the quotient is 0,
                        // the float result is infinite and the clamp below yields 60. A missing or
                        // non-numeric value throws and is caught.
                        frameRate = (1000.0f / (retriever.extractMetadata(9)!!.toLong() / retriever.extractMetadata(32)!!.toLong())).toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            // release runs whether or not reading succeeded, and any failure it
                            // raises is ignored.
                            retriever.release()
                        } catch (e2: Exception) {
                        }
                    }
                    val request = VideoComposer(self.getSourcePath(), self.getOutputPath())
                    // The frame rate is clamped to 24..60, so the 0 left by a failed read becomes
                    // 24.
                    request.fps = Math.min(60, Math.max(frameRate, 24))
                    request.contentResolver = self.getContentResolver()
                    request.context = self
                    request.srcUri = self.uri
                    request.controller = options
                    Objects.toString(options)
                    request.mode = 2
                    request.outputSize = VideoSize(videoWidth, videoHeight)
                    // Start and end are the range already checked above.
                    request.startTime = clipStartTime
                    request.endTime = clipEndTime
                    request.listener = ShapeHolder(self, 13)
                    // An executor is created only if the composer has none. It runs one
                    // TaskRunnable built from the request.
                    if (request.executor == null) {
                        request.executor = Executors.newSingleThreadExecutor()
                    }
                    request.executor.execute(TaskRunnable(request, 14))
                }
            }
            7 -> LiuDigtalClock.handleClickSecondary(target as LiuDigtalClock, view)
            8 -> {
                val self = target as StoreTabFragment
                // This branch decides by the old liked flag and flips it afterwards. A liked
                // wallpaper is removed from the liked store, marked unliked and loses one from its
                // count; an unliked one is added, marked liked and gains one.
                if (self.getBean().liked) {
                    self.getBinding().likeButton.setImageResource(2131231935)
                    LocalWallpaperLoader.removeLiked(self.getContext(), self.getBean())
                    LocalWallpaperLoader.setLiked(self.getContext(), self.getBean().id, false)
                    self.getBean().likeCount = self.getBean().likeCount - 1
                } else {
                    self.getBinding().likeButton.setImageResource(2131231936)
                    LocalWallpaperLoader.addLiked(self.getContext(), self.getBean())
                    LocalWallpaperLoader.setLiked(self.getContext(), self.getBean().id, true)
                    self.getBean().likeCount = self.getBean().likeCount + 1
                }
                self.getBean().liked = !self.getBean().liked
                // The count text is set after the flip, from the count that was already changed.
                self.getBinding().likeCountView.text = self.getBean().likeCount.toString()
            }
            9 -> {
                val self = target as SetDefaultLauncherActivity
                // makeDefaultLauncherPre runs before the screen closes.
                LauncherSetting.makeDefaultLauncherPre(self)
                self.finish()
            }
            10 -> KKStoreTabHostActivity.openTab((target as WallpaperFeedView).getContext(), "WALLPAPER", 0, false)
            11 -> (target as IconSettingsFragment).onPurchaseClicked()
            12 -> {
                val self = target as ThemeScreenHolder
                self.wallpaperSetter.setWallpaper(self.getActivity(), self.getFragmentManager(), self, self.wallpaperInfo is LiveWallpaperInfo)
            }
            13 -> {
                val self = target as MainActivity
                self.startActivity(Intent(self, FeedbackFAQActivity::class.java))
            }
            14 -> {
                val self = target as SearchActivity
                // Clears the query, shows the hint and the result list (0) and hides the empty
                // view (8).
                self.binding.searchEdit.setText("")
                self.binding.hintView.setVisibility(0)
                self.binding.resultList.setVisibility(0)
                self.binding.emptyView.setVisibility(8)
            }
            else -> {
                val self = target as NotificationToolbarMoreActivity
                // Five tab values are joined in a fixed order, each followed by ';', for example
                // a;b;c;d;e; with a trailing separator. A missing key appends the text null.
                val tabs = self.toolbarSelections
                val sb = StringBuilder()
                sb.append(tabs.get("TAB_ALL_APPS") as String?).append(";")
                sb.append(tabs.get("TAB_WIFI") as String?).append(";")
                sb.append(tabs.get("TAB_DATA") as String?).append(";")
                sb.append(tabs.get("TAB_BATTERY") as String?).append(";")
                sb.append(tabs.get("TAB_BOOST") as String?).append(";")
                // The joined string is stored before the screen finishes.
                SettingData.setNotificationToolbarMore(self, sb.toString())
                SettingData.getCommonEnableNotificationToolbar(self)
                self.finish()
            }
        }
    }
}
