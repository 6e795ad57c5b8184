/*
 * Adapts one object to many unrelated callback and factory interfaces. Each instance stores a kind
 * code and a delegate, and each callback casts the delegate to the one type it serves and forwards
 * to it, updating activities, fragments, panels and helpers. The constructor that runs decides
 * both values, and onError, onSuccess and applyOptions branch on kind to choose between two
 * delegate types. Invoking a callback on an instance built for another delegate type fails with
 * ClassCastException at the cast. shared() lazily builds one process-wide instance, tryAcquire and
 * release lock on the controller itself, and updateDigest locks on its buffer delegate.
 */
package app.controller;

import android.animation.ObjectAnimator;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.SavedStateHandle;

import anim.FadeOutListener;
import app.billing.BillingManager;
import j.ViewParentCallback;
import launcher.clicks.ClockFaceOptionList;
import colors.LauncherColorItem;
import compat.PendingIntents;
import effects.EffectListener;
import events.ViewEventListener;
import app.grid.OptionPredicate;
import app.grid.SelectedOptionViewModel;
import gridscreen.GridFragment;
import gridscreen.OptionMatcher;
import gridscreen.OptionSelectedListener;
import app.guide.animation.ActionRunnable;
import images.ImageListener;
import inject.Provider;
import app.listener.ListenerHub;
import listener.LoadCallback;
import livewallpaper.WallpaperLoadListener;
import logging.ThemeLogger;
import picker.WallpaperGridFragment;
import pipeline.PipelineStep;
import platform.WindowUtils;
import preview.PreviewPanel;
import preview.ResultRunnable;
import processing.Processor;
import render.RenderThread;
import w.WallpaperRequest;
import requests.Request;
import requests.RequestFactory;
import shape.ShapeSettings;
import wallpaper.picker.source.LiveWallpaperSource;
import wallpaper.picker.source.MultiWallpaperSource;
import wallpaper.picker.source.SourceSelectionListener;
import wallpaper.picker.source.WallpaperSource;
import stats.StatsHelper;
import store.StateHolder;
import okhttp3.Call;
import okhttp3.EventListener;
import app.tasks.TaskRunnable;
import util.RGBLightController;
import util.ThreadChecker;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorSectionState;
import com.android.customization.model.color.ThemeColorOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.grid.GridOption;
import com.android.wallpaper.module.b0_2;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.bumptech.glide.j_2;
import com.bumptech.glide.load.data.g_2;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.gallery.imageselector.VideoSelectorActivity;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.midelor.freestyle.FreeStyleSelectStyleActivity;
import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.liveeffectlib.PictureEffectSettingActivity;
import com.liveeffectlib.picmotion.PicMotionActivity;
import com.liveeffectlib.search.SearchActivity;

