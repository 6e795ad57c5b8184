package com.example.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.bumptech.glide.d;
import com.google.android.material.chip.ChipGroup;
import com.lib.request.PrefUtils;

import java.nio.file.Path;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import network.FeedbackSender;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import parser.SiteParser;
import storage.ThemeStorage;
import stubs.StoreServer;

/**
 * The search server's answers, from its stand-in behind the server setting, read by the page's
 * parsers and shown. (The loader, searchui.SearchLoadTask, and its callbacks come in with the
 * multi-role classes; here their requests and file cache are made in turn.)
 */
@RunWith(RobolectricTestRunner.class)
public class HotWordsTest {
    private StoreServer server;
    private SearchActivity page;

    @Before
    public void setUp() throws Exception {
        server = StoreServer.start(0, Path.of("stubs/data"));
        page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        page.getSharedPreferences(PrefUtils.prefName, 0).edit().putString(PrefUtils.serverKey, server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String post(String url, Bundle form) throws InterruptedException {
        BlockingQueue<String> answer = new ArrayBlockingQueue<>(1);
        FeedbackSender.sendRequest(PrefUtils.serverUrl(page, url), form, body -> answer.add(String.valueOf(body)));
        return answer.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void theCountrysHotWordsAndTheTopSitesAreReadAndShown() throws Exception {
        d.E(page, post("https://search-api.example/hot/gethotword.php", page.hotWordParams), "HotWord.txt");
        page.hotWords = ThemeStorage.parseWords(d.w(d.h(page, "HotWord.txt")));
        page.refresh();
        ChipGroup chips = page.findViewById(R.id.hot_words_list);
        assertEquals(4, chips.getChildCount());
        assertEquals(4, page.hotWordCount);
        chips.getChildAt(1).performClick();
        assertEquals("https://www.google.com/search?q=nfl%20scores", shadowOf(page).getNextStartedActivity().getDataString());

        page.topSitesAdapter.items = SiteParser.parseSites(post("https://search-api.example/hot/gethotsite.php", new Bundle()));
        assertEquals(3, page.topSitesAdapter.getItemCount());
        assertEquals("https://www.example.org/", page.topSitesAdapter.items.get(1).url);
    }
}
