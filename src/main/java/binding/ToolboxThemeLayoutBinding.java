package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.databinding.RootOnlyBinding;

/** Binding of the toolbox's layout toolbox_theme_layout: its root alone, with no variables. */
public final class ToolboxThemeLayoutBinding extends RootOnlyBinding {

    public ToolboxThemeLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
