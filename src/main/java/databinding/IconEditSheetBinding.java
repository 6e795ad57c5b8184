package databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.os14.launcher.R;

/**
 * The binding of the icon edit sheet: three bars (offset y, offset x, scale) with their titles
 * and values. The layout binds no variables.
 */
public final class IconEditSheetBinding extends ViewDataBinding {
    public static final int INIT_FLAG = 0;

    public final TextView firstTitle;
    public final TextView firstValueText;
    public final SeekBar firstSeekBar;
    public final TextView secondTitle;
    public final TextView secondValueText;
    public final SeekBar secondSeekBar;
    public final TextView percentText;
    public final SeekBar thirdSeekBar;

    public IconEditSheetBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        firstTitle = root.findViewById(R.id.first_title);
        firstValueText = root.findViewById(R.id.first_value_text);
        firstSeekBar = root.findViewById(R.id.first_seek_bar);
        secondTitle = root.findViewById(R.id.second_title);
        secondValueText = root.findViewById(R.id.second_value_text);
        secondSeekBar = root.findViewById(R.id.second_seek_bar);
        percentText = root.findViewById(R.id.percent_text);
        thirdSeekBar = root.findViewById(R.id.third_seek_bar);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
