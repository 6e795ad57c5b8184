package com.lib.request.image.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import svgparse.SvgDocument;

import decode.ResourceOptions;

import engine.ResourceTransform;

import resource.DrawableResource;

import transcode.StateListener;

public class SvgDrawableTranscoder implements StateListener {
    @Override
    public final ResourceTransform transcode(ResourceTransform rs, ResourceOptions opts) {
        SvgDocument svg = (SvgDocument)rs.get();
        Picture picture = svg.renderToPicture(null);
        PictureDrawable drawable = new PictureDrawable(picture);
        return new DrawableResource(drawable);
    }
}
