/*
 * Routes one click to one of five actions, chosen by `kind` from 0 up to 4 or more, with `target`
 * and `payload` cast to whatever that action needs. The actions are: fill the theme search box
 * from a tapped text, expand a folder, open a wallpaper's detail, move a decoration selection, or
 * fan a bottom-sheet item out to the action bar's contents. Nothing is kept between clicks. A
 * `kind` whose casts don't match its branch throws `ClassCastException` when clicked.
 */
package app.handlers

import android.app.Activity
import android.view.View
import android.widget.TextView
import beans.WallpaperBeans
import bottomsheet.BottomSheetItem
import bottomsheet.BottomSheetItemConsumer
import com.android.wallpaper.widget.BottomActionBar
import com.welrovan.os14.launcher.FolderExpandLayout
import com.welrovan.os14.launcher.FolderIcon
import com.welrovan.os14.launcher.LauncherApplication
import com.welrovan.os14.launcher.dialog.ColorIconEditBottomDialogFragment
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.welrovan.theme.store.WallpaperDetailPagerActivity
import handlers.BaseApplication
import theme.shape.StoreTabFragment

class ActionClickListener(val kind: Int, val target: Any, val payload: Any) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val p = ThemeSearchMainActivity.DEFAULT_TAB_INDEX
                target as ThemeSearchMainActivity
                val textView = payload as TextView
                // Copies the tapped label into the search field. Selecting at `text.length` puts
                // the caret after the last character, so typing continues the query.
                target.binding.searchInput.setText(textView.text)
                target.binding.searchInput.setSelection(textView.text.length)
                target.binding.searchInput.requestFocus()
            }
            1 -> FolderExpandLayout.expandFolder(target as FolderExpandLayout, payload as FolderIcon)
            2 -> {
                val fragment = target as StoreTabFragment
                // `!!` throws if the fragment is no longer attached to a context when the click
                // arrives.
                val context = fragment.context!!
                val applicationContext = context.applicationContext
                // When the application offers the rating dialog and shows it, `return` consumes
                // the click and the wallpaper detail is not opened.
                if (applicationContext is BaseApplication && fragment.context is Activity) {
                    val witchActivity = fragment.context as Activity
                    if ((applicationContext as LauncherApplication).showPrimeRateDialog(witchActivity)) {
                        return
                    }
                }
                val n = WallpaperDetailPagerActivity.defaultState
                val value = payload as WallpaperBeans
                // Otherwise the tapped wallpaper bean is handed to the detail opener with the
                // fragment's context.
                com.bumptech.glide.f.openWallpaperDetail(fragment.context!!, value)
            }
            3 -> {
                val adapterPosition =
                    (target as ColorIconEditBottomDialogFragment.DecorationAdapter.DecorationViewHolder)
                        .getAdapterPosition()
                // -1 is `RecyclerView.NO_POSITION`, reported while the holder is not bound to an
                // adapter row, so such clicks are ignored.
                if (adapterPosition != -1) {
                    val adapter = payload as ColorIconEditBottomDialogFragment.DecorationAdapter
                    val i = adapter.selectedPosition
                    adapter.selectedPosition = adapterPosition
                    // Both the old and the new rows are notified so each redraws its selection
                    // mark. For example, if 2 was selected and 5 is tapped, rows 2 and 5 rebind.
                    adapter.notifyItemChanged(i)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    // The callback gets the item at the tapped position in the flattened list, not
                    // a holder or index.
                    adapter.onDecorationClick.invoke(adapter.flattenedItems.get(adapterPosition))
                }
            }
            else -> {
                target as BottomActionBar
                // The item is forwarded to every sheet content only while the behavior reports
                // state 4.
                if ((target as BottomActionBar).bottomSheetBehavior.getState() == 4) {
                    (target as BottomActionBar).bottomSheetContents.forEach(
                        BottomSheetItemConsumer(payload as BottomSheetItem)
                    )
                }
                (target as BottomActionBar).bottomSheetView.setAccessibilityTraversalAfter(view.getId())
            }
        }
    }
}
