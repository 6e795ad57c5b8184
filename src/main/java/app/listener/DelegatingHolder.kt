/*
 * Implements many unrelated callback interfaces in one class, and the kind given at construction
 * decides which role an instance plays. The target field holds the object that role works on: a
 * pool deque, a map, an alarm service, an activity, a fragment, a task, Glide options or
 * Resources. Most callbacks cast target to the type their role needs, so calling a method meant
 * for another role throws ClassCastException. Kinds 15 and 17 create their own target in init. The
 * other constructors supply it. obtain and recycle share the deque and lock on it.
 */
package app.listener

import android.app.AlarmManager
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import callbacks.ApplyCallback
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.request.RequestOptions
import app.events.ViewEventListener
import app.handlers.ClockSyncTask
import app.handlers.RippleCompleteListener
import app.iconedit.ThemeScreenHolder
import app.launcher.LauncherHost
import app.launcher.LauncherState
import loading.LoadCallback
import picker.WallpaperGridFragment
import app.pool.PoolEntry
import w.WallpaperRequest
import app.wallpaper.WallpaperLoadedRunnable
import app.wallpaper.WallpaperLoaderTask
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.wallpaper.model.WallpaperInfo
import com.android.wallpaper.module.b0_2
import com.welrovan.os14.launcher.Launcher
import com.welrovan.theme.store.LiveWallpaperActivity
import com.welrovan.theme.store.MineTabActivity
import com.welrovan.theme.store.RippleView
import com.welrovan.theme.store.ThemeApplyActivity
import com.welrovan.theme.store.ThemeTabActivity
import com.welrovan.theme.store.WallpaperTabActivity
import com.liveeffectlib.search.SearchActivity
import launcher.theme.ItemClickListener
import theme.shape.LiveWallpaperFragment
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * Shared callback object: [kind] selects the role it plays, [target] holds the object that role works on.
 */
