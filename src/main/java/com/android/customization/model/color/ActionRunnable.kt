/*
 * Runs one of several unrelated jobs chosen by taskType, casting owner, firstArg and secondArg to
 * the types that job expects. Job 0 turns a ColorRepository's selected color options into a JSON
 * array and writes it through the content resolver, switching a color setting on or off first. Job
 * 3 starts LevelPlay, job 4 reads launcher package groups from assets and hands them to the UI
 * thread, job 5 applies a color result to a preview view, and any other value crops the wallpaper
 * and passes its bitmap to a callback. The casts are unchecked, so a caller passing other types
 * makes run throw ClassCastException.
 */
package com.android.customization.model.color

import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import com.welrovan.os14.launcher.Launcher
import com.welrovan.os14.launcher.LauncherBean
import com.welrovan.os14.launcher.ShortcutInfo
import com.welrovan.os14.launcher.WidgetListRunnable
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import preview.PreviewView
import clockcolor.ColorCallback
import clockcolor.ColorResult
import j.ViewParentCallback
import k8.ColorSettingsStore
import l0.SizeProvider
import asset.BitmapReceiver as WallpaperCallback
import progress.ThemeProgressDialog
import storage.ThemeStorage
import w.WallpaperRequest
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import java.util.concurrent.ExecutorService
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The four constructor values are stored untyped; what each one means depends only on taskType,
 * and nothing checks them until run casts them.
 */
