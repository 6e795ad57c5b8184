package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;

/** The views of layout theme_preview_item. */
public class ThemePreviewItemBinding2 extends StoreBinding {
    public final ImageView iconView;
    public final TextView titleView;

    public ThemePreviewItemBinding2(View root, DataBindingComponent component) {
        super(root, component);
        iconView = root.findViewById(R.id.icon_view);
        titleView = root.findViewById(R.id.title_view);
    }
}
