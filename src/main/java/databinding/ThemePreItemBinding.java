package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout theme_pre_item. */
public class ThemePreItemBinding extends StoreBinding {

    public ThemePreItemBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
