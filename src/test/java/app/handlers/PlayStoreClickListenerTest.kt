package app.handlers

import android.app.Application
import model.ThemeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An online theme opens the app store's page of its package. */
@RunWith(RobolectricTestRunner::class)
class PlayStoreClickListenerTest {
    @Test
    fun tapOpensTheThemesStorePage() {
        val context = RuntimeEnvironment.getApplication()
        val theme = ThemeItem()
        theme.packageName = "com.example.theme"
        PlayStoreClickListener(OnlineThemeAdapter(context), theme, 2).onClick(null)
        val started = shadowOf(context as Application).nextStartedActivity
        assertEquals("android.intent.action.VIEW", started.action)
        // no store app here, so the page opens on the web
        assertTrue(started.dataString!!.endsWith("/store/apps/details?id=com.example.theme"))
    }
}
