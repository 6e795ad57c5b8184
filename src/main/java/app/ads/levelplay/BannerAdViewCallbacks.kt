/*
 * Provides static entry points for the banner events load, display, display failure, click, expand
 * and collapse. Each takes a possibly null listener and the ad info, and display failure also
 * takes the error. No handler reads its arguments or forwards the event.
 */
package app.ads.levelplay

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

// Default handlers for banner ad view events; they do nothing.
object BannerAdViewCallbacks {

    @JvmStatic
    fun notifyAdLoaded(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }

    @JvmStatic
    fun notifyAdDisplayed(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }

    /**
     * This is the only handler that also receives an error, and it ignores that error like its
     * other arguments.
     */
    @JvmStatic
    fun notifyAdDisplayFailed(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo,
        error: LevelPlayAdError
    ) {
    }

    @JvmStatic
    fun notifyAdClicked(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }

    @JvmStatic
    fun notifyAdExpanded(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }

    @JvmStatic
    fun notifyAdCollapsed(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }
}
