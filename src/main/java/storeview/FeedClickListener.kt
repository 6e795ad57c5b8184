package storeview

import android.content.Context
import android.view.View
import com.bumptech.glide.e_2

/** The feed's search button: kind 0 opens the theme search. */
class FeedClickListener(val context: Context, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        e_2.C0(context, "theme")
    }
}
