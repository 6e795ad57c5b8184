package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StoreServer;

/** Download progress of an image load, per URL, on the main thread. */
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
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ProgressInterceptor()).build();

            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(Files.size(Path.of("stubs/data/files/wallpapers/forest.png")), response.body().bytes().length);
            }
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(Integer.valueOf(0), seen.get(0));
            assertEquals(Integer.valueOf(100), seen.get(seen.size() - 1));
            assertEquals(List.of(0), otherSeen);
        } finally {
            server.stop();
        }
    }
}
