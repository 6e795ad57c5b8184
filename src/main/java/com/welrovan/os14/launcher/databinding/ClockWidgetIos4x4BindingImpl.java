package com.welrovan.os14.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;

/** Binds layout clock_widget_ios_4x4; it has no variables, so a binding pass only clears the dirty flag. */
public final class ClockWidgetIos4x4BindingImpl extends ClockWidgetIos4x4Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clock_hour1, 1);
        sViewsWithIds.put(R.id.clock_hour2, 2);
        sViewsWithIds.put(R.id.clock_hour3, 3);
        sViewsWithIds.put(R.id.clock_hour4, 4);
        sViewsWithIds.put(R.id.clock_minute1, 5);
        sViewsWithIds.put(R.id.clock_minute2, 6);
        sViewsWithIds.put(R.id.clock_minute3, 7);
        sViewsWithIds.put(R.id.clock_minute4, 8);
        sViewsWithIds.put(R.id.clock_second1, 9);
        sViewsWithIds.put(R.id.clock_second2, 10);
        sViewsWithIds.put(R.id.clock_second3, 11);
        sViewsWithIds.put(R.id.clock_second4, 12);
    }
    private long mDirtyFlags = -1;

    public ClockWidgetIos4x4BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ClockWidgetIos4x4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
