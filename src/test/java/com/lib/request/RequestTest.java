package com.lib.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;

import com.lib.request.util.DownloadParser;
import com.lib.request.util.ThreadPoolUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import net.Api;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import stubs.StoreServer;

/** Node lists and zip previews through Request, with the server setting pointed at the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    private StoreServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = StoreServer.start(0, Path.of("stubs/data"));
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(PrefUtils.prefName, 0).edit()
                .putString(PrefUtils.serverKey, server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void nodeListIsFetchedCachedAndReadFromTheCacheNextTime() throws Exception {
        // the setting sends the themed-icon list's URL to the stand-in
        Type node = Object.class;
        Nodes first = new Nodes();
        Request.newRetrofitReqData(context, Api.themedIcon, "themed_icon", "themed_icon", first, node);
        File cache = new File(context.getExternalFilesDir(null), "res/themed_icon");
        waitFor(() -> context.getSharedPreferences(PrefUtils.prefName, 0).getInt("themed_icon_version", 0) == 2);
        assertNull(first.result);
        assertEquals(server.baseUrl() + "files/decorations/decorations.zip", ((NodeBean<?>) first.upgrade.get(0)).getPreview());
        assertTrue(cache.isFile());

        Nodes second = new Nodes();
        Request.newRetrofitReqData(context, Api.themedIcon, "themed_icon", "themed_icon", second, node);
        assertEquals(3, second.result.size());
    }

    @Test
    public void handleResponseSortsBodiesByWhatTheyHold() {
        Type type = TypeToken.getParameterized(JsonResult.class, Object.class).getType();
        Nodes empty = new Nodes();
        Request.Companion.handleResponse(context, "l", Response.success(ResponseBody.create("[]", null)), empty, type);
        assertNull(empty.upgrade);
        assertNull(empty.raw);
        assertNull(empty.fail);

        Nodes raw = new Nodes();
        Request.Companion.handleResponse(context, "l", Response.success(ResponseBody.create("{\"version\":\"5\"}", null)), raw, type);
        assertEquals("{\"version\":\"5\"}", raw.raw);
        assertEquals(5, context.getSharedPreferences(PrefUtils.prefName, 0).getInt("l_version", 0));

        // nodes are handed on before the missing version fails the call
        Nodes noVersion = new Nodes();
        Request.Companion.handleResponse(context, "l", Response.success(ResponseBody.create("{\"nodes\":[1]}", null)), noVersion, type);
        assertEquals(1, noVersion.upgrade.size());
        assertTrue(noVersion.fail instanceof NullPointerException);
    }

    @Test
    public void directCallbackReportsFailuresAndParsesNodesOfItsType() {
        Nodes nodes = new Nodes();
        ReqDataDisRectCallback3<Object> callback = new ReqDataDisRectCallback3<>(context, "d", nodes, Object.class);
        IOException timeout = new IOException("timeout");
        callback.onFailure(null, timeout);
        assertEquals(timeout, nodes.fail);
        callback.onResponse(null, Response.success(ResponseBody.create("{\"nodes\":[1],\"version\":\"3\"}", null)));
        assertEquals(1, nodes.upgrade.size());
    }

    @Test
    public void zipPreviewIsShownOnceItsZipIsFetched() throws Exception {
        String zip = server.baseUrl() + "files/decorations/decorations.zip";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(64, 64));
        Request.Companion.setPreview(context, view, "dec_1", zip, 0);
        assertEquals(zip, view.getTag(R.id.tag_bitmap_zip));

        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return view.getDrawable() != null;
        });
        assertNull(view.getTag(R.id.tag_bitmap_zip));
        assertNotNull(Request.findLocalFile(context, "dec_1", zip));
    }

    @Test
    public void aPreviewWhoseZipFailsIsNoLongerWaitedFor() throws Exception {
        String zip = "http://127.0.0.1:1/decorations.zip";
        Request.Companion.setPreview(context, new ImageView(context), "dec_1", zip, 0);
        // a later setPreview for the zip starts a new fetch only once no view waits for it
        waitFor(() -> {
            synchronized (Request.pendingViews) {
                return !Request.pendingViews.containsKey(zip);
            }
        });
    }

    @Test
    public void callersOfOneUrlShareItsDownloadAndAPresentFileAnswersAtOnce() throws Exception {
        String url = server.baseUrl() + "files/wallpapers/forest.png";
        File file = new File(context.getExternalFilesDir(null), "res/forest");
        int[] done = new int[2];
        // The shared executor's four threads, where a download is written and leaves
        // pendingDownloads, are held until both callers have asked.
        CountDownLatch release = new CountDownLatch(1);
        for (int i = 0; i < 4; i++) {
            ThreadPoolUtils.executor.execute(() -> {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        Request.downloadResource(context, url, file, () -> done[0]++);
        Request.downloadResource(context, url, new File(file.getPath() + "2"), () -> done[1]++);
        release.countDown();
        // The callbacks run before the download's entry leaves pendingDownloads.
        waitFor(() -> done[0] == 1 && done[1] == 1 && !Request.pendingDownloads.containsKey(url));
        assertEquals(Files.size(Path.of("stubs/data/files/wallpapers/forest.png")), file.length());
        assertFalse(new File(file.getPath() + "2").exists());

        Request.downloadResource(context, server.baseUrl() + "files/missing.png", file, () -> done[0]++);
        assertEquals(2, done[0]);
    }

    @Test
    public void aFailedDownloadFreesItsUrlAndLeavesNoPartialFile() throws Exception {
        File file = new File(context.getExternalFilesDir(null), "res/failed");
        int[] done = new int[1];
        try (ServerSocket cut = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket socket = cut.accept()) {
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: 9\r\n\r\nabc".getBytes());
                } catch (IOException e) {
                    // the test fails on the missing download instead
                }
            }).start();
            // a connection cut mid-body, an unreachable host and an error status
            for (String url : new String[] {"http://127.0.0.1:" + cut.getLocalPort() + "/cut.png",
                    "http://127.0.0.1:1/a.png", server.baseUrl() + "files/missing.png"}) {
                Request.downloadResource(context, url, file, () -> done[0]++);
                waitFor(() -> !Request.pendingDownloads.containsKey(url));
            }
        }
        assertEquals(0, done[0]);
        assertFalse(file.exists());
    }

    @Test
    public void aDownloadWithoutAContentTypeIsWrittenAndReported() {
        File file = new File(context.getExternalFilesDir(null), "res/untyped");
        int[] done = new int[1];
        ArrayList<Request.DownloadCallback> callbacks = new ArrayList<>();
        callbacks.add(() -> done[0]++);
        DownloadParser.download(file, ResponseBody.create("abc", null), callbacks);
        assertEquals(3, file.length());
        assertEquals(1, done[0]);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    private static class Nodes implements Request.Callback<Object> {
        volatile ArrayList<Object> result, upgrade;
        volatile String raw;
        volatile Throwable fail;

        @Override
        public void onFail(Throwable th) {
            fail = th;
        }

        @Override
        public void onRawResult(String rawStr) {
            raw = rawStr;
        }

        @Override
        public void onResult(ArrayList<Object> nodes) {
            result = nodes;
        }

        @Override
        public void onUpgrade(ArrayList<Object> nodes) {
            upgrade = nodes;
        }
    }
}
