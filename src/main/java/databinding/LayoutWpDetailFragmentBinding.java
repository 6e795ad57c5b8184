package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout layout_wp_detail_fragment. */
public class LayoutWpDetailFragmentBinding extends StoreBinding {

    public LayoutWpDetailFragmentBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
