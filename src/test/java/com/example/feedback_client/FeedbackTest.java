package com.example.feedback_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lib.request.PrefUtils;
import com.welrovan.os14.launcher.R;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import common.FeedbackSender;
import feedback.NoteItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StoreServer;

/**
 * The FAQ screen, and the feedback server's stand-in answering what the feedback screen reads (the
 * screen itself comes in with ActivityMessageHandler).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theFaqScreenOpens() {
        FeedbackFAQActivity faq = Robolectric.setupActivity(FeedbackFAQActivity.class);
        assertEquals(context.getString(R.string.feedback_faq_text), ((TextView) faq.findViewById(R.id.feedback_faq_text)).getText().toString());
    }

    private String post(String url, String content) throws InterruptedException {
        Bundle form = new Bundle();
        form.putString("gaid", "device-1");
        form.putString("content", content);
        BlockingQueue<String> answer = new ArrayBlockingQueue<>(1);
        network.FeedbackSender.sendRequest(PrefUtils.serverUrl(context, url), form, body -> answer.add(String.valueOf(body)));
        return answer.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void aSentMessageComesBackInTheHistoryAndAnEmptyOneIsRefused() throws Exception {
        StoreServer server = StoreServer.start(0, Path.of("stubs/data"));
        try {
            context.getSharedPreferences(PrefUtils.prefName, 0).edit().putString(PrefUtils.serverKey, server.baseUrl()).commit();
            assertEquals("null", post("https://service.example/feedback.php", " "));
            assertTrue(post("https://service.example/feedback.php", "The clock stops").contains("\"code\":0"));
            List<NoteItem> history = FeedbackSender.parseFeedbackList(post("https://service.example/feedback_list.php", null));
            assertEquals(1, history.size());
            assertEquals("The clock stops", history.get(0).content);
            assertTrue(history.get(0).fromUser);
            assertEquals(19, history.get(0).time.length());
        } finally {
            server.stop();
        }
    }
}
