package com.lib.request

import android.graphics.drawable.Drawable
import android.view.View

import androidx.profileinstaller.e_2

import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target for any View. The ready drawable is applied by a runnable posted to the view. Load
 * failures leave the view unchanged.
 */
class LocalPreviewTarget(private val view: View) :
    ViewTarget<View, Drawable>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.post(e_2(23, view, resource))
    }
}
