package com.welrovan.theme.store

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.clicks.ActionClickListener
import app.clicks.ClickDispatcher2
import app.listener.DelegatingHolder
import com.midelor.ToolbarActivity
import databinding.ThemeTabActivityBinding

/** The latest themes in a grid under its tab, with their sort order and the theme search. */
class ThemeTabActivity : ToolbarActivity() {
    lateinit var binding: ThemeTabActivityBinding
    @JvmField
    var latestView: ThemeLatestView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.theme_tab_activity)
        val latest = binding.latestView as ThemeLatestView
        latestView = latest
        latest.onCreate(savedInstanceState)
        latest.showGrid()
        binding.tabStrip.addTab(0, getString(R.string.theme), DelegatingHolder(this, 3))
        binding.sortButton.setOnClickListener(ActionClickListener(this, 3))
        binding.searchButton.setOnClickListener(ClickDispatcher2(this, 6))
    }

    override fun onResume() {
        super.onResume()
        latestView?.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        latestView?.clearData()
    }

    /** The screen has one tab, the latest themes' grid; selecting it shows the grid. */
    fun selectTab(@Suppress("UNUSED_PARAMETER") position: Int) {
        latestView?.showGrid()
    }
}
