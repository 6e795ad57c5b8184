package picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.wallpaper.model.WallpaperInfo;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/** A bottom sheet that lists the recommended wallpapers of the icon settings page. */
public final class WallpaperRecommendBottomSheetFragment extends BottomSheetDialogFragment {
    public final List<WallpaperInfo> wallpapers;

    public WallpaperRecommendBottomSheetFragment() {
        this(new ArrayList<>());
    }

    public WallpaperRecommendBottomSheetFragment(List<WallpaperInfo> wallpapers) {
        this.wallpapers = wallpapers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        ArrayList<String> names = new ArrayList<>();
        for (WallpaperInfo info : wallpapers) {
            names.add(info.getDisplayPath(requireContext()));
        }
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        return list;
    }
}
