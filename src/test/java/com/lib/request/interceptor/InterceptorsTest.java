package com.lib.request.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StoreServer;

/** The request layer's interceptors, as Request.buildHttpClient chains them, against the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {
    private StoreServer server;
    private OkHttpClient client;
    private Path data;

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("store");
        copyTree(Path.of("stubs/data"), data);
        server = StoreServer.start(0, data);
        client = com.lib.request.Request.Companion.buildHttpClient(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Response get(String path) throws Exception {
        return client.newCall(new Request.Builder().url(server.baseUrl() + path).build()).execute();
    }

    @Test
    public void ararIsOpenedWithThePasswordItCarries() throws Exception {
        try (Response response = get(ARAR)) {
            assertNull(response.header("zip_password"));
            assertEquals("application/zip", response.body().contentType().toString());
            List<String> names = new ArrayList<>();
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(response.body().bytes()))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) names.add(entry.getName());
            }
            assertTrue(names.toString(), names.contains("wallpaper.png"));
        }
    }

    @Test
    public void textBodyIsDecodedWhenBase64AndKeptOtherwise() throws Exception {
        Files.writeString(data.resolve("files/encoded.txt"),
                Base64.getEncoder().encodeToString("{\"nodes\":[]}".getBytes(StandardCharsets.UTF_8)));
        Files.writeString(data.resolve("files/plain.txt"), "hot words: sale");
        try (Response encoded = get("files/encoded.txt"); Response plain = get("files/plain.txt")) {
            assertEquals("{\"nodes\":[]}", encoded.body().string());
            assertEquals("hot words: sale", plain.body().string());
            assertEquals("public,max-age=0", plain.header("Cache-Control"));
        }
    }

    @Test
    public void offlineRequestIsAnsweredFromTheCacheOnly() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        try (Response response = get("files/plain.txt")) {
            assertEquals(504, response.code());
        }
    }

    @Test
    public void wrongPasswordFailsTheCall() throws Exception {
        byte[] arar = Files.readAllBytes(data.resolve(ARAR));
        arar[0] = (byte) ~'#';
        Files.write(data.resolve(ARAR), arar);
        try (Response response = get(ARAR)) {
            throw new AssertionError("opened with a wrong password: " + response);
        } catch (java.io.IOException expected) {
        }
    }

    private static final String ARAR = "files/themes/Ocean.arar";

    private static void copyTree(Path from, Path to) throws Exception {
        try (var paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target);
            }
        }
    }
}
