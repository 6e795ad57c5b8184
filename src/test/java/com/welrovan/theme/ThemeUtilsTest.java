package com.welrovan.theme;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.lib.request.PrefUtils;

import java.nio.file.Path;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import model.ThemeItem;
import network.FeedbackSender;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StoreServer;

/** Theme votes, sent to the vote URL that the server setting points at the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {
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
    public void votesAreCountedByThemeNameOrThirdPartyTitle() throws Exception {
        ThemeItem theme = new ThemeItem();
        theme.packageName = "com.example.theme.aurora";
        theme.name = "Aurora";
        ThemeUtils.voteUp(context, theme);
        ThemeUtils.voteUp(context, theme);
        ThemeUtils.voteDown(context, theme);
        ThemeItem thirdParty = new ThemeItem();
        thirdParty.name = "ignored";
        thirdParty.title = "Nebula";
        ThemeUtils.voteDown(context, thirdParty);

        awaitVotes("theme", "Aurora", 1);
        awaitVotes("third_party_themes", "Nebula", -1);
    }

    /** Asks for the total with a zero vote until it is the expected one. */
    private void awaitVotes(String cls, String name, int expected) throws Exception {
        String want = "\"votes\":" + expected + "}";
        String answer = "";
        for (int i = 0; i < 50 && !answer.endsWith(want); i++) {
            Bundle query = new Bundle();
            query.putString("class", cls);
            query.putString("name", name);
            query.putString("vote", "0");
            BlockingQueue<String> reply = new ArrayBlockingQueue<>(1);
            FeedbackSender.sendRequest(server.baseUrl() + "vote.php", query, body -> reply.add(String.valueOf(body)));
            answer = reply.poll(5, TimeUnit.SECONDS).trim();
            Thread.sleep(50);
        }
        assertEquals(want, answer.substring(answer.length() - want.length()));
    }
}
