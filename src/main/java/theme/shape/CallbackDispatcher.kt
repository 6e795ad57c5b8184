/*
 * Routes a single (Any?) -> Unit callback to one of four actions chosen by kind. Each branch casts
 * target to the type that kind expects, so a mismatched pair throws ClassCastException.
 */
package theme.shape

import com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment
import com.welrovan.theme.store.view.ThemeFeedView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallbackDispatcher(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as StoreTabFragment).launch(
                Dispatchers.Main, block = LoadWallpapersCoroutine(target)
            )
            1 -> ColorIconEditBottomDialogFragment.refreshOnUiThread(target as ColorIconEditBottomDialogFragment)
            // Only kind 2 reads p1, and it must be a DecorationItem.
            2 -> (target as ColorIconEditBottomDialogFragment.DecorationViewHolder).onDecorationSelected(
                p1 as ColorIconEditBottomDialogFragment.DecorationItem
            )
            else -> (target as ThemeFeedView).adapter.notifyDataSetChanged()
        }
    }
}
