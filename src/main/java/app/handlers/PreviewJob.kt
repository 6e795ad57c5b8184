package app.handlers

import com.welrovan.theme.store.ThemePreviewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the preview's icons again once they are drawn with the new icon shape. */
class PreviewJob(val activity: ThemePreviewActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.previewList.adapter?.notifyDataSetChanged()
    }
}
