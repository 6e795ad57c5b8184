package com.lib.request.image.svg;

import svgparse.SvgDocument;
import svgparse.SvgParseException;
import svgparse.SvgParser;

import decode.ResourceDecoder;
import decode.ResourceOptions;

import engine.ResourceTransform;

import java.io.IOException;
import java.io.InputStream;

import resource.DrawableResource;

/**
 * Accepts every stream, so a stream that is not SVG fails later in decode with an IOException.
 */
public class SvgDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(Object obj, ResourceOptions options) {
        InputStream is = (InputStream)obj;
        return true;
    }

    @Override
    public final ResourceTransform decode(Object obj, int width, int height, ResourceOptions options) throws IOException {
        InputStream is = (InputStream)obj;
        try {
            SvgDocument svg = new SvgParser().parse(is);
            // Integer.MIN_VALUE keeps the document's own width. Any other value overrides the root
            // width, e.g. 200 becomes Length(200f).
            if (width != Integer.MIN_VALUE) {
                float fWidth = (float)width;
                // An empty document throws IllegalArgumentException only when a size override is
                // requested, and this is not wrapped in IOException.
                if (svg.root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                } else {
                    svg.root.width = new svgparse.Length(fWidth);
                }
            }

            if (height != Integer.MIN_VALUE) {
                float fHeight = (float)height;
                if (svg.root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                } else {
                    svg.root.height = new svgparse.Length(fHeight);
                }
            }

            return new DrawableResource(svg);
        } catch (SvgParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
