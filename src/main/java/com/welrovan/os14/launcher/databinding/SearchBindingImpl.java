/*
 * Binds a layout rooted at a BlurConstraintLayout with a RelativeLayout, a FrameLayout and several
 * plain Views, and evaluates no expressions. Fifteen slots are mapped and seven views are handed
 * to the superclass. Two tags are cleared and the root records the binding before invalidateAll
 * schedules the first pass. executeBindings completes that pass by zeroing the dirty flag.
 */
package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchBindingImpl extends SearchBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363857, 2);
        sViewsWithIds.put(2131363892, 3);
        sViewsWithIds.put(2131362869, 4);
        sViewsWithIds.put(2131362172, 5);
        sViewsWithIds.put(2131363871, 6);
        sViewsWithIds.put(2131364454, 7);
        sViewsWithIds.put(2131364450, 8);
        sViewsWithIds.put(2131362846, 9);
        sViewsWithIds.put(2131364452, 10);
        sViewsWithIds.put(2131364451, 11);
        sViewsWithIds.put(2131364453, 12);
        sViewsWithIds.put(2131362098, 13);
        sViewsWithIds.put(2131363853, 14);
    }

    public SearchBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 is the root. Slot 1 is absent from the id table, so mapBindings finds that view
        // by its binding tag rather than by id, while slots 2 to 14 come from the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (com.welrovan.os14.slidingmenu.lib.BlurConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the layout tags mapBindings read, leaving both views' tags free.
        this.parent.setTag(null);
        this.searchContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the 0x1 that invalidateAll sets, means executeBindings
            // has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
