package com.welrovan.os14.slidingmenu.custom;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.clicks.ClickDispatcher2;
import app.clicks.SwitchClickListener;
import sidebar.SidebarEditAdapter;

/**
 * Edits which items the sidebar shows ("sidebar_list_cfg" in "sidebar_pref_name", each item
 * followed by ';'): a tap hides a shown item; "Save" stores the shown ones (ClickDispatcher2 kind
 * 10), "Cancel" leaves (SwitchClickListener kind 7).
 */
public class SidebarEditActivity extends AppCompatActivity {
    public final ArrayList<String> shownItems = new ArrayList<>();
    public final ArrayList<String> hiddenItems = new ArrayList<>();
    public SidebarEditAdapter shownAdapter;
    public SidebarEditAdapter hiddenAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String config = getSharedPreferences("sidebar_pref_name", 0).getString("sidebar_list_cfg", "");
        for (String item : config.split(";")) {
            if (!item.isEmpty()) {
                shownItems.add(item);
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        shownAdapter = new SidebarEditAdapter(this, shownItems, true);
        hiddenAdapter = new SidebarEditAdapter(this, hiddenItems, false);
        for (SidebarEditAdapter adapter : Arrays.asList(shownAdapter, hiddenAdapter)) {
            ListView list = new ListView(this);
            list.setAdapter(adapter);
            root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1f));
        }
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new SwitchClickListener(this, 7));
        buttons.addView(cancel);
        Button save = new Button(this);
        save.setText(android.R.string.ok);
        save.setOnClickListener(new ClickDispatcher2(this, 10));
        buttons.addView(save);
        root.addView(buttons);
        setContentView(root);
    }
}