class DelegatingHolder(val kind: Int) : RippleCompleteListener, LoadCallback, ActivityResultCallback<Any?>,
    Glide.RequestOptionsFactory, ViewEventListener,
    ApplyCallback, ItemClickListener, ResourceTranscoder<Bitmap, BitmapDrawable> {
    /**
     * The primary constructor, including init, runs before this body, so an explicit obj replaces
     * the deque or map that init created for kinds 15 and 17.
     */
    constructor(obj: Any?, kind: Int) : this(kind) {
        this.target = obj
    }

    @JvmField
    var target: Any? = null

    /** The same object for the callers that read it through a getter. */
    fun getTarget(): Any? = target

    /**
     * This block runs after target's null initializer, so the deque for kind 15 and the map for
     * kind 17 are not overwritten by it.
     */
    init {
        when (kind) {
            15 -> this.target = ArrayDeque<PoolEntry>()
            17 -> this.target = HashMap<Any, Any>()
        }
    }

    /**
     * Kind 7 holds the AlarmManager. The cast is nullable, so a missing service leaves target
     * null.
     */
    constructor(context: Context) : this(7) {
        target = context.getSystemService("alarm") as AlarmManager?
    }

    /**
     * Polls the head of the shared deque under its lock and returns a new PoolEntry when the pool
     * is empty, so the result is never null.
     */
    fun obtain(): PoolEntry {
        val poolTarget = target as ArrayDeque<PoolEntry>
        synchronized(poolTarget) {
            val obtained = poolTarget.poll()
            return obtained ?: PoolEntry()
        }
    }

    override fun onCancel() {
    }

    /**
     * The response string is not used. A ClockSyncTask wrapping this holder runs on the
     * ThemeApplyActivity's UI thread.
     */
    override fun back(resp: String?) {
        val ash = ClockSyncTask(
            this,
            0
        )

        var activity: ThemeApplyActivity

        activity = target as ThemeApplyActivity
        activity.runOnUiThread(ash)
    }

    override fun build(): RequestOptions {
        // A null target gives new RequestOptions on every call; nothing is cached.
        return target as RequestOptions? ?: RequestOptions()
    }

    /**
     * The options are ignored. The bitmap is wrapped lazily with the Resources held in target.
     */
    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<BitmapDrawable>? {
        return LazyBitmapDrawableResource.obtain(target as Resources, resource)
    }

    /**
     * Posting to the container defers the work to a later pass of the UI message loop instead of
     * running it inside this callback.
     */
    override fun onChanged() {
        val themeScreenHolder = target as ThemeScreenHolder
        themeScreenHolder.container.post(androidx.activity.a_2(
            themeScreenHolder,
            22
        ))
    }

    // Returns an entry to the pool, which keeps at most 10 of them.
    fun recycle(entry: PoolEntry?) {
        // Uses the same lock as obtain. When the deque already holds 10 entries, the returned
        // entry is simply dropped. The entry must be non-null, since ArrayDeque rejects null
        // elements.
        val resumeRunnable = target as ArrayDeque<PoolEntry>
        synchronized(resumeRunnable) {
            if (resumeRunnable.size < 10) {
                resumeRunnable.offer(entry)
            }
        }
    }

    /**
     * Both lists are cleared before refilling, so a repeat call replaces them, and their previous
     * entries in SearchActivity.allItems too.
     */
    override fun onCategoriesLoaded(list: ArrayList<Any>?, list2: ArrayList<Any>?) {
        val liveWallpaperFragment =
            target as LiveWallpaperFragment
        // The old wallpapers must be removed from the shared search list before they are cleared
        // here, or they would stay in it as stale entries.
        SearchActivity.allItems.removeAll(liveWallpaperFragment.wallpapers)
        liveWallpaperFragment.wallpapers.clear()
        val privacyPolicy = liveWallpaperFragment.categories
        privacyPolicy.clear()
        val arrayList = liveWallpaperFragment.wallpapers
        // Both arguments must be non-null. Otherwise !! throws after the old data has already been
        // cleared.
        arrayList.addAll(list!!)
        SearchActivity.allItems.addAll(arrayList)
        privacyPolicy.addAll(list2!!)
        // When the fragment has no context, the lists are already replaced, but the saved state
        // and the adapter are not updated.
        val context = liveWallpaperFragment.context ?: return
        LiveWallpaperFragment.updateSavedState(liveWallpaperFragment, arrayList, LiveWallpaperActivity.getSavedItems(context))
        val liveEffectAdapter = liveWallpaperFragment.categoryView
        // categoryView must be set whenever a context exists, or !! throws.
        liveEffectAdapter!!.setItems(arrayList, privacyPolicy)
    }

    /**
     * Appends to the existing list rather than replacing it. A null argument throws only after
     * isLoaded is set and the progress bar is hidden.
     */
    fun loadWallpapers(wallpapers: ArrayList<WallpaperInfo>?) {
        val wallpaperGridFragment =
            target as WallpaperGridFragment
        wallpaperGridFragment.isLoaded = true
        val loadingProgressBar = wallpaperGridFragment.progressBar
        if (loadingProgressBar != null) {
            loadingProgressBar.hide()
        }
        for (wallpaper in wallpapers!!) {
            wallpaperGridFragment.wallpaperList.add(wallpaper)
        }
        wallpaperGridFragment.refreshState()
        val gridAdapter = wallpaperGridFragment.adapter
        if (gridAdapter != null) {
            gridAdapter.notifyDataSetChanged()
        }
        // An empty result finishes the host activity, after the adapter has already been
        // refreshed.
        if (wallpapers.isEmpty()) {
            val activity = wallpaperGridFragment.activity
            activity?.finish()
        }
    }

    /**
     * Checks the list and stores it in target. An empty list throws. Distinct zzb() values other
     * than "play_pass_subs" are collected, and more than one distinct value throws. For example,
     * two products with different values fail, while one value plus "play_pass_subs" passes.
     */
    fun setProducts(list: ArrayList<QueryProductDetailsParams.Product>) {
        if (list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val treeSet: MutableSet<Any?> = HashSet<Any?>()
        for (productDetails in list) {
            if ("play_pass_subs" != productDetails.zzb()) {
                treeSet.add(productDetails.zzb())
            }
        }
        if (treeSet.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // The list is copied before being wrapped, so later changes to the caller's list do not
        // reach target.
        target = java.util.Collections.unmodifiableList(ArrayList(list))
    }

    /**
     * Does the same steps as onCategoriesLoaded, with the same order and the same null rules.
     */
    override fun onCategoriesUpdated(list: ArrayList<Any>?, list2: ArrayList<Any>?) {
        val liveWallpaperFragment2 =
            target as LiveWallpaperFragment
        SearchActivity.allItems.removeAll(liveWallpaperFragment2.wallpapers)
        liveWallpaperFragment2.wallpapers.clear()
        val privacyPolicy2 = liveWallpaperFragment2.categories
        privacyPolicy2.clear()
        val arrayList2 = liveWallpaperFragment2.wallpapers
        arrayList2.addAll(list!!)
        SearchActivity.allItems.addAll(arrayList2)
        privacyPolicy2.addAll(list2!!)
        val context2 = liveWallpaperFragment2.context ?: return
        LiveWallpaperFragment.updateSavedState(
            liveWallpaperFragment2,
            arrayList2,
            LiveWallpaperActivity.getSavedItems(context2)
        )
        val liveEffectAdapter2 = liveWallpaperFragment2.categoryView
        liveEffectAdapter2!!.setItems(arrayList2, privacyPolicy2)
    }

    override fun onError() {
    }

    /**
     * Expects a List and a Launcher target.
     */
    override fun onActivityResult(obj: Any?) {
        val list = obj as List<*>
        // The target must be both a LauncherHost and a Launcher, or one of the casts throws.
        val launcher =
            (target as LauncherHost) as Launcher
        val state = LauncherHost.stateMap.get(launcher) as LauncherState?
    }

    /**
     * Kind 1 selects the mine tab's current tab by its position, and indexOf gives -1 if that tab
     * is not in tabViews. Kind 3 selects the first theme tab. Every other kind treats target as a
     * WallpaperTabActivity.
     */
    override fun onComplete(rippleView: RippleView?) {
        when (kind) {
            1 -> {
                val mineTabActivity =
                    target as MineTabActivity
                mineTabActivity.selectTab(mineTabActivity.tabViews.indexOf(mineTabActivity.tabView))
            }
            3 -> (target as ThemeTabActivity).selectTab(0)
            else -> (target as WallpaperTabActivity).selectTab(0)
        }
    }

    override fun onSuccess() {
        val wallpaperLoaderTask =
            target as WallpaperLoaderTask
        // Without a callback nothing is posted. Otherwise the flag comes from the WallpaperRequest
        // that b0_2.f().d returns for the view's context.
        if (wallpaperLoaderTask.callback != null) {
            val enabled =
                (b0_2.f().d(
                    wallpaperLoaderTask.view.getContext()
                ) as WallpaperRequest).isEnabled()
            wallpaperLoaderTask.view.post(WallpaperLoadedRunnable(this, enabled))
        }
    }

    /**
     * Only kinds 9 and 10 append target as the fragment.
     */
    override fun toString(): String {
        return when (kind) {
            9, 10 -> super.toString() + "{fragment=" + target + "}"
            else -> super.toString()
        }
    }
}
