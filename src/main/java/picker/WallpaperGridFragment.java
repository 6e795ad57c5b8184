package picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.module.ColorSchemeItem;
import com.android.wallpaper.module.PrimeHelper;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import app.iconedit.ThemeDialogHolder;
import app.listener.DelegatingHolder;
import asset.Asset;
import wallpaper.picker.source.MultiWallpaperSource;
import wallpaper.picker.source.WallpaperSource;

/**
 * The wallpapers of one category (arg "category_collection_id") in a grid; a tap opens the
 * wallpaper's preview. An unknown category closes the page with a toast.
 */
public final class WallpaperGridFragment extends ThemeDialogHolder {
    public final ArrayList wallpaperList = new ArrayList();
    public boolean isLoaded;
    public ContentLoadingProgressBar progressBar;
    public RecyclerView.Adapter adapter;
    public MultiWallpaperSource source;
    public final LaunchHelper launchHelper = new LaunchHelper();
    /** Finds a category's source among the picker's sources. */
    public final SourceProvider sourceProvider = new SourceProvider();
    /** Reloads the grid when a live-wallpaper package changes (live categories only). */
    public androidx.activity.result.a_2 packageListener;
    public final PackageNotifier packageNotifier = new PackageNotifier();

    public final class SourceProvider {
        public WallpaperSource getSource(String id) {
            return PrimeHelper.getComponentProvider().createPreferenceStore(requireContext()).findSource(id);
        }
    }

    /** Runs its listener when a package that offers the given service is added, changed or removed. */
    public final class PackageNotifier {
        private android.content.BroadcastReceiver receiver;
        private android.content.Context registeredContext;

        public void addListener(Runnable listener, String serviceAction) {
            android.content.IntentFilter filter = new android.content.IntentFilter();
            filter.addAction(android.content.Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(android.content.Intent.ACTION_PACKAGE_CHANGED);
            filter.addAction(android.content.Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package");
            unregister();
            receiver = new android.content.BroadcastReceiver() {
                @Override
                public void onReceive(android.content.Context context, android.content.Intent intent) {
                    listener.run();
                }
            };
            registeredContext = requireContext();
            registeredContext.registerReceiver(receiver, filter);
        }

        private void unregister() {
            if (receiver != null) {
                registeredContext.unregisterReceiver(receiver);
                receiver = null;
            }
        }
    }

    /** The picker screen that holds this page. */
    public androidx.fragment.app.FragmentActivity getPickerActivity() {
        return getActivity();
    }

    public void setTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallpaper_grid_fragment, container, false);
        setUpToolbar(view, true);
        progressBar = view.findViewById(R.id.loading_indicator);
        RecyclerView grid = view.findViewById(R.id.wallpaper_grid);
        grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        ColorSchemeItem sources = PrimeHelper.getComponentProvider().createPreferenceStore(requireContext());
        WallpaperSource found = sources.findSource(getArguments().getString("category_collection_id"));
        if (!(found instanceof MultiWallpaperSource)) {
            android.widget.Toast.makeText(getContext(), R.string.category_not_found, android.widget.Toast.LENGTH_SHORT).show();
            requireActivity().getSupportFragmentManager().popBackStack();
            return view;
        }
        source = (MultiWallpaperSource) found;
        toolbar.setTitle(source.title);
        wallpaperList.clear();
        isLoaded = false;
        progressBar.show();
        source.loadWallpapers(requireContext().getApplicationContext(), new DelegatingHolder(this, 21), false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (launchHelper.stale) {
            launchHelper.stale = false;
            wallpaperList.clear();
            adapter.notifyDataSetChanged();
            isLoaded = false;
            source.loadWallpapers(requireContext().getApplicationContext(), new DelegatingHolder(this, 21), true);
        }
    }

    @Override
    public void onDestroy() {
        packageNotifier.unregister();
        super.onDestroy();
    }

    /**
     * Shows the empty text when the category holds no wallpaper.
     */
    public void refreshState() {
        View empty = getView() == null ? null : getView().findViewById(R.id.empty_text);
        if (empty != null) {
            empty.setVisibility(isLoaded && wallpaperList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private final class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_grid_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WallpaperInfo wallpaper = (WallpaperInfo) wallpaperList.get(position);
            Asset asset = wallpaper.j(holder.itemView.getContext());
            ((ImageView) holder.itemView.findViewById(R.id.wallpaper_thumbnail)).setImageBitmap(asset == null ? null : asset.loadBitmap(holder.itemView.getContext()));
            holder.itemView.setOnClickListener(v -> {
                CustomizationPickerActivity activity = (CustomizationPickerActivity) requireActivity();
                wallpaper.n(activity, (app.iconedit.PreviewOptions) activity.pickerPresenter.options, 2);
            });
        }

        @Override
        public int getItemCount() {
            return wallpaperList.size();
        }
    }
}
