package com.liveeffectlib.databinding;

import android.view.View;
import android.widget.ImageView;

import com.liveeffectlib.picmotion.MotionPreviewView;
import com.liveeffectlib.picmotion.TextureCoordinateView;

/** The pic-motion editor's views. */
public final class PicMotionActivityBinding {
    public final ImageView actionButton;
    public final View pickHint;
    public final View pickButton;
    public final TextureCoordinateView textureView;
    public final MotionPreviewView previewView;
    public final View overlayView;

    public PicMotionActivityBinding(ImageView actionButton, View pickHint, View pickButton, TextureCoordinateView textureView,
            MotionPreviewView previewView, View overlayView) {
        this.actionButton = actionButton;
        this.pickHint = pickHint;
        this.pickButton = pickButton;
        this.textureView = textureView;
        this.previewView = previewView;
        this.overlayView = overlayView;
    }
}
