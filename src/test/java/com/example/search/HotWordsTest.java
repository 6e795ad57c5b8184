package com.example.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.lib.request.PrefUtils;
import com.welrovan.os14.launcher.LauncherTestAccess;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StoreServer;

/** The search page's hot-word and top-site cards, loaded from the search server's stand-in behind the server setting. */
@RunWith(RobolectricTestRunner.class)
public class HotWordsTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theCountrysHotWordsAndTheTopSitesAreLoadedThenReadFromTheDaysCache() throws Exception {
        StoreServer server = StoreServer.start(0, Path.of("stubs/data"));
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefUtils.prefName, 0).edit()
                .putString(PrefUtils.serverKey, server.baseUrl()).commit();
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class,
                LauncherTestAccess.openSearch(LauncherTestAccess.start())).setup().get();
        ChipGroup chips = page.findViewById(R.id.hot_words_list);
        await(() -> chips.getChildCount() == 4 && page.topSitesAdapter.getItemCount() == 3);
        assertEquals(View.GONE, page.binding.hintLayout.getVisibility());
        assertEquals(View.VISIBLE, page.binding.topSitesLayout.getVisibility());
        assertEquals("https://www.example.org/", page.topSitesAdapter.items.get(1).url);
        chips.getChildAt(1).performClick();
        assertEquals("https://www.google.com/search?q=nfl%20scores", shadowOf(page).getNextStartedActivity().getDataString());
        await(() -> PreferenceManager.getDefaultSharedPreferences(page).getInt("count_hotwords", 0) == 4);

        // Minutes later the cards come from the cache, with no server.
        server.stop();
        SearchActivity next = Robolectric.buildActivity(SearchActivity.class).setup().get();
        await(() -> ((ChipGroup) next.findViewById(R.id.hot_words_list)).getChildCount() == 4
                && next.topSitesAdapter.getItemCount() == 3);
        assertEquals(View.VISIBLE, next.binding.hintLayout.getVisibility());
    }
}
