/*
 * Turns a decoded SVG into a PictureDrawable by recording it once into a Picture that the drawable
 * replays, so the drawn size follows the document size SvgDecoder may have set.
 */
package com.lib.request.image.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
    @Override
    public final Resource<PictureDrawable> transcode(Resource<SVG> rs, Options opts) {
        SVG svg = rs.get();
        // Null render options render the whole document at its current document size.
        Picture picture = svg.renderToPicture((com.caverock.androidsvg.RenderOptions) null);
        PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<>(drawable);
    }
}
