package app.imageloader;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageRequestTest {
    @Test
    public void glideHandsOutTheAppsRequestManagersBuildersAndOptions() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Glide.with(context) instanceof ImageRequestManager);
        assertTrue(Glide.with(context).load("https://example.org/a.png").centerCrop() instanceof ImageRequestBuilder);

        ImageOptions options = (ImageOptions) new ImageOptions().skipMemoryCache(false).override(10, 20);
        assertTrue(options.isMemoryCacheable());
        assertTrue(options.isValidOverride());
    }
}
