package com.lib.request.image.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.caverock.androidsvg.SVG;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Glide's SVG path: stream -> SVG sized to the request -> PictureDrawable, drawn in a software layer. */
@RunWith(RobolectricTestRunner.class)
public class SvgTest {
    private static final String SVG_TEXT = "<svg xmlns='http://www.w3.org/2000/svg' width='24' height='24'>"
            + "<rect width='24' height='24' fill='#ff0000'/></svg>";

    private static ByteArrayInputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void svgBecomesAPictureOfTheRequestedSize() throws IOException {
        Resource<SVG> svg = new SvgDecoder().decode(stream(SVG_TEXT), 120, 80, new Options());
        PictureDrawable drawable = new SvgDrawableTranscoder().transcode(svg, new Options()).get();
        assertEquals(120, drawable.getIntrinsicWidth());
        assertEquals(80, drawable.getIntrinsicHeight());

        Resource<SVG> original = new SvgDecoder().decode(stream(SVG_TEXT), Integer.MIN_VALUE, Integer.MIN_VALUE, new Options());
        assertEquals(24, new SvgDrawableTranscoder().transcode(original, new Options()).get().getIntrinsicWidth());
    }

    @Test
    public void streamThatIsNotSvgFailsWithIOException() {
        assertThrows(IOException.class, () -> new SvgDecoder().decode(stream("not an svg"), 10, 10, new Options()));
    }

    @Test
    public void pictureIsDrawnInASoftwareLayerAndTheLayerDroppedOnFailure() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        DrawableImageViewTarget target = new DrawableImageViewTarget(view);
        SvgSoftwareLayerSetter setter = new SvgSoftwareLayerSetter();
        setter.onResourceReady(null, null, (com.bumptech.glide.request.target.Target) target, null, true);
        assertEquals(View.LAYER_TYPE_SOFTWARE, view.getLayerType());
        setter.onLoadFailed(null, null, (com.bumptech.glide.request.target.Target) target, true);
        assertEquals(View.LAYER_TYPE_NONE, view.getLayerType());
    }
}
