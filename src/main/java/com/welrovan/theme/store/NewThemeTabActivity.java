package com.welrovan.theme.store;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrovan.theme.store.util.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.handlers.MessageHandler;

/**
 * The store's theme tab, shown inside the store's tab host. Its tag filter (ClickDispatcher2 kind
 * 4) shows the four tag groups in a popup; the picked tags are selectedTags, and the index of the
 * picked tag of each group is kept as text (firstSelection ...). The host's window dims while the
 * popup shows (handler, MessageHandler kind 0).
 */
public class NewThemeTabActivity extends Activity {
    public static int tabIndex;
    public ViewGroup rootLayout;
    public final MessageHandler handler = new MessageHandler(this, 0);
    public final List<String> selectedTags = new ArrayList<>();
    public final List<String> firstTags = new ArrayList<>();
    public final List<String> secondTags = new ArrayList<>();
    public final List<String> thirdTags = new ArrayList<>();
    public final List<String> fourthTags = new ArrayList<>();
    public String firstSelection;
    public String secondSelection;
    public String thirdSelection;
    public String fourthSelection;

    /** One chip per tag; the chip at index selection (a number as text, or null) starts picked, a tap flips a chip. */
    public void showTags(List<String> tags, FlowLayout flow, String selection) {
        flow.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView chip = new TextView(this);
            chip.setText(tags.get(i));
            chip.setPadding(24, 12, 24, 12);
            chip.setSelected(String.valueOf(i).equals(selection));
            chip.setBackgroundColor(chip.isSelected() ? Color.rgb(61, 126, 255) : Color.LTGRAY);
            chip.setOnClickListener(this::toggleTag);
            flow.addView(chip);
        }
    }

    private void toggleTag(View chip) {
        chip.setSelected(!chip.isSelected());
        chip.setBackgroundColor(chip.isSelected() ? Color.rgb(61, 126, 255) : Color.LTGRAY);
    }
}
