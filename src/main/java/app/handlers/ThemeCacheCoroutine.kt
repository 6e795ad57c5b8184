package app.handlers

import android.content.Intent
import androidx.core.graphics.drawable.toBitmap
import com.welrovan.theme.store.ThemePreviewActivity
import e6.ThemePreviewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Takes up to 12 of the device's apps for the theme preview's icon grid. */
class ThemeCacheCoroutine(val activity: ThemePreviewActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val packageManager = activity.packageManager
        val apps = packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
        val items = apps.take(12).map { ThemePreviewItem(it.loadLabel(packageManager), it.loadIcon(packageManager).toBitmap()) }
        withContext(Dispatchers.Main) {
            ThemePreviewActivity.cachedThemes.clear()
            ThemePreviewActivity.cachedThemes.addAll(items)
            activity.binding.previewList.adapter?.notifyDataSetChanged()
        }
    }
}
