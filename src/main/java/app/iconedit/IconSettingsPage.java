package app.iconedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.module.AbstractComponentProvider;
import com.android.wallpaper.module.ByteBufferBitmapTransformer;
import com.android.wallpaper.module.PrimeHelper;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import wallpaper.picker.source.MultiWallpaperSource;
import wallpaper.picker.source.ThumbnailViewHolder;
import wallpaper.picker.source.WallpaperSource;

/**
 * The page of wallpaper sources that the wallpaper section opens (ActionClickListener3 kind 10): a
 * source with wallpapers of its own (built-in, live) opens them in a grid, the others (photos,
 * other apps' choosers) open their own picker.
 */
public class IconSettingsPage extends ToolbarFragment {
    public final ArrayList<WallpaperSource> sources = new ArrayList<>();

    @Override
    public CharSequence getTitle() {
        return getString(R.string.wallpaper_sources);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallpaper_grid_fragment, container, false);
        setUpToolbar(view, true);
        ((ContentLoadingProgressBar) view.findViewById(R.id.loading_indicator)).hide();
        sources.clear();
        PrimeHelper.getComponentProvider().createPreferenceStore(requireContext()).load(new ByteBufferBitmapTransformer() {
            @Override
            public void onSourceSelected(WallpaperSource source) {
                sources.add(source);
            }
        }, false);
        RecyclerView grid = view.findViewById(R.id.wallpaper_grid);
        grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        grid.setAdapter(new RecyclerView.Adapter<ThumbnailViewHolder>() {
            @Override
            public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ThumbnailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_tile, parent, false));
            }

            @Override
            public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
                WallpaperSource source = sources.get(position);
                holder.thumbnail.setImageDrawable(source.getIcon(holder.itemView.getContext()));
                holder.title.setText(source.title);
                holder.itemView.setOnClickListener(v -> open(source));
            }

            @Override
            public int getItemCount() {
                return sources.size();
            }
        });
        return view;
    }

    private void open(WallpaperSource source) {
        CustomizationPickerActivity activity = (CustomizationPickerActivity) requireActivity();
        if (source instanceof MultiWallpaperSource) {
            activity.showFragment(((AbstractComponentProvider) PrimeHelper.getComponentProvider()).createCategoryFragment(source.id));
        } else {
            source.launchPicker(activity);
        }
    }
}
