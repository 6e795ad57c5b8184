package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The decoration tab's binding: its views are looked up by the tab itself. */
public abstract class TabDecorationContentBinding extends ViewDataBinding {
    protected TabDecorationContentBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
