package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The views of layout mine_tab_activity. */
public class MineTabActivityBinding extends StoreBinding {

    public MineTabActivityBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
