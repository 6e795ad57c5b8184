package app.handlers

import androidx.core.graphics.drawable.toBitmap
import com.welrovan.theme.store.ThemePreviewActivity
import kotlinx.coroutines.CoroutineScope

/** When the shape picker closes, the preview's icons take the shape that was chosen. */
class PreviewCloseCoroutine(val activity: ThemePreviewActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in ThemePreviewActivity.cachedThemes) {
            item.customIcon = item.drawable?.toBitmap() ?: item.customIcon
        }
    }
}
