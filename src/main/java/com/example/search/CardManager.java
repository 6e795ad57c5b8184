package com.example.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import searchui.CardAdapter;
import searchui.CardDragCallback;
import searchui.CardItem;
import searchui.CardOrderComparator;

/**
 * The search page's card manager. The "list" extra names the cards that show, in their order; the
 * others follow, turned off. Cards are turned on and off with their switch and moved by dragging,
 * and on leaving, the "list" result names the cards that are on, in the new order.
 */
public class CardManager extends AppCompatActivity {
    static final String CARD_HOT_WORD = "hot_word";
    static final String CARD_TOP_SITES = "top_sites";

    public final ArrayList<CardItem> cards = new ArrayList<>();
    public ArrayList<String> cardOrder;
    public CardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_manager);
        cardOrder = getIntent().getStringArrayListExtra("list");
        if (cardOrder == null) {
            cardOrder = new ArrayList<>();
        }
        cards.add(new CardItem(CARD_HOT_WORD, getString(R.string.search_card_hot_words), cardOrder.contains(CARD_HOT_WORD)));
        cards.add(new CardItem(CARD_TOP_SITES, getString(R.string.search_card_top_sites), cardOrder.contains(CARD_TOP_SITES)));
        Collections.sort(cards, new CardOrderComparator(this));
        RecyclerView list = findViewById(R.id.card_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardAdapter(this);
        list.setAdapter(adapter);
        new ItemTouchHelper(new CardDragCallback(this)).attachToRecyclerView(list);
    }

    @Override
    public void finish() {
        ArrayList<String> shown = new ArrayList<>();
        for (CardItem card : cards) {
            if (card.enabled) {
                shown.add(card.key);
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("list", shown));
        super.finish();
    }
}
