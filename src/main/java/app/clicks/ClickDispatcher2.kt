package app.clicks

import android.view.View
import app.iconedit.IconSettingsFragment

/**
 * Stand-in for the first-commit ClickDispatcher2.java while the multi-role classes stay out of
 * the build: only kind 20, the icon settings page's save action. Delete it when
 * ClickDispatcher2.java builds.
 */
class ClickDispatcher2(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 20) {
            (target as IconSettingsFragment).onPurchaseClicked()
        }
    }
}
