package app.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the theme detail's grid once its themes are loaded. */
class ThemeDetailJob(val adapter: ThemeDetailAdapter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.notifyDataSetChanged()
    }
}
