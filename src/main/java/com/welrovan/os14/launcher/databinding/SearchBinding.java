package com.welrovan.os14.launcher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrovan.os14.slidingmenu.lib.BlurConstraintLayout;

/**
 * Base of the launcher's search layout binding. Of the views the subclass passes in, it keeps the
 * two that the subclass uses: the root and the search container.
 */
public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final BlurConstraintLayout parent;
    @NonNull
    public final RelativeLayout searchContainer;

    protected SearchBinding(Object _bindingComponent, View _root, View view13, View view9,
            BlurConstraintLayout parent, RelativeLayout searchContainer, FrameLayout frame14, View view2, View view3) {
        super(_bindingComponent, _root, 0);
        this.parent = parent;
        this.searchContainer = searchContainer;
    }
}
