package com.welrovan.os14.launcher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout prime_guide_dialog_layout: "get VIP" and the watch-a-video offer. */
public abstract class PrimeGuideDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout getVip;
    @NonNull
    public final ConstraintLayout primeGuideContainer;
    @NonNull
    public final TextView watchAdTitle;
    @NonNull
    public final ImageView watchButton;
    @NonNull
    public final FrameLayout watchButtonGot;
    @NonNull
    public final TextView watchVideoCount;

    protected PrimeGuideDialogLayoutBinding(DataBindingComponent component, View root, FrameLayout getVip,
            ConstraintLayout primeGuideContainer, TextView watchAdTitle, ImageView watchButton,
            FrameLayout watchButtonGot, TextView watchVideoCount) {
        super(component, root, 0);
        this.getVip = getVip;
        this.primeGuideContainer = primeGuideContainer;
        this.watchAdTitle = watchAdTitle;
        this.watchButton = watchButton;
        this.watchButtonGot = watchButtonGot;
        this.watchVideoCount = watchVideoCount;
    }
}
