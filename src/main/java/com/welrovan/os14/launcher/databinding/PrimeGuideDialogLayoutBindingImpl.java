/*
 * Binds a ConstraintLayout root with FrameLayout, TextView and ImageView children, and has no
 * variables or expressions. The activity binding in this package holds it as a contained binding
 * and calls invalidateAll, hasPendingBindings and executeBindingsOn on it. Here those calls only
 * set, test and clear one dirty flag.
 */
package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PrimeGuideDialogLayoutBindingImpl extends PrimeGuideDialogLayoutBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364626, 1);
        sViewsWithIds.put(2131364627, 2);
        sViewsWithIds.put(2131364628, 3);
        sViewsWithIds.put(2131364624, 4);
        sViewsWithIds.put(2131364625, 5);
        sViewsWithIds.put(2131362785, 6);
        sViewsWithIds.put(2131363608, 7);
    }

    public PrimeGuideDialogLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: 0 is the root and 1 to 7 follow the id table, so the view whose id maps to
        // 6 becomes the first FrameLayout argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PrimeGuideDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings read to find this view, leaving the tag free for other
        // use.
        this.primeGuideContainer.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for every variable id and stores nothing.
     */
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
