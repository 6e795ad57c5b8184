/*
 * Binds a layout rooted at a SearchPictureView that holds two ImageViews and two
 * ShapeableImageViews, with no data expressions. Construction maps the five views, clears the
 * root's tag, registers the binding on the root and flags a rebind. executeBindings then only
 * resets the dirty flag.
 */
package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchBarPictureLayoutBindingImpl extends SearchBarPictureLayoutBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363882, 1);
        sViewsWithIds.put(2131363863, 2);
        sViewsWithIds.put(2131363868, 3);
        sViewsWithIds.put(2131363858, 4);
    }

    public SearchBarPictureLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 is the SearchPictureView root and slots 1 to 4 follow the id table; for example,
        // the view whose id maps to 4 becomes the first ImageView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SearchBarPictureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        ((com.welrovan.os14.widget.search.SearchPictureView) bindings[0]).setTag(null);
        // Registers the binding on the root view after its tag was cleared, so the lookup tag is
        // the one set here.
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
