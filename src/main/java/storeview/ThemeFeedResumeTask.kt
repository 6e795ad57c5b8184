package storeview

import com.welrovan.theme.store.config.ThemeConfigService
import com.welrovan.theme.store.view.ThemeFeedView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fills an empty feed when it comes back, from the theme config (loaded first if need be). */
class ThemeFeedResumeTask(val view: ThemeFeedView, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (view.items.isEmpty()) {
            withContext(Dispatchers.IO) {
                if (ThemeConfigService.getThemeConfig() == null) {
                    ThemeConfigService.loadThemeConfig()
                }
                ThemeFeedView.loadThemes(view)
            }
        }
    }
}
