/*
 * Runs one of fifteen unrelated jobs as a Runnable, chosen by the integer type, with the two
 * untyped values cast to whatever that job needs. The jobs include starting an activity, setting a
 * wallpaper from a file, removing a preference key, sending canned billing and ad errors,
 * delivering a Glide resource, running work under a thread policy, updating a weather clock,
 * scanning GIF images and merging a notification into a list. Some cases re-post this same object:
 * the scroll animation each frame, and the dispatcher loop after a batch. In those cases the
 * object's state must stay valid across runs, which is why value1 can be reassigned.
 */
package app.guide.animation

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.StrictMode
import android.provider.MediaStore
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResponseListener
import app.billing.BillingManager
import com.android.wallpaperpicker.WallpaperCropActivity
import com.android.wallpaperpicker.WallpaperPickerActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.gallery.imageselector.entry.Image
import com.welrovan.os14.notificationtoolbar.NotificationCenterView
import com.welrovan.os14.widget.SamsungWeatherClockView
import com.welrovan.theme.store.ThemeApplyActivity
import com.welrovan.theme.store.util.WallpaperUtils
import com.welrovan.theme.store.view.WallpaperDetailScrollBehavior
import com.liveeffectlib.edit.EditActivity
import com.weather.widget.WidgetWeatherActivity

import app.picker.ImageScanner
import receiver.LoadCallback
import weather.ColorResult
import weather.WeatherInfo
import executor.WorkerThreadFactory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.request.ResourceCallback
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.EmptyCoroutineContext
import common.DisplayUtils
import imagepicker.ImageListener
import dispatch.LimitedDispatcher
import loader.LoadRequest
import state.DeviceState
import worker.WorkerThread

import java.io.File
import java.util.Collections

/**
 * type picks the branch in run; value1 is a var only because the dispatcher case replaces it with
 * each next task, so later runs of the same object start from the last task taken.
 */
class LauncherTask(@JvmField val type: Int, @JvmField var value1: Any?, @JvmField val value2: Any?) : Runnable {
    /**
     * Builds the scroll-animation job (type 10), with the view stored as value1 and the behavior
     * as value2 so that run can re-post this same instance.
     */
    constructor(
        scrollBehavior: WallpaperDetailScrollBehavior,
        view: View
    ) : this(/* type = */ 10, /* value1 = */ view, /* value2 = */ scrollBehavior)

    /**
     * Takes the values in a different order and ignores flag, then forwards to the primary
     * constructor.
     */
    constructor(
        value2: Any?,
        type: Int,
        value1: Any?,
        flag: Boolean
    ) : this(type, value1, value2)

