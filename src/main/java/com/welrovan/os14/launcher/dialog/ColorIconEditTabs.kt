package com.welrovan.os14.launcher.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welrovan.os14.launcher.IconCache
import com.welrovan.os14.launcher.R
import scheme.ColorSchemeSpec

/** The icon editor's tab pages: colour, shape and decoration. */
abstract class NestedBottomFragmentAdapter(open val fragment: ColorIconEditBottomDialogFragment) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3
}

/**
 * A tab page of the icon editor: its layout, and the holder that runs the page. The editor is the
 * page's parent fragment, so a page the fragment manager recreates finds it too.
 */
abstract class NestedBottomDialogHolder(private val layoutId: Int) : Fragment() {
    val dialog get() = requireParentFragment() as ColorIconEditBottomDialogFragment
    var holder: RecyclerView.ViewHolder? = null

    abstract fun createHolder(view: View): RecyclerView.ViewHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutId, container, false)
        holder = createHolder(view)
        return view
    }
}

/** The colour page: the colour modes and the colour picker. */
class ColorIconEditFragment :
    NestedBottomDialogHolder(R.layout.tab_color_content) {
    override fun createHolder(view: View) = ColorIconEditBottomDialogFragment.ColorViewHolder(dialog, view)
}

/** The shape page. */
class DashBoardBottomFragment :
    NestedBottomDialogHolder(R.layout.tab_shape_content) {
    override fun createHolder(view: View) = ColorIconEditBottomDialogFragment.ShapeViewHolder(dialog, view)
}

/** The decoration page. */
class FilterBottomFragment :
    NestedBottomDialogHolder(R.layout.tab_decoration_content) {
    override fun createHolder(view: View) = ColorIconEditBottomDialogFragment.DecorationViewHolder(dialog, view)
}

/** The corner page: the icon's outline, as the shape page offers it. */
class CornerBottomFragment :
    NestedBottomDialogHolder(R.layout.tab_shape_content) {
    override fun createHolder(view: View) = ColorIconEditBottomDialogFragment.ShapeViewHolder(dialog, view)
}

/**
 * The colour page's mode buttons: a check picks the colour mode that updateTheme builds, and shows
 * the colour picker (fading it in) for the one-colour mode or hides it (fading it out) for the
 * others.
 */
class RadioCheckListener(
    private val holder: ColorIconEditBottomDialogFragment.ColorViewHolder,
    private val fragment: ColorIconEditBottomDialogFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        fragment.colorIconCheckButtonId = when (checkedId) {
            R.id.default_icon -> R.id.radio_shape
            R.id.dark_icon -> R.id.radio_normal
            R.id.rainbow_icon -> R.id.radio_accented
            R.id.fresh_icon -> R.id.radio_grayscale
            R.id.unicolor_icon -> R.id.radio_color
            R.id.candy_icon -> R.id.radio_pure_color
            R.id.aurora_icon -> R.id.radio_rainbow
            R.id.monochrome_icon -> R.id.radio_monochrome
            R.id.morandi_icon -> R.id.radio_random
            R.id.macaron_icon -> R.id.radio_random_wallpaper
            R.id.pantone_icon -> R.id.radio_random_pantone
            R.id.colorful_icon -> R.id.radio_custom_1
            else -> 0
        }
        val show = checkedId == R.id.unicolor_icon
        if (show != fragment.showColorPick) {
            fragment.showColorPick = show
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener { ColorIconEditBottomDialogFragment.ColorViewHolder.updateColorPickAlpha(holder, show, it) }
            animator.addListener(ColorIconEditBottomDialogFragment.ColorViewHolder.ColorPickAnimatorListener(holder, show))
            animator.addListener(ColorViewHolderAnimeListener(holder, show))
            animator.duration = 200
            animator.start()
        }
        fragment.updateTheme()
    }
}

/** The colour options of the icon cache that the open icon editor recolours icons with. */
object IconDecorCacheManager {
    @JvmStatic
    var colorCache: IconCache? = null

    @JvmStatic
    fun getColorOptions(): ArrayList<ColorSchemeSpec>? = colorCache?.colorSchemes
}
