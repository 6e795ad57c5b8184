package com.midelor

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.welrovan.os14.launcher.R

/**
 * Base of the store's screens: the toolbar of the content view (id toolbar), whose navigation
 * button goes back, and the status bar's height as top margin of the views that ask for it.
 */
open class ToolbarActivity : AppCompatActivity() {
    var mToolbar: Toolbar? = null
    private val topMarginViews = ArrayList<View>()

    fun getTopMarginViews(): MutableList<View> = topMarginViews

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // After onCreate, so that a subclass's override can use what its onCreate set up.
        mToolbar = findViewById(R.id.toolbar)
        mToolbar?.setNavigationOnClickListener { navigationOnClick() }
        setupWindowInsets(findViewById<View>(android.R.id.content)!!, false)
    }

    /** The status bar's height goes above each top-margin view; consumed insets go no deeper. */
    open fun setupWindowInsets(view: View, consumeInsets: Boolean) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            for (margined in topMarginViews) {
                val params = margined.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
                params.topMargin = top
                margined.layoutParams = params
            }
            if (consumeInsets) WindowInsetsCompat.CONSUMED else insets
        }
    }

    fun navigationOnClick() {
        onBackPressedDispatcher.onBackPressed()
    }
}
