/*
 * Shows one ThemeItem passed in the "theme_data" extra. The screen has a horizontally snapping
 * preview list, the theme's size, like count and favourite state, a detail list filled in the
 * background, and a download button. The detail data is loaded by a coroutine launched in
 * GlobalScope on the IO dispatcher. Because that scope is not tied to the activity, the job and
 * its completion handle are kept so onDestroy can detach the handler and cancel the work.
 * isThemeDownloaded chooses the button's starting label, and downloadTheme starts the download
 * only when a network is available.
 */
package com.welrovan.theme.store

import android.os.AsyncTask
import android.os.Bundle
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.handlers.ActionClickListener3
import app.handlers.LaunchHandler
import app.handlers.LoadDataCoroutine
import app.handlers.ThemeAdapter2
import app.handlers.ThemeDetailAdapter
import app.handlers.ThemeDownloadTask2
import app.listeners.ClickDispatcher
import databinding.ThemeDetailLayoutBinding
import com.welrovan.theme.store.view.ThemeDetailHeaderBehavior
import com.midelor.ToolbarActivity
import model.ThemeItem
import common.DisplayUtils
import java.io.File
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ThemeDetailActivity : ToolbarActivity() {

    companion object {
        const val defaultState = 0
    }

    lateinit var binding: ThemeDetailLayoutBinding

    lateinit var dataBean: ThemeItem
    val items = ArrayList<ThemeItem>()

    var headerHeight = 0

    private var loadJob: Job? = null
    private var loadHandle: DisposableHandle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dimension is in pixels and toInt() drops any fraction.
        headerHeight = this.resources.getDimension(R.dimen.theme_detail_header_height).toInt()
        intent.getBooleanExtra("back_to_store", false)
        // The caller must supply a ThemeItem under this key; a missing extra makes the cast throw.
        dataBean = intent.getSerializableExtra("theme_data") as ThemeItem

        binding = DataBindingUtil.setContentView(this, R.layout.theme_detail_layout)
        val adapter = ThemeAdapter2(this, this)
        binding.previewList.adapter = adapter
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.previewList.layoutManager = mLayoutManager
        // Copies the current size and margins into CoordinatorLayout params so a behavior can be
        // attached. The behavior only acts when the list sits directly in a CoordinatorLayout.
        val layoutParams = CoordinatorLayout.LayoutParams(binding.previewList.layoutParams)
        layoutParams.behavior = ThemeDetailHeaderBehavior(this, null)
        binding.previewList.layoutParams = layoutParams
        // Each fling settles on exactly one preview page.
        PagerSnapHelper().attachToRecyclerView(binding.previewList)
        binding.previewList.addItemDecoration(adapter.itemDecoration)
        binding.titleText.text = dataBean.name

        // The size is shown with an "M" suffix, so 12 becomes "12M".
        binding.sizeText.text = "${dataBean.size}M"
        binding.countText.text = dataBean.likeCount.toString()
        binding.favoriteButton.setImageResource(if (dataBean.liked) R.drawable.ic_collection_selectd else R.drawable.ic_collection_unselectd)

        binding.favoriteButton.setOnClickListener(ActionClickListener3(this, 0))

        val detailAdapter = ThemeDetailAdapter(this, this)
        binding.detailList.adapter = detailAdapter

        binding.detailList.addItemDecoration(detailAdapter.itemDecoration)
        binding.detailList.layoutManager = detailAdapter.layoutManager

        val job = GlobalScope.launch(Dispatchers.IO, block = LoadDataCoroutine(this, null))
        loadJob = job
        // The completion handler also runs if the job is cancelled; the handle lets onDestroy
        // detach it first.
        loadHandle = job.invokeOnCompletion(LaunchHandler(detailAdapter, 0))

        resources.apply {
            // The three header parts are added to the list's top padding so the first preview
            // starts below them: 100 + 80 + 60 px adds 240 px.
            val headerTitleHeight = getDimensionPixelOffset(R.dimen.theme_detail_header_title_height) +
                    getDimensionPixelOffset(R.dimen.theme_detail_header_tabs_height) +
                    getDimensionPixelOffset(R.dimen.theme_detail_header_down_height)
            binding.previewList.setPadding(
                    binding.previewList.paddingLeft,
                    binding.previewList.paddingTop + headerTitleHeight,
                    binding.previewList.paddingRight,
                    binding.previewList.paddingBottom
            )
        }
        // currentText changes only for a theme already on disk. finishedText is always set, so the
        // button ends on the same label after a download.
        if (isThemeDownloaded()) {
            binding.downloadButton.currentText = resources.getString(R.string.download_apply)
            binding.downloadButton.invalidate()
        }
        binding.downloadButton.finishedText = resources.getString(R.string.download_apply)
        binding.downloadButton.invalidate()
        binding.downloadButton.setOnClickListener(ClickDispatcher(this, 2))
    }

    override fun onDestroy() {
        // Disposing before cancelling keeps the cancellation from running LaunchHandler against
        // the adapter of a destroyed screen.
        loadHandle?.dispose()
        loadJob?.cancel()
        super.onDestroy()
    }

    /**
     * Decides whether the download button starts with the apply label.
     */
    fun isThemeDownloaded(): Boolean {
        // The path is dir and name joined with no separator, so dir must end with one.
        return File(dataBean.dir + dataBean.name).exists()
    }

    fun downloadTheme() {
        // Without a network only a toast is shown and no task is started.
        if (!DisplayUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.unavailable_not_connect_to_network, Toast.LENGTH_LONG).show()
            return
        }
        val zipUrl = dataBean.zipUrl
        val localPath = dataBean.dir
        // The thread pool executor lets this task run alongside other AsyncTasks instead of
        // queuing behind them on the default serial executor.
        ThemeDownloadTask2(this, zipUrl, localPath, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }
}
