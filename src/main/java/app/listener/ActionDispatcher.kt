package app.listener

import app.iconedit.IconSettingsFragment
import wallpaper.picker.source.LoadState
import wallpaper.picker.source.LoadStateViewModel

/**
 * Stand-in for the first-commit ActionDispatcher.java while the multi-role classes stay out of
 * the build: only the picker's kinds (20 reports a wallpaper preview's load state, 22 closes the
 * icon settings page once its colours are written). Delete it when ActionDispatcher.java builds.
 */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val type: Int) : j.ViewParentCallback {
    override fun onSuccess() {
        when (type) {
            20 -> (target as LoadStateViewModel).loadState.value = LoadState.SUCCESS
            22 -> (target as IconSettingsFragment).activity?.finish()
        }
    }

    override fun onError(th: Throwable?) {
        (target as LoadStateViewModel).loadState.value = LoadState.ERROR
    }
}
