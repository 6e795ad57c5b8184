package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StoreServer;

/** Download progress of a Glide image load, per URL, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    @Test
    public void listenerOfTheUrlGetsZeroThenProgressUpToAHundred() throws Exception {
        StoreServer server = StoreServer.start(0, Path.of("stubs/data"));
        try {
            String url = server.baseUrl() + "files/wallpapers/forest.png";
            String other = server.baseUrl() + "files/wallpapers/lagoon.png";
            List<Integer> seen = new ArrayList<>();
            List<Integer> otherSeen = new ArrayList<>();
            ProgressRegistry.registerListener(url, seen::add);
            ProgressRegistry.registerListener(other, otherSeen::add);
            FutureTarget<Drawable> image = Glide.with(RuntimeEnvironment.getApplication()).load(url).submit();
            for (int i = 0; i < 200 && !image.isDone(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertNotNull(image.get());

            assertEquals(Integer.valueOf(0), seen.get(0));
            assertEquals(Integer.valueOf(100), seen.get(seen.size() - 1));
            assertEquals(List.of(0), otherSeen);
        } finally {
            server.stop();
        }
    }
}
