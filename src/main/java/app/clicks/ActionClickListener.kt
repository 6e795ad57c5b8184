package app.clicks

import android.app.Activity
import android.view.View
import com.android.wallpaper.module.PrimeHelper
import com.welrovan.os14.launcher.util.AppUtil

/**
 * Stand-in for the first-commit ActionClickListener.java while the multi-role classes stay out of
 * the build: only kind 7, the rate dialog's button (opens the store page and stamps the time for
 * PrimeHelper.checkRateReturn). Delete it when ActionClickListener.java builds.
 */
class ActionClickListener(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 7) {
            val activity = target as Activity
            AppUtil.gotoGooglePlay(activity, activity.packageName)
            PrimeHelper.firstPrimeTimestamp = System.currentTimeMillis()
        }
    }
}
