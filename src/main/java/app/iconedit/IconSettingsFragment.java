/*
 * Hosts the icon customization screen. onCreateView builds a collapsing app bar and a toolbar that
 * depends on how the activity was launched. It also gets section controllers from the component
 * provider, filters them and binds them into the layout with a restored bundle.
 * onSaveInstanceState and onDestroyView write the scroll offset and each section's state, and the
 * next onCreateView reads it back. Saving applies the chosen icon preview, shape, stroke and color
 * options with preview turned off; when a recommended wallpaper is selected, a purchase request
 * can come first. openFragment swaps in sub-pages on the activity's back stack.
 */
package app.iconedit;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.BuildCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.ClickDispatcher2;
import callbacks.EmptyCallback;
import callbacks.ResultCallback;
import app.handlers.MultiActionClickListener;
import common.CallbackAction;
import tasks.ImageLoader;
import iconpreview.IconPreviewManager;
import iconpreview.IconPreviewModel;
import iconshape.IconShapeManager;
import iconshape.WallpaperLoaderTask;
import iconstroke.IconStrokeManager;
import app.listener.ActionDispatcher;
import net.Api;
import wallpaper.picker.source.ColorViewModel;
import picker.SectionHost;
import picker.WallpaperNavigator;
import wallpaper.picker.source.PickerViewModel;
import wallpaper.picker.source.RecommendSection;
import wallpaper.picker.source.SectionCallbacks;
import wallpaper.picker.source.ThumbnailViewModel;
import provider.UriProvider;
import launcher.clicks.ActivityHolder;
import shape.ShapeManager;
import shape.ShapeSettings;
import util.DisplayUtils;
import util.SectionFilter;

import com.android.customization.model.color.ActionRunnable;
import com.android.customization.model.color.ColorManager;
import com.android.customization.model.color.ColorRepository;
import com.android.customization.model.color.ColorSectionController;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.model.WallpaperSectionController;
import com.android.wallpaper.module.AbstractComponentProvider;
import com.android.wallpaper.module.ComponentProvider;
import com.android.wallpaper.module.PayHelper;
import com.android.wallpaper.module.PrimeHelper;
import com.android.wallpaper.module.WallpaperStore;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperRecommendSimpleSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.request.Request;

