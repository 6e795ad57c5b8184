/*
 * Data-binding mapper for this package that creates no bindings of its own. It lists the
 * base-adapters mapper as a dependency and resolves BR ids and layout tags through the shared
 * lookup tables. It only checks that a view has a tag when brIdMap holds a positive entry for the
 * layout id.
 */
package com.midelor.util;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.BrIdLookup;
import common.LayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout id. SparseIntArray.get returns 0 for absent keys, so a layout counts as
     * known only when its value is positive.
     */
    public static final SparseIntArray brIdMap = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return BrIdLookup.keys.get(localId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View v, int layoutId) {
        // Both getDataBinder overloads return null whenever they do not throw.
        if (brIdMap.get(layoutId) > 0) {
            final Object tag = v.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (brIdMap.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer lId = LayoutIdLookup.keys.get(tag);
        // Unknown tags map to 0, the same value returned for a null tag.
        return lId == null ? 0 : lId;
    }
}