    @OptIn(InternalCoroutinesApi::class)
    override fun run() {
        // Assigned only in the weather case, to the unit suffix appended after the temperature.
        val str: String
        // Used as the default when the "unit" preference is missing, which sends the weather case
        // to the °F branch.
        val str2 = ""

        when (type) {
            0 -> {
                // Any exception from starting the activity, such as no activity matching the
                // intent, is printed rather than thrown from run.
                try {
                    (value1 as Context).startActivity(value2 as Intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // value1 is a file path; if decoding fails, including by OutOfMemoryError, the
                // bitmap stays null and nothing is set or saved.
                val str3 = value1 as String?
                var decodeFile: Bitmap? = null
                try {
                    decodeFile = BitmapFactory.decodeFile(str3)
                } catch (e: OutOfMemoryError) {
                } catch (e2: Exception) {
                }
                if (decodeFile != null) {
                    val themeApplyActivity = value2 as ThemeApplyActivity
                    // The suggested size comes from the activity's resources and the window
                    // manager, and the same size drives the crop, the set and both saves below.
                    val wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(
                        themeApplyActivity.resources,
                        themeApplyActivity.getSystemService("window") as WindowManager
                    )
                    WallpaperUtils.realSetWallpaper(
                        themeApplyActivity, WallpaperUtils.cropWallpaperBitmap(
                            decodeFile,
                            wallpaperSuggest, null
                        ), wallpaperSuggest
                    )
                    // Stores the dimension under this path as well as the general one, so both are
                    // updated together with the wallpaper just set.
                    WallpaperUtils.saveSpecialSuggestWallpaperDimension(
                        themeApplyActivity, str3, wallpaperSuggest
                    )
                    WallpaperUtils.saveSuggestWallpaperDimension(themeApplyActivity)
                }
            }
            2 -> {
                (value1 as SharedPreferences.Editor).remove(value2 as String?).commit()
            }
            3 -> {
                // The client's own timeout log is internal to Play Billing.
                val client = value1 as BillingClient
                // The listener receives the timeout result with an empty purchase list, so callers
                // see no purchases rather than an error callback.
                val m = BillingManager.TIMEOUT_RESULT
                (value2 as PurchasesResponseListener).onQueryPurchasesResponse(m, emptyList())
            }
            4 -> {
                (value1 as AdListener).onError(
                    value2 as Ad?,
                    AdError(
                        -1,
                        "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder."
                    )
                )
            }
            5 -> {
                val loadCallback: LoadCallback?
                (value1 as Runnable).run()
                loadCallback = value2 as LoadCallback?
                if (loadCallback != null) {
                    loadCallback.back("")
                }
            }
            6 -> {
                // Glide's engine hands a loaded resource to a request: value2 holds the resource,
                // its data source and whether it came from the alternate cache key. The engine
                // job's callback list and pending count are internal to Glide.
                val ready = value2 as Triple<*, *, *>
                (value1 as ResourceCallback).onResourceReady(
                    ready.first as Resource<*>,
                    ready.second as DataSource,
                    ready.third as Boolean
                )
            }
            7 -> {
                // The thread policy is installed on the thread running this job, so with
                // preventNetwork set any later network access on that thread ends the process.
                val factory = value2 as WorkerThreadFactory
                if (factory.preventNetwork) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                try {
                    (value1 as Runnable).run()
                } catch (th: Throwable) {
                    // Every Throwable from the task goes to the factory's handler instead of
                    // leaving run.
                    factory.errorHandler.handle(th)
                }
            }
            8 -> {
                val mySamsungWeatherClock = value2 as SamsungWeatherClockView
                // A failure while building the result is printed and treated like a null result,
                // which leaves the clock unchanged.
                val wallpaperWeatherInfo2: ColorResult? = try {
                    com.bumptech.glide.g_2.z(value1 as String, mySamsungWeatherClock.weatherInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (wallpaperWeatherInfo2 != null) {
                    val ggS = mySamsungWeatherClock.weatherInfo
                    val Y = com.bumptech.glide.e_2.Y()
                    // With no existing weather info on the clock there is nothing to update, so
                    // the whole case ends.
                    if (ggS != null) {
                        val sb = StringBuilder()
                        if (TextUtils.equals(
                                mySamsungWeatherClock.prefs.getString(
                                    "unit",
                                    str2
                                ), "C"
                            )
                        ) {
                            // A missing temperature ends the update with any unit; with any unit
                            // other than "C" the raw value is shown as °F, so "72" becomes "72°F".
                            if (wallpaperWeatherInfo2.today().temperature as String? == null) return
                            sb.append(WidgetWeatherActivity.toCelsius(wallpaperWeatherInfo2.today().temperature as String))
                            str = "\u00b0C"
                        } else {
                            if (wallpaperWeatherInfo2.today().temperature as String? == null) return
                            sb.append(wallpaperWeatherInfo2.today().temperature as String?)
                            str = "\u00b0F"
                        }
                        val sb2 = sb.append(str)
                        val e = ColorResult.iconResources()
                        val g = ColorResult.backgroundResources()
                        // The condition code is capped at 48 and then indexes both resource
                        // arrays; for example "52" becomes 48 and "30" stays 30.
                        val i = Math.min(48, Integer.parseInt(wallpaperWeatherInfo2.today().condition as String?))
                        var j: Long = Y
                        // If the first call gives zero, the call is made once more and that result
                        // is saved as the update time.
                        if (Y == 0L) {
                            j = com.bumptech.glide.e_2.Y()
                        }
                        val edit = mySamsungWeatherClock.prefs.edit()
                        WidgetWeatherActivity.saveUpdateTime(j, edit)
                        // The formatted text, for example "72°F", replaces the clock's temperature
                        // text.
                        ggS.temperatureText = sb2.toString()
                        ggS.iconRes = e[i]
                        ggS.code = i
                        ggS.backgroundRes = g[i]
                        ggS.title = wallpaperWeatherInfo2.title
                        ggS.subtitle = wallpaperWeatherInfo2.subtitle
                        val r = wallpaperWeatherInfo2.hourlyList
                        // The hourly and daily lists replace the old ones only when
                        // com.bumptech.glide.d.t accepts them; otherwise the previous lists are
                        // kept.
                        if (com.bumptech.glide.d.t(r)) {
                            ggS.hourlyList = r
                        }
                        val q = wallpaperWeatherInfo2.dailyList
                        if (com.bumptech.glide.d.t(q)) {
                            ggS.dailyList = q
                        }
                        // The info is saved through the same editor that stored the update time,
                        // and only then is the redraw job (type 15) posted to the view.
                        WidgetWeatherActivity.saveWeatherInfo(ggS, edit)
                        mySamsungWeatherClock.post(ActionRunnable(mySamsungWeatherClock, 15))
                    }
                }
            }
            9 -> {
                val adapter = value1 as Context

                // Only GIF rows are returned, sorted by date_added in ascending order; a null
                // cursor leaves the list empty, and the empty list is still scanned and delivered.
                val query = adapter.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf("_data", "_display_name", "date_added", "_id"),
                    "mime_type = ?",
                    arrayOf("image/gif"),
                    "date_added"
                )
                val arrayList: ArrayList<Image> = ArrayList<Image>()
                if (query != null) {
                    while (query.moveToNext()) {
                        // A row that fails to read is printed and skipped, so one bad row does not
                        // stop the rest.
                        try {
                            val string = query.getString(query.getColumnIndex("_data"))
                            val string2 = query.getString(query.getColumnIndex("_display_name"))
                            val j2 = query.getLong(query.getColumnIndex("date_added"))
                            val j3 = query.getLong(query.getColumnIndex("_id"))
                            arrayList.add(
                                Image(
                                    string,
                                    j2,
                                    string2,
                                    1L,
                                    ContentUris.withAppendedId(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        j3
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    query.close()
                }
                // Newest images first.
                Collections.reverse(arrayList)
                // The list handed to the listener is whatever the scanner returns, not the raw
                // query result.
                val filtered = ImageScanner.scan(adapter, arrayList, false)
                (value2 as ImageListener).onImagesLoaded(filtered)
            }
            10 -> {
                val bottomSheetScrollBehavior = value2 as WallpaperDetailScrollBehavior
                // computeScrollOffset advances the scroller and returns false once it finishes, so
                // each frame moves the view to the current Y and re-posts this object until the
                // scroll ends.
                if (bottomSheetScrollBehavior.scroller.computeScrollOffset()) {
                    val f = bottomSheetScrollBehavior.scroller.currY.toFloat()
                    val view = value1 as View
                    view.translationY = f
                    // postOnAnimation runs the job on the next animation frame; where that is not
                    // supported, a plain post is used instead.
                    if (DisplayUtils.POST_ON_ANIMATION_SUPPORTED) {
                        view.postOnAnimation(this)
                    } else {
                        view.post(this)
                    }
                }
            }
            11 -> {
                val intent4 = Intent("change_blooba")
                val editActivity = value2 as EditActivity
                // Limiting the broadcast to the app's own package keeps the file path from
                // reaching other apps.
                intent4.setPackage(editActivity.packageName)
                intent4.putExtra("blooba_path", (value1 as File).absolutePath)
                editActivity.sendBroadcast(intent4)
            }
            12 -> {
                val notificationCenterView2 = value2 as NotificationCenterView
                val obj2 = value1
                // Values that are not a StatusBarNotification are ignored.
                if (obj2 is StatusBarNotification) {
                    val statusBarNotification = obj2
                    try {
                        // Any non-zero result from the check drops the notification without
                        // changing the list.
                        if (NotificationCenterView.checkNotification(
                                notificationCenterView2.context,
                                statusBarNotification
                            ) != 0
                        ) {
                            return
                        }
                        // Zero is View.VISIBLE; when the view is not visible, the code skips the
                        // merge and falls through to starting a worker thread on the view.
                        if (notificationCenterView2.visibility == 0) {
                            val arrayList2: ArrayList<StatusBarNotification> =
                                ArrayList<StatusBarNotification>(notificationCenterView2.notifications)
                            var z2 = false
                            var i3 = 0
                            // Drop earlier copies of the same notification before putting it on top.
                            while (i3 < arrayList2.size) {
                                val statusBarNotification2 = arrayList2[i3]
                                if (TextUtils.equals(
                                        statusBarNotification2.tag as CharSequence?,
                                        statusBarNotification.tag as CharSequence?
                                    ) && statusBarNotification2.id == statusBarNotification.id && statusBarNotification2.packageName == statusBarNotification.packageName
                                ) {
                                    arrayList2.removeAt(i3)
                                    z2 = true
                                } else {
                                    i3++
                                }
                            }
                            arrayList2.add(0, statusBarNotification)
                            // A replacement posts the whole rebuilt list (type 7); a new
                            // notification posts only that notification (type 6), always on the
                            // view's thread.
                            if (z2) {
                                notificationCenterView2.post(DispatchRunnable2(this, 7, arrayList2, false))
                                return
                            } else {
                                notificationCenterView2.post(MultiActionRunnable(this, 6, statusBarNotification, false))
                                return
                            }
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        return
                    }
                    // Any Throwable from starting the thread is swallowed.
                    try {
                        WorkerThread(notificationCenterView2, 2).start()
                        return
                    } catch (th: Throwable) {
                        return
                    }
                }
            }
            13 -> {
                // Runs queued tasks one after another; after 16 in a row it hands itself back
                // to the dispatcher if a dispatch is needed.
                var i = 0
                // The first task comes from value1 and later tasks from nextTask, which ends the
                // job when it returns null.
                val j = value2 as LimitedDispatcher
                do {
                    try {
                        (value1 as Runnable).run()
                    } catch (th: Throwable) {
                        handleCoroutineException(EmptyCoroutineContext, th)
                    }
                    val dispatch = j.nextTask() ?: return
                    value1 = dispatch
                } while (++i < 16 || !j.dispatcher.isDispatchNeeded(j))
                // Re-dispatching this same instance resumes the loop later with value1 set to the
                // next pending task.
                j.dispatcher.dispatch(j, this)
            }
            14 -> {
                val wallpaperCropActivity = value2 as WallpaperCropActivity
                // An identity check, so the progress view appears only while this request is still
                // the current one and a stale request has no effect.
                if (wallpaperCropActivity.currentLoadRequest === value1 as LoadRequest?) {
                    wallpaperCropActivity.progressView.visibility = 0
                }
            }
            else -> {
                // The picker is told it is ready only when the state equals 2; any other state
                // does nothing.
                if ((value1 as DeviceState).state == 2) {
                    (value2 as WallpaperPickerActivity).onStateReady(true)
                }
            }
        }
    }
}
