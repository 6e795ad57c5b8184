/*
 * Loads colour options, then applies the home and lock wallpaper colours, and reports through the
 * optional callback. A throwable from either step goes to onError and ends the call. onResult gets
 * the manager's options only when both steps succeed, so at most one callback fires.
 */
package com.android.customization.model.color

import android.content.Context
import callback.ResultCallback
import com.android.wallpaper.util.WallpaperColorWrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class ColorLoadCoroutine(
    private val manager: ColorManager,
    private val shouldRefresh: Ref.BooleanRef,
    private val homeColors: WallpaperColorWrap,
    private val lockColors: WallpaperColorWrap,
    private val callback: ResultCallback?
) {
    suspend fun load() {
        try {
            // The resource flag chooses between a direct refresh and the loader. A context that is
            // not a Context throws here, and that error is reported.
            if ((manager.context as Context).resources.getBoolean(R.bool.config_enableGoldenEnabledColorOption)) {
                manager.refresh()
            } else {
                // forceReload is fixed at true, so this is always true and the loader runs off the
                // main thread on every call through this branch.
                val offset = manager.options == null || forceReload
                if (offset) {
                    withContext(Dispatchers.IO) {
                        ColorOptionsLoader(manager, null).invokeSuspend(Result.success(Unit))
                    }
                }
            }
        } catch (e: Throwable) {
            callback?.onError(e)
            return
        }
        try {
            // Because forceReload is true, colours are applied whatever the shared shouldRefresh
            // flag holds.
            if (shouldRefresh.element || forceReload) {
                ColorManager.applyColors(manager, homeColors, lockColors)
            }
        } catch (e: Throwable) {
            callback?.onError(e)
            return
        }
        callback?.onResult(manager.options)
    }

    private val forceReload: Boolean = true
}
