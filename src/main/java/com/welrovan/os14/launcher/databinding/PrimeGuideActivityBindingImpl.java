/*
 * Binds a NestedScrollView layout that nests an included dialog layout binding and a WebView, and
 * passes lifecycle calls on to that child binding. The constructor registers the child with
 * setContainedBinding, so a change reported by the child reaches onFieldChange, which sets bit 0x1
 * and asks for a rebind. invalidateAll and hasPendingBindings cover both this object's flags and
 * the child's. executeBindings clears the local flags and then runs the child's own pending
 * bindings.
 */
package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PrimeGuideActivityBindingImpl extends PrimeGuideActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // the dialog layout is included at index 2 inside the view at index 1
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 1 is the view that holds the include; the included layout's binding lands in slot 2
        // of the four-slot array, and the constructor casts that slot to the dialog binding.
        sIncludes.setIncludes(1, 
            new String[] {"prime_guide_dialog_layout"},
            new int[] {2},
            new int[] {2131559076});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364661, 3);
    }

    public PrimeGuideActivityBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PrimeGuideActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.welrovan.os14.launcher.databinding.PrimeGuideDialogLayoutBinding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Registers the child so that its changes arrive through onFieldChange with local field id
        // 0.
        setContainedBinding(this.primeGuideContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses bit 0x2, which stays apart from bit 0x1, the bit that
                // setPrimeGuideContainer sets when the child changes.
                mDirtyFlags = 0x2L;
        }
        primeGuideContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the child has work, so one check on this binding also covers the
        // included layout.
        if (primeGuideContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        primeGuideContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return setPrimeGuideContainer((com.welrovan.os14.launcher.databinding.PrimeGuideDialogLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean setPrimeGuideContainer(com.welrovan.os14.launcher.databinding.PrimeGuideDialogLayoutBinding PrimeGuideContainer, int fieldId) {
        switch (fieldId) {
            // 0 stands for all fields
            case 0: {
                synchronized(this) {
                        // Returning true after setting the bit tells the data binding library to
                        // schedule a rebind of this object.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after the local flags are cleared,
        // so the included views update together with this layout.
        com.welrovan.os14.launcher.databinding.PrimeGuideDialogLayoutBinding.executeBindingsOn(primeGuideContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
