package com.example.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import searchui.CardDragCallback;
import searchui.CardViewHolder;

/** The card manager, started for result by the search page with the cards it shows. */
@RunWith(RobolectricTestRunner.class)
public class CardManagerTest {

    @Test
    public void cardsAreTurnedOnAndReorderedAndTheSearchPageFollows() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(SearchActivity.PREF_CARDS, "top_sites").commit();
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        page.findViewById(R.id.card_manage).performClick();
        Intent manage = shadowOf(page).getNextStartedActivityForResult().intent;
        CardManager manager = Robolectric.buildActivity(CardManager.class, manage).setup().get();

        // the shown card first, the hidden one after it
        assertEquals("top_sites", manager.cards.get(0).key);
        RecyclerView list = manager.findViewById(R.id.card_list);
        CardViewHolder hotWords = (CardViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(2131232445, shadowOf(hotWords.iconView.getDrawable()).getCreatedFromResId());
        hotWords.iconView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2131232444, shadowOf(((CardViewHolder) list.findViewHolderForAdapterPosition(1)).iconView.getDrawable()).getCreatedFromResId());
        new CardDragCallback(manager).onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        manager.finish();

        Intent result = shadowOf(manager).getResultIntent();
        assertEquals(List.of("hot_word", "top_sites"), result.getStringArrayListExtra("list"));
        shadowOf(page).receiveResult(manage, Activity.RESULT_OK, result);
        ViewGroup cards = page.findViewById(R.id.linear_card);
        assertEquals(page.binding.hotWordsLayout, cards.getChildAt(0));
        assertEquals(page.binding.topSitesLayout, cards.getChildAt(1));

        // turning top sites off takes its card and its panel away, also on the next visit
        result.putStringArrayListExtra("list", new ArrayList<>(List.of("hot_word")));
        page.startActivityForResult(manage, 1);
        shadowOf(page).receiveResult(manage, Activity.RESULT_OK, result);
        SearchActivity next = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) next.findViewById(R.id.linear_card)).getChildCount());
        assertNotNull(next.hotWordPanel);
        assertNull(next.topSitesPanel);
    }
}
