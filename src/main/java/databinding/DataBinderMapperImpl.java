package databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.os14.launcher.R;

import java.util.Collections;
import java.util.List;

/**
 * The data binding mapper of the picker's own bound layouts: the icon edit sheet.
 */
public final class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.icon_edit_sheet && "layout/icon_edit_sheet_0".equals(view.getTag())) {
            return new IconEditSheetBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/icon_edit_sheet_0".equals(tag) ? R.layout.icon_edit_sheet : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return new SparseArray<String>().get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
