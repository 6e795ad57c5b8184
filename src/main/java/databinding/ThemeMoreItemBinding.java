package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout theme_more_item. */
public class ThemeMoreItemBinding extends StoreBinding {

    public ThemeMoreItemBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
