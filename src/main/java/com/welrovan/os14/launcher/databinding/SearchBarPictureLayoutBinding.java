package com.welrovan.os14.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** Base of the search bar picture layout's binding; no caller reads its image views yet. */
public abstract class SearchBarPictureLayoutBinding extends ViewDataBinding {
    protected SearchBarPictureLayoutBinding(Object _bindingComponent, View _root, ImageView image4,
            ShapeableImageView image2, ImageView image3, ShapeableImageView image1) {
        super(_bindingComponent, _root, 0);
    }
}