import java.util.Objects;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class SharedController implements EventListener.Factory, ViewEventListener, ViewParentCallback, g_2, RGBLightController,
        AdComponentViewParentApi, PurchasesResponseListener, EffectListener, ImageListener, Provider, SourceSelectionListener,
        WallpaperLoadListener, RequestFactory {

    /**
     * Written only by shared(). It is volatile so that a thread seeing it non-null also sees the
     * fully constructed instance, which the unlocked first check in shared() relies on.
     */
    public static volatile SharedController sharedInstance;
    /**
     * Selects behaviour in methods that serve two delegate types: 7 makes applyOptions and onError
     * act for the color section, and 18 makes onSuccess act for the preview panel.
     */
    public final int kind;
    /**
     * Untyped target whose runtime type is set by the constructor and must match the cast in every
     * callback invoked on this instance.
     */
    public Object delegate;

    /**
     * The argument is used only as a count: for example, 4 gives a deque holding 4 new j_2
     * objects, while the stored kind is always 8.
     */
    public SharedController(int kind) {
        this.kind = 8;
        char[] cArr = ThreadChecker.CHAR_TABLE;
        this.delegate = new ArrayDeque(kind);
        for (int i = 0; i < kind; i++) {
            ((ArrayDeque) this.delegate).offer(new j_2());
        }
    }

    /**
     * Stores the hub's target, which must be a String or the cast throws ClassCastException.
     */
    public SharedController(ListenerHub hub) {
        this.kind = 6;
        this.delegate = (String) hub.target;
    }

    /**
     * Wraps the stream in a StatsHelper and calls mark(5242880) on it before any read. d() later
     * calls reset() on this same helper, and c() releases it.
     */
    public SharedController(InputStream inputStream, LauncherColorItem colorItem) {
        this.kind = 9;
        StatsHelper statsHelper = new StatsHelper(inputStream, colorItem);
        this.delegate = statsHelper;
        statsHelper.mark(5242880);
    }

    /**
     * General form: delegate and kind are stored exactly as given, with no check that they agree.
     */
    public SharedController(Object delegate2, int kind2) {
        this.kind = kind2;
        this.delegate = delegate2;
    }

    /**
     * The byte only distinguishes this overload, and kind picks the delegate. For example, 19
     * gives the eight-byte buffer that updateDigest writes a long into, and any unlisted kind,
     * including the 0 passed by shared(), gives an empty SparseArray.
     */
    public SharedController(int kind, byte b) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.delegate = null;
                return;
            case 17:
                this.delegate = new StateHolder();
                return;
            case 19:
                this.delegate = ByteBuffer.allocate(8);
                return;
            case 23: {
                LinkedList linkedList = new LinkedList();
                this.delegate = linkedList;
                // Kind 23 starts its list with one step, wrapping a new Processor, at index 0.
                linkedList.add(0, new PipelineStep(new Processor()));
                return;
            }
            default:
                this.delegate = new SparseArray();
                return;
        }
    }

    private final void noop() {
    }

    private final void idle() {
    }

    /**
     * Double-checked locking: the unlocked check skips the monitor once the instance exists, and
     * the second check inside the lock stops two racing threads from each creating one.
     */
    public static SharedController shared() {
        if (sharedInstance == null) {
            synchronized (SharedController.class) {
                if (sharedInstance == null) {
                    sharedInstance = new SharedController(0, (byte) 0);
                }
            }
        }
        return sharedInstance;
    }

    @Override
    public void addView(View child) {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    @Override
    public void addView(View child, int index) {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    @Override
    public void addView(View child, int index, int width) {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams p) {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams p) {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    @Override
    public void onStart() {
        int currentKind = kind;
    }

    /**
     * Every call receives the same delegate listener, so any per-call state must be kept inside
     * that listener.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) delegate;
    }

    @Override
    public Request newRequest(int requestCode, boolean flag) {
        // Asks the delegate factory for a request with the same arguments, then returns it wrapped
        // together with this controller, with false as the last argument.
        Request request = ((RequestFactory) this.delegate).newRequest(requestCode, flag);
        return new com.android.billingclient.api.c_2(this, request, false);
    }

    /**
     * Updates are skipped for a destroyed activity, but only where WindowUtils.supportsIsDestroyed
     * holds. The activity's lists are cleared and refilled, and their previous entries in
     * SearchActivity.allItems are replaced.
     */
    @Override
    public void onLoadFinished(ArrayList list, ArrayList arrayList2) {
        boolean z = WindowUtils.supportsIsDestroyed;
        LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) this.delegate;
        if (!z || !liveWallpaperActivity.isDestroyed()) {
            // removeAll must run before clear because it removes the old wallpapers from the
            // global search list by value. After clear there would be nothing to remove, and stale
            // entries would stay searchable.
            SearchActivity.allItems.removeAll(liveWallpaperActivity.wallpapers);
            liveWallpaperActivity.wallpapers.clear();
            liveWallpaperActivity.sections.clear();
            liveWallpaperActivity.wallpapers.addAll(list);
            SearchActivity.allItems.addAll(liveWallpaperActivity.wallpapers);
            liveWallpaperActivity.sections.addAll(arrayList2);
            LiveWallpaperActivity.applyFilter(liveWallpaperActivity, liveWallpaperActivity.wallpapers, LiveWallpaperActivity.getFilter(liveWallpaperActivity));
            liveWallpaperActivity.sectionView.setData(liveWallpaperActivity.wallpapers, liveWallpaperActivity.sections);
        }
    }

    @Override
    public void bringChildToFront(View child) {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    /**
     * Opens the notification's content intent, hides the notification center and removes the
     * notification from the status bar. Any Throwable is printed and ends the method instead of
     * propagating.
     */
    public void cancelStatusNotification(StatusBarNotification statusBarNotification) {
        boolean atLeastKitKat;
        try {
            // If reading the version flag throws, nothing is sent, hidden or cancelled.
            atLeastKitKat = Utilities.ATLEAST_KITKAT;
        } catch (Throwable th) {
            th.printStackTrace();
            return;
        }
        NotificationCenterView notificationCenterView = (NotificationCenterView) this.delegate;
        try {
            // A notification without a content intent is still dismissed below; only the launch is
            // skipped.
            if (atLeastKitKat && statusBarNotification.getNotification().contentIntent != null) {
                ActivityOptions options = androidx.privacysandbox.ads.adservices.measurement.c_2.y(androidx.privacysandbox.ads.adservices.measurement.c_2.i(ActivityOptions.makeBasic()));
                PendingIntents.send(statusBarNotification.getNotification().contentIntent, notificationCenterView.getContext(), options.toBundle());
            }
            notificationCenterView.setShowing(false);
            // Lollipop and later cancel by key, KitKat cancels by package, tag and id, and older
            // versions only hide the center.
            if (Utilities.ATLEAST_LOLLIPOP) {
                ShowBadgeListenerService.myService.cancelNotification(statusBarNotification.getKey());
            } else if (atLeastKitKat) {
                ShowBadgeListenerService.myService.cancelNotification(statusBarNotification.getPackageName(), statusBarNotification.getTag(), statusBarNotification.getId());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Marks the thread as exited but clears ownership only if this thread holds it, so releasing a
     * non-owner leaves the current owner in place. notifyAll wakes every thread waiting on this
     * controller.
     */
    public synchronized void release(RenderThread thread) {
        thread.exited = true;
        RenderThread current = (RenderThread) this.delegate;
        if (current.owner == thread) {
            current.owner = null;
        }
        notifyAll();
    }

    /**
     * Reentrant claim: it succeeds when nobody owns the render thread or the caller already does.
     * For example, owner null or owner == thread records thread as owner and returns true, while
     * any other owner returns false without waiting.
     */
    public synchronized boolean tryAcquire(RenderThread thread) {
        RenderThread current = (RenderThread) this.delegate;
        RenderThread owner = current.owner;
        if (owner != thread && owner != null) {
            return false;
        }
        current.owner = thread;
        notifyAll();
        return true;
    }

    /**
     * Stores the loaded list on the activity, then runs a TaskRunnable with code 9 through
     * runOnUiThread so the view work happens on the main thread.
     */
    @Override
    public void onVideosLoaded(ArrayList arrayList) {
        VideoSelectorActivity videoSelectorActivity = (VideoSelectorActivity) this.delegate;
        videoSelectorActivity.videos = arrayList;
        videoSelectorActivity.runOnUiThread(new TaskRunnable(this, 9));
    }

    /**
     * The delegate is an ActionRunnable whose target must be the BillingManager. The query result
     * and purchase list are passed on unchanged.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingManager.onPurchasesUpdated((BillingManager) ((ActionRunnable) this.delegate).target, billingResult, list);
    }

    /**
     * Same refresh as onLoadFinished, but without the destroyed-activity check, so it also runs
     * for a destroyed activity.
     */
    @Override
    public void onCacheLoaded(ArrayList list, ArrayList arrayList2) {
        LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) this.delegate;
        SearchActivity.allItems.removeAll(liveWallpaperActivity.wallpapers);
        liveWallpaperActivity.wallpapers.clear();
        liveWallpaperActivity.sections.clear();
        liveWallpaperActivity.wallpapers.addAll(list);
        SearchActivity.allItems.addAll(liveWallpaperActivity.wallpapers);
        liveWallpaperActivity.sections.addAll(arrayList2);
        LiveWallpaperActivity.applyFilter(liveWallpaperActivity, liveWallpaperActivity.wallpapers, LiveWallpaperActivity.getFilter(liveWallpaperActivity));
        liveWallpaperActivity.sectionView.setData(liveWallpaperActivity.wallpapers, liveWallpaperActivity.sections);
    }

    /**
     * Resolves the fragment's source from the "category_collection_id" argument. A source of
     * another type ends the method silently, while a missing source logs an error, pops the back
     * stack and shows a short toast.
     */
    @Override
    public void onSourcesLoaded() {
        WallpaperGridFragment fragment = (WallpaperGridFragment) this.delegate;
        WallpaperSource source = fragment.sourceProvider.getSource(fragment.getArguments().getString("category_collection_id"));
        if (source != null && !(source instanceof MultiWallpaperSource)) {
            return;
        }
        // The assignment runs only for null or a MultiWallpaperSource, because other types
        // returned above, so this cast cannot throw.
        if ((fragment.source = (MultiWallpaperSource) source) == null) {
            ThemeLogger.error(fragment.getContext(), "IndividualPickerFrgmnt", "Failed to find the category.");
            ((CustomizationPickerActivity) fragment.getPickerActivity()).getSupportFragmentManager().popBackStack();
            Toast.makeText(fragment.getContext(), 2131951933, 0).show();
            return;
        }
        // Without a picker activity nothing is loaded. Loading clears the list, resets isLoaded,
        // shows the progress bar if one exists and fetches the wallpapers with a callback into the
        // fragment.
        if (fragment.getPickerActivity() != null) {
            fragment.setTitle(fragment.source.title);
            fragment.wallpaperList.clear();
            fragment.isLoaded = false;
            ContentLoadingProgressBar progressBar = fragment.progressBar;
            if (progressBar != null) {
                progressBar.show();
            }
            fragment.source.fetchWallpapers(fragment.getActivity().getApplicationContext(), new LoadCallback(fragment, 21), false);
            MultiWallpaperSource currentSource = fragment.source;
            // Live wallpaper sources also register a package listener for the WallpaperService
            // action, and that listener is stored on the fragment.
            if (currentSource instanceof LiveWallpaperSource) {
                androidx.activity.result.a_2 packageListener = fragment.packageListener = new androidx.activity.result.a_2(fragment);
                fragment.packageNotifier.addListener(packageListener, "android.service.wallpaper.WallpaperService");
            }
        }
    }

    @Override
    public boolean onValueSelected(String str) {
        // A non-numeric string throws NumberFormatException before the activity changes. Otherwise
        // the value is stored, preview and summary are refreshed, and true is returned.
        int parseInt = Integer.parseInt(str);
        PictureEffectSettingActivity pictureEffectSettingActivity = (PictureEffectSettingActivity) this.delegate;
        pictureEffectSettingActivity.selectedValue = parseInt;
        pictureEffectSettingActivity.updatePreview();
        pictureEffectSettingActivity.updateSummary();
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    @Override
    public void onDetachedFromWindow() {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    /**
     * Kind 7 only logs the error. Any other kind also switches the grid fragment to its error view
     * (loading hidden, content GONE, error VISIBLE), even when th is null and nothing is logged.
     */
    @Override
    public void onError(Throwable th) {
        if (this.kind != 7) {
            if (th != null) {
                Log.e("GridFragment", "Error loading grid options", th);
            }
            GridFragment gridFragment = (GridFragment) this.delegate;
            gridFragment.loadingIndicator.hide();
            gridFragment.contentView.setVisibility(8);
            gridFragment.errorView.setVisibility(0);
            return;
        }
        if (th != null) {
            Log.e("ColorSectionController", "Error loading theme bundles", th);
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    /**
     * Kind 18 serves a PreviewPanel and any other kind a ShapeSettings. In both cases nothing
     * happens without a registered listener; otherwise the enabled flag is posted to the root
     * view, with 0 or 1 as the last ResultRunnable argument respectively, so the result runs on
     * the view's thread.
     */
    @Override
    public void onSuccess() {
        if (this.kind != 18) {
            ShapeSettings shapeSettings = (ShapeSettings) this.delegate;
            if (shapeSettings.listener != null) {
                boolean enabled = ((WallpaperRequest) b0_2.f().d(shapeSettings.rootView.getContext())).isEnabled();
                shapeSettings.rootView.post(new ResultRunnable(this, enabled, 1));
            }
            return;
        }
        PreviewPanel previewPanel = (PreviewPanel) this.delegate;
        if (previewPanel.callback != null) {
            boolean enabled2 = ((WallpaperRequest) b0_2.f().d(previewPanel.rootView.getContext())).isEnabled();
            previewPanel.rootView.post(new ResultRunnable(this, enabled2, 0));
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    /**
     * Releases the StatsHelper built by the stream constructor.
     */
    @Override
    public void c() {
        ((StatsHelper) this.delegate).release();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams p) {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    @Override
    public void setMeasuredDimension(int measuredWidth, int measuredHeight) {
        // The layout's own super call; that accessor is internal to the ad SDK.
    }

    /**
     * Feeds the key bytes into the digest, then the long as 8 big-endian bytes; for example, 1L
     * adds seven zero bytes followed by a 1. The shared buffer is locked and rewound first because
     * putLong advances its position to 8, and a second put without rewinding would overflow it.
     * obj must be a Long.
     */
    @Override
    public void updateDigest(byte[] bytes, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        messageDigest.update(bytes);
        synchronized ((java.nio.ByteBuffer) this.delegate) {
            ((java.nio.Buffer) this.delegate).position(0);
            messageDigest.update(((java.nio.ByteBuffer) this.delegate).putLong(l.longValue()).array());
        }
    }

    /**
     * Kind 7 sorts color options into theme, gradient and solid lists and rebuilds the shown list.
     * Any other kind fills a grid fragment's option list and restores its selection.
     */
    @Override
    public void applyOptions(List options) {
        switch(this.kind) {
            case 7:
                Objects.toString(options);
                ArrayList  theme = new ArrayList();
                ArrayList gradient = new ArrayList();
                ArrayList solidColor = new ArrayList();
                ColorSectionState controller2 = (ColorSectionState) this.delegate;
                // controller2.launcherOption leads the solid list on large screens and the theme list
                // otherwise.
                if (controller2.context.getResources().getBoolean(R.bool.is_large_screen_device)) {
                    solidColor.add(controller2.launcherOption);
                } else {
                    theme.add(controller2.launcherOption);
                }
        
                // Options of any other type are dropped. Each list keeps the arrival order of its
                // options, after the launcher option added above.
                Iterator it1 = options.iterator();
                while (it1.hasNext()) {
                    ColorOption colorOption = (ColorOption) it1.next();
                    if (colorOption instanceof ThemeColorOption) {
                        theme.add(colorOption);
                    } else if (colorOption instanceof com.android.customization.model.color.GradientColorOption) {
                        gradient.add(colorOption);
                    } else if (colorOption instanceof ColorCustomOption) {
                        solidColor.add(colorOption);
                    }
                }
        
                controller2.themeOptions = theme;
                controller2.gradientOptions = gradient;
                controller2.solidOptions = solidColor;
                controller2.shownOptions.clear();
                ArrayList arrayList = controller2.shownOptions;
                List themeBundles2 = controller2.themeOptions;
                List gradientColors2 = controller2.gradientOptions;
                List nightModeColors2 = controller2.solidOptions;
                List visibleColors = new ArrayList<>();
                Context context = controller2.context;
                int columnCount = com.bumptech.glide.e_2.p0(context);
                SharedPreferences sharedPreferences = context.getSharedPreferences("wallpaper", 0);
                // The flag defaults to true and is written as false synchronously with commit, so
                // only the first call takes the first-load path. On a large screen that first call
                // consumes the flag without using it.
                boolean isFirstLoad = sharedPreferences.getBoolean("first_set_color_section", true);
                if (isFirstLoad) {
                    sharedPreferences.edit().putBoolean("first_set_color_section", false).commit();
                }
                // On a small screen's first load, it shows up to columnCount options from themes
                // plus gradients, skipping index 0 (controller2.launcherOption). For example, 3 themes and 5
                // gradients give 8, then 7 after removal, and 4 shown when columnCount is 4.
                if (isFirstLoad && !context.getResources().getBoolean(R.bool.is_large_screen_device)) {
                    List tempList = new ArrayList<>(themeBundles2);
                    tempList.addAll(gradientColors2);
                    tempList.remove(0);
                    int limit = columnCount;
                    if (limit > tempList.size()) {
                        limit = tempList.size();
                    }
                    for (int k1 = 0; k1 < limit; k1++) {
                        visibleColors.add((ColorOption) tempList.get(k1));
                    }
                }
        
                // After any first-load picks, active options are appended in this order: theme,
                // then gradient, then solid.
                Iterator addItemsToList = themeBundles2.iterator();
                com.android.customization.model.color.ColorSettings settingsManager = controller2.settings;
                while (addItemsToList.hasNext()) {
                    ColorOption option2 = (ColorOption) addItemsToList.next();
                    if (option2.isActive(settingsManager)) {
                        visibleColors.add(option2);
                    }
                }
        
                Iterator iterator3 = gradientColors2.iterator();
                while (iterator3.hasNext()) {
                    ColorOption option3 = (ColorOption) iterator3.next();
                    if (option3.isActive(settingsManager)) {
                        visibleColors.add(option3);
                    }
                }
        
                Iterator iterator4 = nightModeColors2.iterator();
                while (iterator4.hasNext()) {
                    ColorOption option4 = (ColorOption) iterator4.next();
                    if (option4.isActive(settingsManager)) {
                        visibleColors.add(option4);
                    }
                }
        
                // With nothing active, the list still gets one entry. On either screen size the
                // first entry of the chosen list is controller2.launcherOption, added at the top
                // of this branch.
                if (com.bumptech.glide.d.isNullOrEmpty(visibleColors)) {
                    ColorOption fallbackOption = null;
                    if (context.getResources().getBoolean(R.bool.is_large_screen_device)) {
                        fallbackOption = (ColorOption) nightModeColors2.get(0);
                    } else if (!themeBundles2.isEmpty()) {
                        fallbackOption = (ColorOption) themeBundles2.get(0);
                    } else {
                        fallbackOption = (ColorOption) gradientColors2.get(0);
                    }
                    visibleColors.add(fallbackOption);
                }
        
                arrayList.addAll(visibleColors);
                // The view update is posted so that it runs after this method returns, on the
                // view's thread.
                controller2.view.post(new androidx.activity.a_2(this, 3));
                return;
            default:
                // The grid path hides the loading indicator and binds a fresh option list to the
                // options view before choosing a selection.
                GridFragment gridFragment = (GridFragment) this.delegate;
                gridFragment.loadingIndicator.hide();
                (gridFragment.optionList = new ClockFaceOptionList(gridFragment.optionContainer, options, false, 3)).bindTo(gridFragment.optionsView);
                GridOption currentOption = gridFragment.viewModel.getSelectedOption();
                // Keeps the previous selection when a matching option exists in the new list.
                // Otherwise it takes one that passes the fragment's predicate, and failing that
                // the first option.
                GridOption newOption = (GridOption) options.stream().filter(new OptionMatcher(currentOption)).findAny().orElse(null);
                SelectedOptionViewModel viewModel = gridFragment.viewModel;
                if (newOption == null) {
                    // The orElse argument is evaluated before the stream runs, so an empty options
                    // list throws IndexOutOfBoundsException here.
                    newOption = (GridOption) options.stream().filter(new OptionPredicate(gridFragment, 1)).findAny().orElse((GridOption) options.get(0));
                }
                // The choice goes into the SavedStateHandle, and the lines below read it back
                // through getSelectedOption.
                viewModel.savedStateHandle.set("selected_option", newOption);
                gridFragment.optionList.setSelectedOption(gridFragment.viewModel.getSelectedOption());
                GridFragment.showOption(gridFragment, gridFragment.viewModel.getSelectedOption());
                SavedStateHandle savedStateHandle = gridFragment.viewModel.savedStateHandle;
                // The bottom bar stays hidden unless the saved state holds true for this key.
                boolean visible = savedStateHandle.contains("bottom_action_bar_visible")
                        ? ((Boolean) savedStateHandle.get("bottom_action_bar_visible")).booleanValue() : false;
                if (visible) {
                    gridFragment.bottomActionBar.setVisibility(0);
                } else {
                    gridFragment.bottomActionBar.setVisibility(8);
                }
                // The selection listener is attached only after the initial selection and the
                // bottom-bar state have been applied.
                gridFragment.optionList.listeners.add(new OptionSelectedListener(this));
                return;
        }
    }

    @Override
    public void onSourceSelected(WallpaperSource wallpaperSource) {
    }

    @Override
    public void onSelectionCleared() {
    }

    /**
     * Returns the chosen position and item to the caller with RESULT_OK (-1) and closes the
     * picker.
     */
    @Override
    public void onStyleSelected(int value, FreeStyleItemBean selectedItem) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("extra_select_position", value);
        resultIntent.putExtra("item_name", selectedItem);

        FreeStyleSelectStyleActivity activity = (FreeStyleSelectStyleActivity)delegate;
        activity.setResult(-1, resultIntent);
        activity.finish();
    }

    /**
     * The delegate must be a Context; the "connectivity" service name yields its
     * ConnectivityManager.
     */
    @Override
    public Object get() {
        return (ConnectivityManager) ((Context) this.delegate).getSystemService("connectivity");
    }

    /**
     * Calls reset on the StatsHelper and returns that same instance rather than a new one.
     */
    @Override
    public Object d() {
        StatsHelper statsHelper = (StatsHelper) this.delegate;
        statsHelper.reset();
        return statsHelper;
    }

    /**
     * Fades the activity's overlay view from fully opaque to transparent over 300 ms, with a
     * FadeOutListener attached before the animation starts.
     */
    public void fadeOutOverlay() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(((PicMotionActivity) delegate).binding.overlayView, "alpha",
                new float[]{1.0f, 0.0f});
        animator.setDuration(300L).addListener(new FadeOutListener());
        animator.start();
    }
}
