package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout layout_wp_preview_item, which the mapper hands over as an array of roots. */
public class LayoutWpPreviewItemBinding extends StoreBinding {
    public LayoutWpPreviewItemBinding(DataBindingComponent component, View[] roots) {
        super(roots[0], component);
    }
}