import java.util.stream.Collectors;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IconSettingsFragment extends ToolbarFragment implements SectionCallbacks {
    /**
     * Raw list of section controllers. onCreateView refills it after releasing the previous set,
     * and onDestroyView releases and empties it again, so it is populated only while a view
     * exists.
     */
    public final ArrayList sections;
    public WallpaperRecommendSectionView recommendSection;
    /**
     * Bundle captured in onDestroyView. onCreateView prefers it over the framework bundle and sets
     * it to null, so it is used only once.
     */
    public Bundle savedState;
    public WallpaperSectionView Section;
    public NestedScrollView scrollView;
    public WallpaperRecommendSimpleSectionView simpleSection;
    /**
     * When true, onDestroyView leaves the static color wrap untouched.
     */
    public boolean keepColor;
    public IconPreviewModel iconPreviewModel;
    public WallpaperLoaderTask iconShapeModel;
    public ShapeSettings styleModel;
    public RecommendSection viewModel;
    /** The wallpapers that the recommend sheet lists (app.listeners.ClickDispatcher kind 13). */
    public final java.util.ArrayList<com.android.wallpaper.model.WallpaperInfo> recommendData = new java.util.ArrayList<>();
    public ColorSectionController colorManager;
    public WallpaperSectionController sectionController;

    public IconSettingsFragment() {
        sections = new ArrayList();
        Section = null;
    }

    /**
     * show() only commits a transaction, so the sheet's view does not exist yet; mode and
     * sliderListener set right after are in place by the time onCreateView reads mode.
     */
    public static void showIconEditSheet(FragmentManager manager, int mode, SeekBarListener sliderListener) {
        IconEditBottomSheet bottomSheet = new IconEditBottomSheet();
        bottomSheet.show(manager, "IconEditBottomSheet");
        bottomSheet.mode = mode;
        bottomSheet.sliderListener = sliderListener;
    }

    @Override
    public final void onResumeSettings() {
        // Runs a WallpaperHolder action over each section only when the activity was started with
        // the settings fragment-args extra; otherwise it does nothing.
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.hasExtra(":settings:fragment_args_key")) {
            sections.forEach(new WallpaperHolder());
        }
    }

    @Override
    public CharSequence getTitle() {
        return getString(2131952022);
    }

    @Override
    public final int getBackgroundColor() {
        return 17170445;
    }

    @Override
    public final int getBottomBarId() {
        return 2131361860;
    }


    /**
     * Applies the selected options, clearing each manager's preview flag first. The icon preview
     * and icon shape steps run only when the boolean resource is true. Stroke, shape and color are
     * applied on every call.
     */
    public final void saveIconSettings() {
        if (getResources().getBoolean(2131034134)) {
            IconPreviewManager iconPreviewModel1 = IconPreviewManager.getInstance(getContext());
            iconPreviewModel1.preview = false;
            iconPreviewModel1.apply(iconPreviewModel.selectedOption, new EmptyCallback());

            IconShapeManager iconShapeModel1 = IconShapeManager.getInstance(getContext());
            iconShapeModel1.preview = false;
            iconShapeModel1.apply(iconShapeModel.selectedOption, new CallbackAction(15));
        }

        IconStrokeManager styleModel1 = IconStrokeManager.getInstance(getContext());
        styleModel1.preview = false;
        IconStrokeOption iconStrokeOption = styleModel.strokeOption;
        Gson gson = new Gson();
        String json = gson.toJson(iconStrokeOption);
        // preview was set false two lines above, so this is false and the update below targets the
        // icon_stroke_name key, never its preview variant.
        boolean isPreview = styleModel1.preview;
        ActivityHolder activityHolder = styleModel1.settings;
        ContentValues contentValues = new ContentValues();
        // The stroke option is stored as its Gson JSON string under the name column.
        contentValues.put("name", json);
        ((Context) activityHolder.context).getContentResolver().update(((UriProvider) activityHolder.uriProvider).getUri(isPreview ? "icon_stroke_name_preview" : "icon_stroke_name"), contentValues, null, null);

        ShapeManager shapeModel1 = ShapeManager.getInstance(getContext());
        shapeModel1.preview = false;
        shapeModel1.apply(styleModel.shapeOption, new ResultCallback(9));

        Context context = getActivity();
        // Lazily creates the shared repository from the application context, so the singleton does
        // not keep a reference to this activity.
        if (ColorRepository.instance == null) {
            Context context2 = context.getApplicationContext();
            ColorRepository.instance = new ColorRepository(context2, new ColorManager(context2, context2.getPackageName()), context2.getContentResolver());
        }
        ColorRepository wallpaperColorsRepository1 = ColorRepository.instance;
        wallpaperColorsRepository1.preview = false;
        ArrayList modelList = colorManager.selectedOptions;
        ActionDispatcher actionListener1 = new ActionDispatcher(this, 22);
        // The selected color options are applied off the main thread on the repository's executor,
        // with an ActionDispatcher of kind 22 handed to the runnable.
        ActionRunnable runnable = new ActionRunnable(wallpaperColorsRepository1, 0, modelList, actionListener1);
        ColorRepository.executor.submit(runnable);
    }

    /**
     * Does nothing when colorManager is null. If the view model holds a wallpaperInfo, it starts a
     * purchase through PayHelper and returns without saving; otherwise it saves directly.
     */
    public final void onPurchaseClicked() {
        if (colorManager != null) {
            RecommendSection viewModel1 = viewModel;
            if (viewModel1 != null && viewModel1.wallpaperInfo != null) {
                ComponentProvider componentProvider = PrimeHelper.getComponentProvider();
                FragmentActivity activity = getActivity();
                AbstractComponentProvider componentProvider1 = (AbstractComponentProvider) componentProvider;
                WallpaperStore wallpaperStore = componentProvider1.getWallpaperStore(activity);
                ImageLoader imageLoader = componentProvider1.getImageLoader(getActivity());
                PayHelper payHelper = new PayHelper(wallpaperStore, imageLoader, null, false);

                final FragmentManager fragmentManager = getParentFragmentManager();
                com.android.billingclient.api.d0_2 runnable = new com.android.billingclient.api.d0_2(5, this, payHelper);

                payHelper.requestPurchase(requireActivity(), fragmentManager, runnable, false);
                return;
            }
            saveIconSettings();
        }
    }

    /**
     * Returns a new list holding only the elements that pass SectionFilter kind 1; the input list
     * is left as it was.
     */
    public List filterAvailable(List list) {
        return (List) list.stream()
                .filter(new SectionFilter(this, 1))
                .collect(Collectors.toList());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558600, container, false);
        // Any children this container already has are removed, then the inner layout is inflated
        // into it.
        ViewGroup viewGroup = (ViewGroup) view.findViewById(2131362331);
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        LayoutInflater.from(view.getContext()).inflate(2131558747, viewGroup);

        Intent intent = getActivity().getIntent();
        // && binds tighter than ||, so this reads: launched from the app's settings, or carrying
        // the fragment-args extra. A null intent takes the else branch.
        if (intent != null && TextUtils.equals("app_launched_settings", intent.getStringExtra("com.android.wallpaper.LAUNCH_SOURCE"))
                || intent != null && intent.hasExtra(":settings:fragment_args_key")) {
            Context activity = getActivity();
            boolean showUpButton = true;
            // On Android 13 and later a global setting can hide the up button. The string "true"
            // makes showUpButton false and "false" keeps it, while a missing or empty value leaves
            // the default true.
            if (BuildCompat.isAtLeastT()) {
                String value = Settings.Global.getString(activity.getContentResolver(), "settings_hide_second_layer_page_navigate_up_button_in_two_pane");
                if (!TextUtils.isEmpty(value)) {
                    showUpButton = !Boolean.parseBoolean(value);
                }
            }
            setUpToolbar(view, showUpButton);
        } else {
            // Opened from elsewhere: no up button, and the menu item's action view gets a
            // ClickDispatcher2 of kind 20 as its click handler.
            setUpToolbar(view, false);
            setUpToolbarMenu(2131689481);

            ClickDispatcher2 actionListener = new ClickDispatcher2(this, 20);

            MenuItem item = toolbar.getMenu().findItem(2131361858);
            View actionView = item.getActionView();
            actionView.setOnClickListener(actionListener);
        }

        ViewGroup mi = (ViewGroup) view.findViewById(2131363914);
        mi.setOnApplyWindowInsetsListener(new AlphaController(1));
        scrollView = (NestedScrollView) view.findViewById(2131363823);
        // Only when this boolean resource is set: the root, which must be a LinearLayout here or
        // the cast fails, gets a divider, and the container is recolored if it is a CardView.
        if (getActivity().getResources().getBoolean(2131034201)) {
            LinearLayout rootLayout = (LinearLayout) mi;
            Drawable dividerDrawable = ResourcesCompat.getDrawable(getResources(), 2131233272, null);
            rootLayout.setDividerDrawable(dividerDrawable);

            ViewGroup viewGroup2 = (ViewGroup) view.findViewById(2131362331);
            if (viewGroup2 instanceof CardView) {
                ((CardView) viewGroup2).setCardBackgroundColor(-789506);
            }
        }

        Bundle bundle;
        // Precedence goes to the bundle kept by onDestroyView, then the framework bundle. Clearing
        // savedState means a later recreation falls back to savedInstanceState.
        if (savedState != null) {
            bundle = savedState;
            savedState = null;
        } else {
            bundle = savedInstanceState;
        }
        View molden = view.findViewById(2131362331);
        if (molden != null) {
            // Hidden but still occupying layout space; molden is handed to SectionBinder below.
            molden.setVisibility(View.INVISIBLE);
        }

        // Releases any controllers left from an earlier view before the list is rebuilt, so no
        // stale section survives a second onCreateView.
        SectionReleaseAction releaseAction = new SectionReleaseAction(0);
        sections.forEach(releaseAction);
        sections.clear();

        // These view models are scoped to the activity, so the instances are shared with other
        // fragments of the same activity and outlive this view.
        ThumbnailViewModel thumbnailViewModel = new ViewModelProvider(getActivity()).get(ThumbnailViewModel.class);
        PickerViewModel pickerViewModel = new ViewModelProvider(getActivity()).get(PickerViewModel.class);
        ColorViewModel colorViewModel = new ViewModelProvider(getActivity()).get(ColorViewModel.class);

        FragmentActivity activity = getActivity();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The host activity must implement both SectionHost and WallpaperNavigator, or these casts
        // throw ClassCastException.
        SectionHost hostCallbacks = (SectionHost) getActivity();
        WallpaperNavigator hostNavigator = (WallpaperNavigator) getActivity();
        // This fragment is passed as the SectionCallbacks, and the chosen bundle goes to the
        // controllers when they are created.
        ArrayList drawableSectionControllers = PrimeHelper.getComponentProvider().getDrawableProvider().createSections(activity, lifecycleOwner, thumbnailViewModel, pickerViewModel, colorViewModel, hostCallbacks, hostNavigator, this, bundle);

        List filterAvailable = filterAvailable(drawableSectionControllers);
        sections.addAll(filterAvailable);

        final Type iconMarkBeanType = TypeToken.get(IconMarkBean.class).getType();
        // Requests themed icon data with IconMarkBean as the response type; the callback is built
        // around the activity-scoped color view model.
        Request.Companion.newRetrofitReqData(getContext(), Api.themedIcon, "themed_icon", "themed_icon", new ThemedIconCallback(colorViewModel), iconMarkBeanType);

        SectionBinder binder = new SectionBinder(this, molden, view, mi);
        sections.forEach(binder);

        // Posting defers the task to the scroll view's message queue, so it runs after the
        // sections have been bound above.
        scrollView.post(new androidx.profileinstaller.e_2(24, this, bundle));

        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point screenSize = com.android.billingclient.api.c_2.g().i(display);
        float ratio = com.android.billingclient.api.c_2.g().h(getContext());

        // Worked example: a 1080 px screen and a 48 px dimension give width 1032 and halfWidth
        // 516. With ratio 2.0 the app bar is 1032 px plus 64dp in pixels, and the scrim trigger is
        // 516 px. The int cast truncates the width before it becomes a float.
        float width = (int) (screenSize.x - getResources().getDimension(2131167233));
        int sectionHeight = WallpaperSectionView.sectionHeight;
        float halfWidth = width * 0.5F;
        int appbarHeight = (int) (ratio * halfWidth + DisplayUtils.dpToPx(64.0F, getResources().getDisplayMetrics()));

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(2131362270);
        ViewGroup.LayoutParams params = collapsingToolbarLayout.getLayoutParams();
        params.height = appbarHeight;
        collapsingToolbarLayout.setScrimVisibleHeightTrigger((int) halfWidth);

        boolean twoPanel = getContext().getResources().getBoolean(2131034202);
        // In two-pane mode the 64dp added above is taken off again, leaving about ratio times
        // halfWidth. The bottom bar is hidden, and inset listeners and the extra button are wired
        // up.
        if (twoPanel) {
            params.height = appbarHeight - DisplayUtils.dpToPx(64.0F, getResources().getDisplayMetrics());

            View bottomBar = view.findViewById(2131361860);
            if (bottomBar != null) bottomBar.setVisibility(View.GONE);

            collapsingToolbarLayout.setOnApplyWindowInsetsListener(new WallpaperEntry());
            View insetsView = view.findViewById(2131363208);
            if (insetsView != null) insetsView.setOnApplyWindowInsetsListener(new IconData(this));

            View extraButton = view.findViewById(2131362035);
            if (extraButton != null) {
                extraButton.setVisibility(View.VISIBLE);
                extraButton.setOnClickListener(new MultiActionClickListener(this, 11));
            }
        }

        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(2131361961);
        // sectionController is told of each offset change; setExpanded(false, false) starts the
        // app bar collapsed with no animation.
        appBarLayout.addOnOffsetChangedListener(sectionController);
        appBarLayout.setExpanded(false, false);

        return view;
    }

    @Override
    public final void onDestroyView() {
        // A fresh bundle replaces any earlier one, so only the state from the latest teardown is
        // kept for the next onCreateView.
        savedState = new Bundle();
        NestedScrollView scrollView1 = scrollView;
        if (scrollView1 != null) {
            savedState.putInt("SCROLL_POSITION_Y", scrollView1.getScrollY());
        }
        // Each section writes its state into the bundle before the sections are released and the
        // list is cleared.
        sections.forEach(new SaveStateAction(savedState, 0));
        sections.forEach(new SectionReleaseAction(0));
        sections.clear();

        // Skipped when keepColor is true; a null controller or a null wrap leaves the static value
        // as it was.
        if (!keepColor) {
            WallpaperSectionController wallpaperSectionController = sectionController;
            if (wallpaperSectionController != null) {
                WallpaperColorWrap wallpaperColorWrap = wallpaperSectionController.colorWrap;
                if (wallpaperColorWrap != null) {
                    WallpaperColorWrap.f = wallpaperColorWrap;
                }
            }
        }
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        NestedScrollView scrollView = this.scrollView;
        if (scrollView != null) {
            // Uses the same key as onDestroyView, so onCreateView reads either bundle the same
            // way.
            bundle.putInt("SCROLL_POSITION_Y", scrollView.getScrollY());
        }
        sections.forEach(new SaveStateAction(bundle, 0));
        super.onSaveInstanceState(bundle);
    }

    public final void openFragment(ToolbarFragment fragment) {
        final IconSettingsFragment _this = this;
        FragmentManager fragmentManager = _this.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Replaces the container's content and adds the change to the back stack so Back returns
        // here; executePendingTransactions then runs it at once rather than on a later pass.
        transaction.replace(2131362769, fragment).addToBackStack(null)
                .commit();
        fragmentManager.executePendingTransactions();
    }

}
