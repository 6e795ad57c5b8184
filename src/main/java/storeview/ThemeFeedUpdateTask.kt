package storeview

import com.welrovan.theme.store.view.ThemeFeedView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds the feed again from the theme config. */
class ThemeFeedUpdateTask(val view: ThemeFeedView, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { ThemeFeedView.loadThemes(view) }
    }
}
