/*
 * Turns a switch's checked state into app state in one of two ways. For the icon section it passes
 * the state and context to iconController. For the theme fragment it stores test mode in the
 * default preferences and mirrors it in ThemeFragment.testMode. It then reloads the store config,
 * shows a toast and refreshes the feed.
 */
package app.theme

import android.os.Build
import android.preference.PreferenceManager
import android.widget.CompoundButton
import android.widget.Toast
import com.android.customization.picker.themedicon.ThemedIconSectionView
import com.bumptech.glide.e_2
import com.welrovan.theme.store.config.ThemeConfigService
import theme.shape.ThemeFragment

// Checked-state listener. kind 0 -> ThemedIconSectionView; else -> ThemeFragment
// (test-mode preference and toast).
class ThemeToggleListener(
    val target: Any,
    val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (kind == 0) {
            (target as ThemedIconSectionView).let { themedIconSectionView ->
                themedIconSectionView.iconController?.d(themedIconSectionView.getContext(), isChecked)
            }
            return
        }
        (target as ThemeFragment).let { themeFragment ->
            PreferenceManager.getDefaultSharedPreferences(themeFragment.requireContext()).edit()
                .putBoolean("theme_test_mode", isChecked).apply()
            // apply() writes the preference asynchronously, while the static flag changes at once
            // for code in the same process.
            ThemeFragment.testMode = isChecked
            // Runs only after both the preference and the static flag hold the new value.
            ThemeConfigService.loadConfig(themeFragment.requireContext())
            // One of two fixed toast texts, chosen by isChecked.
            val string = if (isChecked) "\u6d4b\u8bd5\u6a21\u5f0f\u5df2\u5f00\u542f" else "\u6d4b\u8bd5\u6a21\u5f0f\u5df2\u5173\u95ed"
            val makeText = Toast.makeText(themeFragment.getContext(), string, Toast.LENGTH_SHORT)
            // Only on API 24 and 25 does g0 wrap the toast's handler, and it must do so before
            // show().
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                e_2.g0(makeText)
            }
            makeText.show()
            // The feed is refreshed last, after the config reload; a null feedView skips this.
            themeFragment.feedView?.update()
        }
    }
}
