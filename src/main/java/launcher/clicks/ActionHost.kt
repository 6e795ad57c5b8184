package launcher.clicks

import actions.ActionItem

/** A view of action entries that reports the picked one to its listener. */
interface ActionHost {
    val listener: OnActionListener

    fun interface OnActionListener {
        fun onAction(item: ActionItem)
    }
}
