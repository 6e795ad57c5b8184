package com.lib.request.image.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import engine.TaskState;

import listener.LayerListener;

import target.ImageViewTarget;
import target.Target;

/**
 * The view's layer type changes with the load state.
 */
public class SvgSoftwareLayerSetter implements LayerListener {
    @Override
    public final void onLoadStarted(TaskState taskState, Target target) {
        View view = ((ImageViewTarget)target).view;
        ((ImageView)view).setLayerType(0, null);
    }

    @Override
    public final void onResourceReady(Object obj, Target target) {
        PictureDrawable pictureDrawable = (PictureDrawable)obj;
        ((ImageView)((ImageViewTarget)target).view).setLayerType(1, null);
    }
}
