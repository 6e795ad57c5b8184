package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout detail_title_bar_layout. */
public class DetailTitleBarLayoutBinding extends StoreBinding {

    public DetailTitleBarLayoutBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
