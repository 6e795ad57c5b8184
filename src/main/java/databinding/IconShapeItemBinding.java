package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;

/** The views of layout icon_shape_item. */
public class IconShapeItemBinding extends StoreBinding {
    public final ImageView shapeImage;
    public final TextView shapeName;

    public IconShapeItemBinding(View root, DataBindingComponent component) {
        super(root, component);
        shapeImage = root.findViewById(R.id.shape_image);
        shapeName = root.findViewById(R.id.shape_name);
    }
}
