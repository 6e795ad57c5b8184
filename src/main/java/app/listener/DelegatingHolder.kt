package app.listener

import android.app.AlarmManager
import android.content.Context
import android.content.res.Resources
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callback.ViewParentCallback
import app.drawable.ThemedResourceWrapper
import app.events.ViewEventListener
import app.handlers.ClockSyncTask
import app.handlers.RippleCompleteListener
import app.iconedit.ThemeScreenHolder
import app.launcher.LauncherHost
import app.launcher.LauncherState
import app.loading.LoadCallback
import app.options.ResourceOptions
import app.picker.WallpaperGridFragment
import app.pool.PoolEntry
import app.request.ConfigBuilder
import app.resource.ResourceTransform
import app.state.WallpaperRequest
import app.transcode.StateListener
import app.wallpaper.WallpaperLoadedRunnable
import app.wallpaper.WallpaperLoaderTask
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.billingclient.api.q
import com.android.wallpaper.model.WallpaperInfo
import com.android.wallpaper.module.b0_2
import com.bumptech.glide.manager.w_2
import com.facebook.ads.internal.api.AdComponentViewParentApi
import com.facebook.ads.internal.api.AdNativeComponentView
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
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
    com.bumptech.glide.b_2, com.bumptech.glide.manager.o_2, AdComponentViewParentApi, ViewEventListener,
    ViewParentCallback, ItemClickListener, StateListener {
    /**
     * The argument is stored after the init block runs, so a passed object replaces the deque or
     * map that kinds 15 and 17 would otherwise start with.
     */
    constructor(obj: Any?, kind: Int) : this(kind) {
        this.target = obj
    }

    /**
     * Each method casts this to the type its role expects; a holder built for another kind fails
     * here with ClassCastException.
     */
    var target: Any? = null

    /**
     * Only kinds 15 and 17 get a default container; every other kind keeps null until a
     * constructor or setter assigns one.
     */
    init {
        when (kind) {
            15 -> this.target = ArrayDeque<PoolEntry>()
            17 -> this.target = HashMap<Any, Any>()
        }
    }

    /**
     * Kind 7 holds the alarm service, which may be null if the context does not provide it.
     */
    constructor(context: Context) : this(7) {
        target = context.getSystemService("alarm") as AlarmManager?
    }

    /**
     * Pool use (kind 15): hands back a recycled entry, or a new one when the pool is empty. It
     * locks the same deque as recycle, so both may run on different threads.
     */
    fun obtain(): PoolEntry {
        val poolTarget = target as ArrayDeque<PoolEntry>
        synchronized(poolTarget) {
            val obtained = poolTarget.poll()
            return obtained ?: PoolEntry()
        }
    }

    // The view callbacks below go to the superclass implementations of the wrapped view.
    override fun addView(child: View?) {
        AdNativeComponentView.`access$901`(target as AdNativeComponentView, child)
    }

    override fun addView(child: View?, width: Int) {
        AdNativeComponentView.`access$1001`(target as AdNativeComponentView, child, width)
    }

    override fun addView(child: View?, width: Int, value: Int) {
        AdNativeComponentView.`access$1201`(target as AdNativeComponentView, child, width, value)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        AdNativeComponentView.`access$801`(target as AdNativeComponentView, child, index, params)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        AdNativeComponentView.`access$1101`(target as AdNativeComponentView, child, params)
    }

    override fun onCancel() {
    }

    /**
     * The response string is not passed on; a ClockSyncTask built from this holder is run on the
     * activity's UI thread.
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

    override fun bringChildToFront(child: View?) {
        AdNativeComponentView.`access$501`(target as AdNativeComponentView, child)
    }

    override fun build(): ConfigBuilder? {
        // A null target gives a new ConfigBuilder on every call; nothing is cached.
        return target as ConfigBuilder? ?: ConfigBuilder()
    }

    override fun transform(resource: ResourceTransform?, options: ResourceOptions?): ResourceTransform? {
        if (resource == null) {
            return null
        }
        return ThemedResourceWrapper(target as Resources, resource)
    }

    override fun onChanged() {
        val themeScreenHolder = target as ThemeScreenHolder
        // Posting defers the work to the container's message queue, so it runs after the current
        // callback returns.
        themeScreenHolder.container.post(androidx.activity.a_2(
            themeScreenHolder,
            22
        ))
    }

    // Returns an entry to the pool, which keeps at most 10 of them.
    fun recycle(entry: PoolEntry?) {
        val resumeRunnable = target as ArrayDeque<PoolEntry>
        synchronized(resumeRunnable) {
            // With 10 entries held, further entries are dropped. ArrayDeque refuses null, so a
            // null entry throws NullPointerException when there is room.
            if (resumeRunnable.size < 10) {
                resumeRunnable.offer(entry)
            }
        }
    }

    /**
     * Both lists are cleared before refilling, so a repeat call replaces them;
     * SearchActivity.allItems is only appended to and grows on each call.
     */
    override fun onCategoriesLoaded(list: ArrayList<Any>?, list2: ArrayList<Any>?) {
        val liveWallpaperFragment =
            target as LiveWallpaperFragment
        liveWallpaperFragment.wallpapers.clear()
        val privacyPolicy = liveWallpaperFragment.categories
        privacyPolicy.clear()
        val arrayList = liveWallpaperFragment.wallpapers
        // A null list throws here, after the wallpaper list has already been cleared.
        arrayList.addAll(list!!)
        SearchActivity.allItems.addAll(arrayList)
        privacyPolicy.addAll(list2!!)
        // A detached fragment stops here with its lists filled but saved state and adapter not
        // updated.
        val context = liveWallpaperFragment.context ?: return
        LiveWallpaperFragment.updateSavedState(liveWallpaperFragment, arrayList, LiveWallpaperActivity.getSavedItems(context))
        val liveEffectAdapter = liveWallpaperFragment.categoryView
        liveEffectAdapter!!.setItems(arrayList, privacyPolicy)
    }

    /**
     * Appends to the existing list without clearing it. A null argument throws at the loop, after
     * isLoaded is set and the progress bar hidden.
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
        // An empty result closes the hosting activity, after the adapter has been refreshed.
        if (wallpapers.isEmpty()) {
            val activity = wallpaperGridFragment.activity
            activity?.finish()
        }
    }

    /**
     * All products must share one type, ignoring "play_pass_subs": types {A, play_pass_subs} pass,
     * {A, B} throw. An empty list also throws.
     */
    fun setProducts(list: ArrayList<q>) {
        if (list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val treeSet: MutableSet<Any?> = HashSet<Any?>()
        for (productDetails in list) {
            if ("play_pass_subs" != productDetails.b) {
                treeSet.add(productDetails.b)
            }
        }
        if (treeSet.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        target = zzai.zzj(list)
    }

    /**
     * Same steps and edge cases as onCategoriesLoaded.
     */
    override fun onCategoriesUpdated(list: ArrayList<Any>?, list2: ArrayList<Any>?) {
        val liveWallpaperFragment2 =
            target as LiveWallpaperFragment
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
     * Kind 6 handles the billing dialog result; every other kind expects a List and a Launcher
     * target.
     */
    override fun onActivityResult(obj: Any?) {
        when (kind) {
            6 -> {
                val result = obj as ActivityResult
                val billingActivity = target as ProxyBillingActivityV2
                val intent = result.data
                val responseCode: Int = zzb.zze(
                    intent,
                    "ProxyBillingActivityV2"
                ).a
                // The receiver gets the response code and extras on every outcome, before the
                // activity finishes.
                val resultReceiver: ResultReceiver? = billingActivity.c
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, intent?.extras)
                }
                // -1 is Activity.RESULT_OK; the outcome is logged when either the result code
                // differs from it or the response code is nonzero.
                if (result.resultCode != -1 || responseCode != 0) {
                    zzb.zzk(
                        "ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + result.resultCode + " and billing's responseCode: " + responseCode
                    )
                }
                // The proxy activity finishes whatever the outcome.
                billingActivity.finish()
                return
            }
        }
        val list = obj as List<*>
        val launcher =
            (target as LauncherHost) as Launcher
        val state = LauncherHost.stateMap.get(launcher) as LauncherState?
    }

    override fun onAttachedToWindow() {
        AdNativeComponentView.`access$301`(target as AdNativeComponentView)
    }

    override fun onComplete(rippleView: RippleView?) {
        when (kind) {
            // If the current tabView is not in tabViews, indexOf gives -1 and that is what
            // selectTab receives.
            1 -> {
                val mineTabActivity =
                    target as MineTabActivity
                mineTabActivity.selectTab(mineTabActivity.tabViews.indexOf(mineTabActivity.tabView))
            }
            // Any kind other than 1 and 3 assumes a WallpaperTabActivity target.
            3 -> (target as ThemeTabActivity).selectTab(0)
            else -> (target as WallpaperTabActivity).selectTab(0)
        }
    }

    override fun onDetachedFromWindow() {
        AdNativeComponentView.`access$401`(target as AdNativeComponentView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AdNativeComponentView.`access$101`(target as AdNativeComponentView, widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSuccess() {
        val wallpaperLoaderTask =
            target as WallpaperLoaderTask
        // Without a callback nothing is posted; the enabled flag is read now and carried into the
        // posted runnable.
        if (wallpaperLoaderTask.callback != null) {
            val enabled =
                (b0_2.f().d(
                    wallpaperLoaderTask.view.getContext()
                ) as WallpaperRequest).isEnabled()
            wallpaperLoaderTask.view.post(WallpaperLoadedRunnable(this, enabled))
        }
    }

    override fun onVisibilityChanged(view: View?, visibility: Int) {
        AdNativeComponentView.`access$701`(target as AdNativeComponentView, view, visibility)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        AdNativeComponentView.`access$601`(target as AdNativeComponentView, hasWindowFocus)
    }

    override fun setLayoutParams(layoutParams: ViewGroup.LayoutParams?) {
        AdNativeComponentView.`access$001`(target as AdNativeComponentView, layoutParams)
    }

    override fun setMeasuredDimension(measuredWidth: Int, measuredHeight: Int) {
        AdNativeComponentView.`access$201`(target as AdNativeComponentView, measuredWidth, measuredHeight)
    }

    override fun toString(): String {
        return when (kind) {
            // Kinds 9 and 10 append the wrapped fragment; a null target prints as "null".
            9 -> super.toString() + "{fragment=" + (target as com.bumptech.glide.manager.l_2?) + "}"
            10 -> super.toString() + "{fragment=" + (target as w_2?) + "}"
            else -> super.toString()
        }
    }
}
