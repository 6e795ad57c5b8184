package app.handlers

import android.net.Uri
import com.welrovan.theme.store.ThemeDetailActivity
import com.welrovan.theme.store.config.ThemeConfigService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ThemeItem
import org.json.JSONObject
import storage.ThemeStorage

/** Fills the theme detail's grid with the config's other themes. */
class LoadDataCoroutine(val activity: ThemeDetailActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = ThemeConfigService.getThemeConfig() ?: return
        val themes = JSONObject(config).optJSONArray("themes") ?: return
        val others = ArrayList<ThemeItem>()
        for (i in 0 until themes.length()) {
            val json = themes.getJSONObject(i)
            val item = ThemeItem()
            item.name = json.optString("theme_name")
            if (item.name == activity.dataBean.name) {
                continue
            }
            item.themeId = json.optInt("theme_id")
            item.likeCount = json.optInt("theme_like")
            item.size = json.optDouble("zip_size")
            item.prime = json.optInt("prime_tag") == 1
            val previews = json.optJSONArray("theme_preview")
            for (j in 0 until (previews?.length() ?: 0)) {
                item.previews.add(Uri.encode(previews!!.getString(j), "-![.:/,%?&=]"))
            }
            item.previewUrl = item.previews.firstOrNull()
            item.zipUrl = Uri.encode(json.optString("zip_url"), "-![.:/,%?&=]")
            item.dir = ThemeStorage.themeDir
            item.packageName = "com.welrovan.theme." + item.name
            others.add(item)
        }
        // The grid reads the list on the main thread.
        withContext(Dispatchers.Main) { activity.items.addAll(others) }
    }
}
