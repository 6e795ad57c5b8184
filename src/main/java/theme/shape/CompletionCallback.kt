package theme.shape

/** When the picker's icons are drawn again, kind 0 shows them. */
class CompletionCallback(val fragment: ShapePickerFragment, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        fragment.binding.iconList.post { fragment.adapter.notifyDataSetChanged() }
    }
}
