package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.view.CustomRecyclerView;

/** The views of layout layout_wp_detail_fragment. */
public class LayoutWpDetailFragmentBinding extends StoreBinding {
    public final ImageView likeButton;
    public final TextView likeCountView;
    public final CustomRecyclerView recyclerView;

    public LayoutWpDetailFragmentBinding(View root, DataBindingComponent component) {
        super(root, component);
        likeButton = root.findViewById(R.id.like_button);
        likeCountView = root.findViewById(R.id.like_count_view);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
