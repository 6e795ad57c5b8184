/*
 * Handles four click types, chosen by `kind`. These are liking a theme in the latest-themes grid,
 * liking a wallpaper in the feed, applying a folder grid size, and toggling a bottom action bar
 * button. Each branch updates the in-memory item, the bound views and persisted state together, so
 * the view matches what later binds read back. The action-bar branch changes the selection first,
 * then runs the supplied listener, then applies the head of the sheet's state queue. This order
 * lets the listener see the new selection before the sheet moves.
 */
package app.handlers

import android.view.View
import android.view.animation.AnimationUtils
import beans.WallpaperBeans
import bottomsheet.BottomSheetItem
import com.android.wallpaper.widget.BottomActionBar
import com.welrovan.os14.launcher.folder.FolderSuperConfigActivity
import com.welrovan.theme.R
import com.welrovan.theme.ThemeUtils
import com.welrovan.theme.store.MobclickThemeReceiver
import databinding.ThemeLatestViewItemBinding
import b6.WallpaperFeedItemViewBinding
import model.ThemeItem
import theme.shape.StoreTabFragment
import common.LocalWallpaperLoader

class DispatchClickListener(
    val target: Any,
    val kind: Int,
    val payload: Any,
    val extra: Any,
) : View.OnClickListener {
    /**
     * `target`, `payload` and `extra` must match the types each branch casts them to, otherwise
     * the click throws `ClassCastException`.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // ThemeLatestAdapter — like/unlike a theme.
                val adapter = target as ThemeLatestAdapter
                val ctx = adapter.context
                val item = payload as ThemeItem
                val binding = extra as ThemeLatestViewItemBinding
                // The direction comes from the stored liked flag, not item.liked.
                val pkg = ThemeUtils.isLiked(ctx, item.name)
                if (!pkg) {
                    // Like.
                    item.likeCount += 1
                    binding.likeCountText.text = item.likeCount.toString()
                    ThemeUtils.voteUp(ctx, item)
                    ThemeUtils.setLikeCount(ctx, item.likeCount, item.name)
                    binding.likeIcon.setImageResource(R.drawable.ic_favorite)
                    item.liked = true
                    MobclickThemeReceiver.onEvent(ctx, "theme_click_favorite")
                    ThemeUtils.setLiked(ctx, item.name, true)
                } else {
                    // Unlike.
                    ThemeUtils.voteDown(ctx, item)
                    item.likeCount -= 1
                    binding.likeCountText.text = item.likeCount.toString()
                    item.liked = false
                    binding.likeIcon.setImageResource(R.drawable.ic_favorite_border)
                    ThemeUtils.setLiked(ctx, item.name, false)
                }
                // The bubble animation plays on the heart for both like and unlike.
                binding.likeIcon.startAnimation(
                    AnimationUtils.loadAnimation(ctx, R.anim.bubble_animation),
                )
            }
            1 -> {
                // Wallpaper item — like/unlike the wallpaper.
                val item = target as WallpaperBeans
                val binding = payload as WallpaperFeedItemViewBinding
                val fragment = extra as StoreTabFragment
                // This branch decides on the bean's in-memory `liked` flag, unlike the theme
                // branch, which reads the stored flag.
                if (item.liked) {
                    binding.selectIcon.setImageResource(R.drawable.ic_favorite_border)
                    LocalWallpaperLoader.removeLiked(fragment.context, item)
                    LocalWallpaperLoader.setLiked(fragment.context, item.name, false)
                } else {
                    binding.selectIcon.setImageResource(R.drawable.ic_favorite)
                    LocalWallpaperLoader.addLiked(fragment.context, item)
                    LocalWallpaperLoader.setLiked(fragment.context, item.name, true)
                }
                // The flag is flipped only after the icon and the stored liked list and flag match
                // the new state.
                item.liked = !item.liked
            }
            2 -> {
                // FolderSuperConfig — apply a grid-layout config change.
                val cfg = target as FolderSuperConfigActivity.CfgItem
                // Only grid items are expected here. Any other `CfgItem` subtype fails this cast.
                val grid = cfg as FolderSuperConfigActivity.GridItem
                val activity = payload as FolderSuperConfigActivity
                activity.folderSuperLayout.updateGridLayout(grid.spanX, grid.spanY)
                val cfgAdapter = extra as FolderSuperConfigActivity.CfgAdapter
                // The whole list is refreshed rather than one row, so every config row rebinds
                // against the new span values.
                cfgAdapter.notifyDataSetChanged()
            }
            else -> {
                // BottomActionBar — toggle the tapped action and apply any queued sheet state.
                val bar = target as BottomActionBar
                val current = bar.selectedAction
                val sheet = bar.bottomSheetBehavior
                // Closes the currently open action first. `hasContent` is compared with `!=
                // false`, so a null answer counts as having content and still queues state 4.
                if (current != null &&
                    (bar.actionViews[current] as View).isSelected
                ) {
                    bar.setActionSelected(bar.selectedAction, false)
                    if (bar.hasContent(bar.selectedAction) != false) {
                        sheet.queueState(4)
                    }
                } else {
                    // A stale selection whose view is not selected is dropped without queuing any
                    // state.
                    bar.selectedAction = null
                }
                val selected = payload as BottomSheetItem
                // Tapping the action that was just deselected leaves it cleared, so a second tap
                // toggles it off. A different action becomes selected and queues state 3 after any
                // queued 4.
                if (selected === bar.selectedAction) {
                    bar.selectedAction = null
                } else {
                    bar.selectedAction = selected
                    bar.lastSelectedAction = selected
                    bar.setActionSelected(selected, true)
                    if (bar.hasContent(bar.selectedAction) != false) {
                        sheet.queueState(3)
                    }
                }
                val listener = extra as View.OnClickListener
                // The caller's listener runs after the selection fields are updated but before any
                // sheet state is applied.
                listener.onClick(view)
                val deque = sheet.stateQueue
                if (!deque.isEmpty()) {
                    // Applies only the head of the queue and marks it applied. Entries are not
                    // removed here.
                    sheet.setState(deque.getFirst() as Int)
                    sheet.queueApplied = true
                }
            }
        }
    }
}
