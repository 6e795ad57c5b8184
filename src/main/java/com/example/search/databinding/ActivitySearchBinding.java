package com.example.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.search.R;

/**
 * The views of the search page (layout activity_search) under the names that the page's
 * callbacks use: the search box is edt_search and the empty view linear_empty.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View hintLayout;
    @NonNull
    public final LinearLayout hintView;
    @NonNull
    public final LinearLayout hotWordsLayout;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final LinearLayout topSitesLayout;

    private ActivitySearchBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        this.contentLayout = rootView.findViewById(R.id.content_layout);
        this.emptyView = rootView.findViewById(R.id.linear_empty);
        this.hintLayout = rootView.findViewById(R.id.hint_layout);
        this.hintView = rootView.findViewById(R.id.hint_view);
        this.hotWordsLayout = rootView.findViewById(R.id.hot_words_layout);
        this.resultList = rootView.findViewById(R.id.result_list);
        this.searchEdit = rootView.findViewById(R.id.edt_search);
        this.topSitesLayout = rootView.findViewById(R.id.top_sites_layout);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivitySearchBinding((RelativeLayout) inflater.inflate(R.layout.activity_search, null, false));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
