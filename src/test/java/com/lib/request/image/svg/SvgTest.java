package com.lib.request.image.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Glide's SVG path: stream -> SVG sized to the request -> PictureDrawable, drawn in a software layer. */
@RunWith(RobolectricTestRunner.class)
public class SvgTest {
    private static final String SVG_TEXT = "<svg xmlns='http://www.w3.org/2000/svg' width='24' height='24'>"
            + "<rect width='24' height='24' fill='#ff0000'/></svg>";

    private static ByteArrayInputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // BitmapFactory refuses SVG text, as on a device
    public void svgFileLoadsThroughGlideAsAPictureOfTheRequestedSize() throws Exception {
        File file = File.createTempFile("icon", ".svg");
        Files.writeString(file.toPath(), SVG_TEXT);
        PictureDrawable sized = (PictureDrawable) load(Glide.with(RuntimeEnvironment.getApplication()).load(file).submit(120, 80));
        assertEquals(120, sized.getIntrinsicWidth());
        assertEquals(80, sized.getIntrinsicHeight());
        assertEquals(24, load(Glide.with(RuntimeEnvironment.getApplication()).load(file).submit()).getIntrinsicWidth());
    }

    private static Drawable load(FutureTarget<Drawable> target) throws Exception {
        for (int i = 0; i < 200 && !target.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return target.get();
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
