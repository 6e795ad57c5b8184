/*
 * Glide decoder that parses a raw stream into an AndroidSVG document and, when Glide passes a
 * concrete target size, overrides the document's width and height with it; SvgDrawableTranscoder
 * then turns the result into a drawable.
 */
package com.lib.request.image.svg;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
    /**
     * Claims every stream, so data that isn't SVG is only rejected when decode fails to parse it.
     */
    @Override
    public final boolean handles(InputStream is, Options options) {
        return true;
    }

    @Override
    public final Resource<SVG> decode(InputStream is, int width, int height, Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(is);
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL; in that case the dimension
            // declared in the file itself is kept.
            if (width != Integer.MIN_VALUE) {
                float fWidth = (float)width;
                svg.setDocumentWidth(fWidth);
            }

            if (height != Integer.MIN_VALUE) {
                float fHeight = (float)height;
                svg.setDocumentHeight(fHeight);
            }

            return new SimpleResource<>(svg);
        } catch (SVGParseException e) {
            // Wrapping the parse error as an IOException lets Glide report it as an ordinary load
            // failure.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