class ActionRunnable(
    val owner: Any?,
    val taskType: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                (owner as ColorRepository).run {
                    val list = firstArg as ArrayList<*>
                    var success = true

                    // A list holding exactly one LauncherColorItem takes the preset path, which
                    // only turns the color setting off; any other list, such as two
                    // ColorSchemeItems, goes to the else branch and must contain only
                    // ColorSchemeItems.
                    val isPreset = list.size == 1 && list[0] is LauncherColorItem
                    val callback = secondArg as ViewParentCallback?
                    if (isPreset) {
                        // In preview the store is switched at once and its return value decides
                        // success; otherwise the change is queued on the store's executor and
                        // success stays true, so the callback reports success before the queued
                        // task has run.
                        if (preview) {
                            success = ColorSettingsStore.getInstance(context).setEnabled(false)
                        } else {
                            val store = ColorSettingsStore.getInstance(context)
                            (store.executor as ExecutorService).submit(ColorSettingsTask(store, false, 3))
                        }

                        callback?.apply { if (success) onSuccess() else onError(null) }

                    } else {
                        // The current state is read from the store itself in preview and from its
                        // settings object otherwise; the setting is switched on only when that
                        // reading says it is off.
                        val needEnable = if (preview) !ColorSettingsStore.getInstance(context)
                            .isEnabled() else !(ColorSettingsStore.getInstance(context).settings as WallpaperRequest).isEnabled()

                        if (needEnable) {
                            if (preview) {
                                ColorSettingsStore.getInstance(context).setEnabled(true)
                            } else {
                                val store = ColorSettingsStore.getInstance(context)
                                (store.executor as ExecutorService).submit(ColorSettingsTask(store, true, 3))
                            }
                        }
                        // Each item becomes one JSON object of its overlay packages plus source,
                        // index and style; an item that throws JSONException is logged and left
                        // out, so the array can be shorter than the list.
                        val jsonArray = JSONArray()

                        for (i in list.indices) {
                            val colorItem = list[i] as ColorSchemeItem
                            try {
                                val jsonObject =
                                    JSONObject()
                                val packages =
                                    colorItem.getJsonPackages(true)
                                for (str in ColorRepository.overlayKeys) {
                                    jsonObject.remove(str)
                                }
                                val keys = packages.keys()
                                while (keys.hasNext()) {
                                    val next = keys.next()
                                    jsonObject.put(next, packages.get(next))
                                }
                                jsonObject.put("android.theme.customization.color_source", colorItem.source)
                                // Index and style are stored as strings, not numbers, so an index
                                // of 3 is written as "3".
                                jsonObject.put("android.theme.customization.color_index", colorItem.index.toString())
                                jsonObject.put("android.theme.customization.theme_style", colorItem.style.toString())
                                // color_both is "1" for every source except "preset"; for presets
                                // the key is removed so it is absent rather than empty.
                                if ("preset" != colorItem.source) {
                                    jsonObject.put("android.theme.customization.color_both", "1")
                                } else {
                                    jsonObject.remove("android.theme.customization.color_both")
                                }
                                jsonObject.toString(2)
                                jsonArray.put(jsonObject)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        // If the provider client is missing or its b member is null, nothing is
                        // written and the callback gets onError(null).
                        val billingClient = ColorSettingsStore.getInstance(context).providerClient as com.android.billingclient.api.c_2?
                        if (billingClient != null && billingClient.b != null) {
                            val contentValues = ContentValues()
                            contentValues.put("string_value", jsonArray.toString())
                            // The key passed to build the target URI depends on preview:
                            // color_cfg_preview while previewing, color_cfg otherwise.
                            val uri =
                                billingClient.j(if (preview) "color_cfg_preview" else "color_cfg")
                            // Success requires exactly one updated row; only then is cache cleared
                            // and onSuccess called, any other count reports onError(null) and
                            // leaves cache as it was.
                            if (contentResolver.update(uri, contentValues, null, null) == 1) {
                                cache.clear()
                                callback?.onSuccess()
                            } else {
                                callback?.onError(null)
                            }
                        } else {
                            callback?.onError(null)
                        }
                    }
                }
            }

            // Starts the LevelPlay SDK with the given request; the outcome reaches the listener,
            // not this runnable.
            3 -> com.unity3d.mediation.LevelPlay.init(
                owner as Context,
                firstArg as LevelPlayInitRequest,
                secondArg as LevelPlayInitListener
            )

            4 -> {
                val sBackgroundIconBelow: BitmapDrawable? = Launcher.sBackgroundIconBelow

                val launcher = owner as Launcher
                val context = firstArg as Launcher
                // Collects one LauncherBean per top-level key of launchers.json, each with that
                // key's package names.
                val mIconDrawable = ArrayList<LauncherBean>()

                // Load launcher package groups from assets and match them to the shown apps
                try {
                    // The asset is read whole in 8192-character chunks before parsing, and use
                    // closes the stream even on failure; any Throwable while reading or parsing is
                    // logged, leaving the list empty or holding only the beans added so far.
                    val inputStream = context.assets.open("launchers.json")
                    val jsonString = inputStream.use {
                        val reader = InputStreamReader(inputStream, "UTF-8")
                        val buffer_ = BufferedReader(reader)

                        val writer = StringWriter()
                        val buffer = CharArray(8192)
                        var n: Int

                        while (buffer_.read(buffer).also { n = it } >= 0) {
                            writer.write(buffer, 0, n)
                        }

                        writer.toString()
                    }
                    val json_array = JSONObject(jsonString)
                    val names = json_array.keys()
                    while (names.hasNext()) {
                        val name = names.next()
                        // A key whose value is not an array gives a bean with no packages;
                        // optString turns non-string entries into text.
                        val array = json_array.optJSONArray(name)
                        val bean = LauncherBean(name, ArrayList())
                        if (array != null) {
                            val len = array.length()
                            for (i in 0 until len) {
                                bean.pkgs.add(array.optString(i))
                            }
                        }
                        mIconDrawable.add(bean)
                    }
                } catch (e: Throwable) {
                    com.bumptech.glide.f.logError(e)
                }

                // For each package only the first drawer app with the same package name is added
                // as a ShortcutInfo, because of the break; a package with no match adds nothing,
                // so a bean can end up with no apps.
                for (i in mIconDrawable.indices) {
                    val bean = mIconDrawable[i]
                    for (pkg in bean.pkgs) {
                        for (info in launcher.mDrawerShowApps) {
                            if (TextUtils.equals(pkg, info.componentName.packageName)) {
                                bean.apps.add(ShortcutInfo(info))
                                break
                            }
                        }
                    }
                }

                val workspace = launcher.mWorkspace
                // The widget list is built on the UI thread only when the workspace exists;
                // otherwise the collected groups are dropped and the progress dialog is not handed
                // on.
                if (workspace != null) {
                    launcher.runOnUiThread(
                        WidgetListRunnable(
                            launcher,
                            workspace,
                            mIconDrawable,
                            context,
                            secondArg as ThemeProgressDialog
                        )
                    )
                }
            }


            5 -> {
                // Runs the apply step of a color result on the view; TaskRunnable posts this job
                // to the view once it has the result.
                val view = this.owner as PreviewView
                val result = this.firstArg as ColorResult
                val callback = this.secondArg as ColorCallback
                try {
                    view.applyResult(result, callback)
                } catch (e: Exception) {
                }
            }

            else -> {
                val resourcesProvider = owner as SizeProvider
                val size = resourcesProvider.getDisplaySize()
                val rect = firstArg as Rect
                // Crop position as the share of the free space on the left and top
                var left = 0.5f
                val intrinsicWidthToCrop = size.x - rect.right
                val i = rect.left
                // left is rect.left divided by the total free width; with a display width of 1080
                // and rect 100..980 it is 100/(100+100)=0.5, and with rect 0..880 it is 0/200=0.
                // When both margins are zero the default 0.5 stays and the division is skipped.
                if (i + intrinsicWidthToCrop != 0) left =
                    i.toFloat() / (i + intrinsicWidthToCrop).toFloat()
                var top = 0.5f

                val intrinsicHeightToCrop = size.y - rect.bottom
                val ii = rect.top
                // top is found the same way from heights; a display height of 2000 with rect top
                // 300 and bottom 1900 gives 300/(300+100)=0.75.
                if (ii + intrinsicHeightToCrop != 0) top =
                    ii.toFloat() / (ii + intrinsicHeightToCrop).toFloat()

                // With built-in drawable support WallpaperManager gives the built-in wallpaper
                // sized to rect with left and top as alignment fractions; otherwise the current
                // wallpaper drawable is used as it is.
                var drawable =
                    if (ThemeStorage.supportsBuiltInDrawable()) WallpaperManager.getInstance(resourcesProvider.context)
                        .getBuiltInDrawable(
                            rect.width(),
                            rect.height(),
                            false,
                            left,
                            top
                        ) else
                        WallpaperManager.getInstance(resourcesProvider.context).drawable
                // The drawable must be a BitmapDrawable; its bitmap goes to the callback on the
                // thread running this job, not posted elsewhere.
                val bitmap1 = (drawable as BitmapDrawable).bitmap
                (secondArg as WallpaperCallback).onBitmapLoaded(bitmap1)
            }
        }
    }
}
