// The launcher's helper functions, under the class name that their callers use.
@file:JvmName("a0_2")

package com.ironsource.adqualitysdk.sdk.i

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.util.Log
import androidx.core.content.ContextCompat
import com.ironsource.ac
import com.ironsource.q9
import com.ironsource.sdk.utils.Logger
import com.welrovan.os14.launcher.ActivityContext
import com.welrovan.os14.launcher.DeviceProfile
import com.welrovan.os14.launcher.ItemInfo
import com.welrovan.os14.launcher.Launcher
import com.welrovan.os14.launcher.LauncherAppState
import com.welrovan.os14.launcher.LauncherAppWidgetInfo
import com.welrovan.os14.launcher.util.MainThreadInitializedObject
import com.umeng.commonsdk.debug.UMLogUtils
import layout.Dimension
import theme.shape.ShapePickerFragment

/**
 * Returns per-axis factors where the axis that overflows gets a factor above 1. Rotation 90 swaps
 * source sides: source 1000x500 becomes 500x1000 with ratio 0.5. Against 1080x1920 (ratio 0.5625),
 * the else branch gives scale[1] = (1080/0.5)/1920 = 1.125 and scale[0] = 1. Zero sizes yield
 * Infinity or NaN rather than an exception, since the division is in Float.
 */
fun computeScale(rotation: Int, srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int): FloatArray {
    val scale = floatArrayOf(1.0f, 1.0f)
    scale[1] = 1.0f
    scale[0] = 1.0f
    var (width, height) = if (rotation == 90 || rotation == 270) {
        srcHeight to srcWidth
    } else {
        srcWidth to srcHeight
    }
    val srcAR = width.toFloat() / height
    val dstAR = dstWidth.toFloat() / dstHeight
    if (srcAR > dstAR) {
        scale[0] = srcAR * dstHeight / dstWidth
    } else {
        scale[1] = (dstWidth / srcAR) / dstHeight
    }
    return scale
}

fun scaleRects(scale: Float, rects: ArrayList<Dimension>) {
    for (rect in rects) {
        // Math.round rounds halves up, so a width of 101 scaled by 0.5 becomes 51.
        rect.width = Math.round(rect.width * scale)
        rect.height = Math.round(rect.height * scale)
    }
}

fun resolveFlag(flag: Int): Boolean {
    return when (flag) {
        1 -> false
        2 -> false
        3 -> true
        4 -> true
        5 -> true
        6 -> false
        else -> throw NullPointerException()
    }
}

fun mapIndex(value: Int): Int {
    return when (value) {
        1 -> 0
        2 -> 1
        3 -> 2
        4 -> 3
        // The outputs skip from 3 to 7, so 4 to 6 are never returned; inputs outside 1 to 11
        // throw.
        5 -> 7
        6 -> 8
        7 -> 9
        8 -> 10
        9 -> 11
        10 -> 12
        11 -> 13
        else -> throw NullPointerException()
    }
}

fun rotationForIndex(index: Int): Int {
    return when (index) {
        1 -> 0
        2 -> 90
        3 -> 180
        4 -> 270
        else -> throw NullPointerException()
    }
}

/**
 * Only 5 and 6 map to true; values outside 1 to 6 throw.
 */
fun resolveBoolean(mode: Int): Boolean {
    return when (mode) {
        1 -> false
        2 -> false
        3 -> false
        4 -> false
        5 -> true
        6 -> true
        else -> throw NullPointerException()
    }
}

fun requireActivityContext(context: Context?): Context {
    return findActivityContext(context)
        ?: throw IllegalArgumentException("Cannot find ActivityContext in parent tree")
}

/**
 * Follows the baseContext chain of nested ContextWrappers until it finds an ActivityContext, and
 * returns null once it reaches a non-wrapper or null.
 */
fun findActivityContext(context: Context?): Context? {
    if (context is ActivityContext) {
        return context
    }
    if (context is ContextWrapper) {
        return findActivityContext(context.baseContext)
    }
    return null
}

fun deviceProfileOf(initialized: MainThreadInitializedObject<LauncherAppState>): DeviceProfile? {
    // Nothing on this chain is null-checked, so a missing app state or grid throws instead of
    // returning null.
    return initialized.getNoCreate().getDynamicGrid().getDeviceProfile()
}

/**
 * Only current is added to the list; the new info built for the given widget and screen ids is
 * returned unadded.
 */
fun addWidgetInfo(list: ArrayList<ItemInfo>, current: LauncherAppWidgetInfo, appWidgetId: Int, screenId: Int): LauncherAppWidgetInfo {
    list.add(current)
    return LauncherAppWidgetInfo(appWidgetId, screenId)
}

fun loadString(fragment: ShapePickerFragment?, resId: Int, expression: String): String {
    // A null fragment throws at the !!, and expression names the value in the message of the other
    // null check.
    return fragment!!.resources.getString(resId)
        ?: throw NullPointerException("$expression must not be null")
}

fun appendInterned(string: String, builder: StringBuilder): String {
    // Returns the whole builder's contents, not just the appended part.
    builder.append(string.intern())
    return builder.toString()
}

fun appendInternedAndText(builder: StringBuilder, string: String, suffix: String): String {
    builder.append(string.intern())
    builder.append(suffix)
    return builder.toString()
}

/**
 * Hands the throwable to q9.d().a before returning a builder seeded with the message.
 */
fun logAndCreateBuilder(message: String, throwable: Throwable): StringBuilder {
    q9.d().a(throwable)
    return StringBuilder(message)
}

fun failIfZero(value: Int, message: String) {
    if (value == 0) {
        throw NullPointerException(message)
    }
}

@JvmName("p")
fun putPair(value: Int, map: HashMap<String?, Int?>, key1: String?, value1: Int, key2: String?) {
    // If both keys are equal, value1 overwrites value under that key.
    map[key1] = value
    map[key2] = value1
}

fun addId(item: ac, set: MutableSet<Any?>) {
    // Kotlin takes b for the enum's entry of that name, so the SDK's b() (the value) is called by
    // reflection.
    set.add(ac::class.java.getMethod("b").invoke(item))
}

fun registerReceiverCompat(s: String, launcher: Launcher?, hapticFeedbackChangedReceiver: BroadcastReceiver?, flagOpacityCallBySystem: Int) {
    // s becomes the IntentFilter's only action, and the last argument is passed to ContextCompat
    // as the registration flags; a null launcher or receiver throws at the !!.
    ContextCompat.registerReceiver(launcher!!, hapticFeedbackChangedReceiver!!, IntentFilter(s), flagOpacityCallBySystem)
}

fun logError(message: String, s: String, ie: Exception?) {
    // A null exception is appended as the text null.
    Log.e(s, message + ie)
}

fun logInfo(message: String, s: String, s2: String, s1: String) {
    // The tag is the last parameter, s1, and the message is the other three strings joined in
    // order.
    Logger.i(s1, message + s + s2)
}

fun logThrowable(message: String, s: String, ioException: Throwable?) {
    Log.e(s, message + ioException)
}

fun appendUrl(url: String, builder: StringBuilder): String {
    builder.append(UMLogUtils.makeUrl(url))
    return builder.toString()
}

fun stageName(stage: Int): String {
    // Unmatched stages return the four-letter string "null", not a null reference.
    return when (stage) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }
}
