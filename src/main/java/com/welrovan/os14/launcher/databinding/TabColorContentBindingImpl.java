/*
 * Fills the tab_color_content bindings with views found under a ConstraintLayout root, and keeps
 * no variables or expressions. mapBindings places nineteen slots from the id table, and the
 * constructor hands fourteen of them to the superclass in its parameter order. It then clears the
 * root's tag, records the binding on the root and schedules a pass, which executeBindings ends by
 * clearing the dirty flag.
 */
package com.welrovan.os14.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TabColorContentBindingImpl extends TabColorContentBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362891, 1);
        sViewsWithIds.put(2131362281, 2);
        sViewsWithIds.put(2131362483, 3);
        sViewsWithIds.put(2131362447, 4);
        sViewsWithIds.put(2131362086, 5);
        sViewsWithIds.put(2131364509, 6);
        sViewsWithIds.put(2131361920, 7);
        sViewsWithIds.put(2131362987, 8);
        sViewsWithIds.put(2131362315, 9);
        sViewsWithIds.put(2131362778, 10);
        sViewsWithIds.put(2131363693, 11);
        sViewsWithIds.put(2131363157, 12);
        sViewsWithIds.put(2131363234, 13);
        sViewsWithIds.put(2131363226, 14);
        sViewsWithIds.put(2131362278, 15);
        sViewsWithIds.put(2131362296, 16);
        sViewsWithIds.put(2131362908, 17);
        sViewsWithIds.put(2131361933, 18);
    }

    public TabColorContentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nineteen slots: 0 holds the root and 1 to 18 come from the id table. Tracing one view,
        // the id mapped to 18 fills slot 18, which becomes the alphaSeekbar argument, and slot 1
        // becomes horizontalContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private TabColorContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. If the table changes
        // without these indices, a view goes to the wrong field or the cast fails.
        super(bindingComponent, root
            , (com.android.customization.model.color.ColorPickSatView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (com.android.customization.model.color.ColorPickHueView) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with a single bit, so hasPendingBindings
                // stays true until executeBindings runs.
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
        // Reports true for any variable id and keeps nothing.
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
