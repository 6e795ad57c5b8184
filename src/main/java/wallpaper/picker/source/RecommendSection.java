/*
 * Section controller that builds the recommended-wallpapers strip. It inflates the section view,
 * attaches a RecommendAdapter constructed with this object to a horizontal RecyclerView, and fills
 * lists of image URIs and icon resource ids. It also holds the view models, lifecycle owner and
 * WallpaperSectionController that WallpaperLoadCallback reads through its section reference. Its
 * pause, save and release hooks do nothing.
 */
package wallpaper.picker.source;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.model.WallpaperSectionController;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;

import java.util.ArrayList;

import launcher.theme.LoadingCallback;

public final class RecommendSection
        implements SectionController {
    /**
     * Static lists shared by every instance. When defaultUris is non-empty, its strings and
     * defaultIcons are used instead of the built-in set.
     */
    public static final ArrayList defaultIcons;
    public static final ArrayList defaultUris;
    public final Context appContext;
    public final Activity activity;
    public WallpaperRecommendSectionView sectionView;
    public RecommendAdapter adapter;
    public RecyclerView recyclerView;
    public WallpaperInfo wallpaperInfo;
    public final ThumbnailViewModel viewModel;
    public final PickerViewModel loadedViewModel;
    public final LifecycleOwner lifecycleOwner;
    public final ArrayList uris = new ArrayList();
    public final ArrayList iconIds = new ArrayList();
    public final SectionCallbacks listener;
    /**
     * Not assigned in this class. WallpaperLoadCallback calls onSuc on it, so it must be set
     * before a load succeeds.
     */
    public LoadingCallback loadingState;
    public final WallpaperSectionController sectionController;

    static {
        defaultUris = new ArrayList();
        defaultIcons = new ArrayList();
    }

    public RecommendSection(FragmentActivity fragmentActivity, LifecycleOwner lifecycleOwner, ThumbnailViewModel thumbnailViewModel, PickerViewModel pickerViewModel, SectionCallbacks sectionCallbacks, WallpaperSectionController wallpaperSectionController) {
        this.activity = fragmentActivity;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = thumbnailViewModel;
        this.loadedViewModel = pickerViewModel;
        this.appContext = fragmentActivity.getApplicationContext();
        this.listener = sectionCallbacks;
        this.sectionController = wallpaperSectionController;
    }

    @Override
    public final SectionView createSectionView(Context context) {
        int n;
        // sectionView, recyclerView and adapter are assigned only here, so this method must run
        // before anything else uses them.
        this.sectionView = (WallpaperRecommendSectionView) LayoutInflater.from(context).inflate(2131559274, null);
        this.recyclerView = this.sectionView.findViewById(2131362983);
        this.adapter = new RecommendAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        // Each call appends to uris and iconIds without clearing them, so a second call repeats
        // every entry.
        if (defaultUris.size() > 0) {
            for (n = 0; n < defaultUris.size(); ++n) {
                this.uris.add(Uri.parse((String) defaultUris.get(n)));
            }
            this.iconIds.addAll(defaultIcons);
        } else {
            RecommendSection recommendSection = this;
            // Built-in entries are android.resource URIs made of the app's package name followed
            // by a slash and a resource id.
            Uri uri = Uri.parse((String)("android.resource://".concat(this.appContext.getPackageName()) + "/" + 2131233710));
            recommendSection.uris.add(uri);
            recommendSection = this;
            uri = Uri.parse((String)("android.resource://".concat(this.appContext.getPackageName()) + "/" + 2131233711));
            recommendSection.uris.add(uri);
            recommendSection = this;
            uri = Uri.parse((String)("android.resource://".concat(this.appContext.getPackageName()) + "/" + 2131233712));
            recommendSection.uris.add(uri);
            this.iconIds.add(2131233720);
            this.iconIds.add(2131233721);
            this.iconIds.add(2131233723);
        }
        // A trailing null is added after either branch, so uris holds one more entry than iconIds:
        // four URIs for the three built-in icons.
        this.uris.add(null);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.appContext, LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView.addItemDecoration(new RecommendItemDecoration(this));
        // notifyDataSetChanged makes the adapter rebind now that the lists are filled. adapter was
        // assigned above, so the null check passes on this path.
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
        return this.sectionView;
    }

    @Override
    public final boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public final void release() {
    }
}
