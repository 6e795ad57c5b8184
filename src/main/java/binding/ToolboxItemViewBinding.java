package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.databinding.RootOnlyBinding;

/** Binding of the toolbox's layout toolbox_item_view: its root alone, with no variables. */
public final class ToolboxItemViewBinding extends RootOnlyBinding {

    public ToolboxItemViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
