package com.welrovan.os14.launcher.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout prime_guide_activity: the guide page and the included prime panel. */
public abstract class PrimeGuideActivityBinding extends ViewDataBinding {
    @NonNull
    public final PrimeGuideDialogLayoutBinding primeGuideContainer;
    @NonNull
    public final WebView webview;

    protected PrimeGuideActivityBinding(DataBindingComponent component, View root,
            PrimeGuideDialogLayoutBinding primeGuideContainer, WebView webview) {
        super(component, root, 1);
        this.primeGuideContainer = primeGuideContainer;
        this.webview = webview;
    }
}
