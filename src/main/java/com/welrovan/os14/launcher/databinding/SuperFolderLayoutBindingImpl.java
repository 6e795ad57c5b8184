/*
 * Binds a FolderSuperLayout root holding an ImageView, four GifView instances, a CardView and a
 * RecyclerView, with no variables or expressions. The constructor maps eight slots and passes all
 * eight to the superclass in its parameter order. It then clears one tag, records the binding on
 * the root and invalidates. executeBindings only marks the binding clean.
 */
package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SuperFolderLayoutBindingImpl extends SuperFolderLayoutBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364212, 1);
        sViewsWithIds.put(2131364207, 2);
        sViewsWithIds.put(2131364209, 3);
        sViewsWithIds.put(2131364208, 4);
        sViewsWithIds.put(2131364211, 5);
        sViewsWithIds.put(2131364210, 6);
        sViewsWithIds.put(2131364214, 7);
    }

    public SuperFolderLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the root goes in 0 and slots 1 to 7 come from the id table. The superclass
        // takes them in its own order, so slot 2 is its first argument and slot 0, the root, is
        // its seventh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SuperFolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (com.welrovan.os14.launcher.folder.GifView) bindings[4]
            , (com.welrovan.os14.launcher.folder.GifView) bindings[3]
            , (com.welrovan.os14.launcher.folder.GifView) bindings[6]
            , (com.welrovan.os14.launcher.folder.GifView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.welrovan.os14.launcher.folder.FolderSuperLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tag mapBindings used to locate this view.
        this.superFolderContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them, so any earlier state collapses to the
        // single bit 0x1 until executeBindings zeroes it.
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
        // With nothing to evaluate, the pass only marks the binding clean, under the same lock
        // that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
