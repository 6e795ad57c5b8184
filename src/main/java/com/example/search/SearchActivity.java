package com.example.search;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.search.databinding.ActivitySearchBinding;
import com.example.search.model.HotWordInfo;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import adapter.TopSitesAdapter;
import app.clicks.ClickDispatcher2;
import app.handlers.MultiActionClickListener;
import app.listeners.ClickDispatcher;
import app.tasks.TaskRunnable;
import hotwords.HotWordPanel;
import searchui.EngineStyleListener;
import searchui.EnterKeyListener;
import searchui.FadeAnimatorListener;
import searchui.HideKeyboardOnScrollListener;
import searchui.SearchLoadTask;
import searchui.SearchViewHolder;
import topsites.TopSitesPanel;

/**
 * The search page. The installed apps whose label holds the keyword are listed as it is typed;
 * Enter searches the web for it with the engine chosen on the page (engine_style), or opens it when
 * it is a web address. The hot-word and top-site cards show in the order, and only those, that the
 * card manager (CardManager, request 1) hands back; their words and sites are loaded (SearchLoadTask)
 * from the day's cache or the search server when the page opens.
 */
public class SearchActivity extends AppCompatActivity {
    /** A keyword that this matches whole is opened as a web address instead of searched. */
    public static final Pattern pattern = Patterns.WEB_URL;
    static final String EXTRA_ANIMATE = "animate";
    static final String PREF_CARDS = "search_cards";

    public ActivitySearchBinding binding;
    public Context appContext;
    public Context context;
    public EditText searchInput;
    public ImageView engineIcon;
    public SharedPreferences enginePrefs;
    public Animator enterAnimator;
    public ArrayList<String> cardList;
    public HotWordPanel hotWordPanel;
    public TopSitesPanel topSitesPanel;
    public Bundle hotWordParams;
    public ArrayList<HotWordInfo> hotWords = new ArrayList<>();
    public int hotWordCount;
    public ArrayList<HotWordInfo> topSites = new ArrayList<>();
    public TopSitesAdapter topSitesAdapter;
    private final ArrayList<ResolveInfo> apps = new ArrayList<>();
    private final AppAdapter appAdapter = new AppAdapter();

    /**
     * Opens the search page; with animate its content fades in. No caller passes true for the last
     * flag, and the page makes no use of it.
     */
    public static void startSearch(Context context, boolean animate, boolean flag) {
        Intent intent = new Intent(context, SearchActivity.class).putExtra(EXTRA_ANIMATE, animate);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void hideKeyboard(SearchActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appContext = getApplicationContext();
        context = this;
        SearchViewHolder views = new SearchViewHolder(binding.getRoot());
        searchInput = views.queryInput;
        engineIcon = findViewById(R.id.img_ic_w);
        engineIcon.setOnClickListener(new ClickDispatcher2(this, 21));
        views.clearButton.setOnClickListener(new MultiActionClickListener(this, 14));
        findViewById(R.id.card_manage).setOnClickListener(new ClickDispatcher(this, 17));

        Intent launcherApps = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> installed = getPackageManager().queryIntentActivities(launcherApps, 0);
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(appAdapter);
        binding.resultList.addOnScrollListener(new HideKeyboardOnScrollListener(this));
        searchInput.setOnKeyListener(new EnterKeyListener(this));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showApps(installed, s.toString().trim());
            }
        });

        // Checking the saved engine lets the listener show its icon.
        RadioGroup engines = findViewById(R.id.engine_group);
        engines.setOnCheckedChangeListener(new EngineStyleListener(this));
        String engine = getSharedPreferences("engine_style", 0).getString("engine_style", "google");
        List<String> names = Arrays.asList("google", "bing", "yahoo", "yadex", "duckduckgo", "baidu");
        int[] ids = {R.id.engine_google, R.id.engine_bing, R.id.engine_yahoo, R.id.engine_yadex, R.id.engine_ddg, R.id.engine_baidu};
        engines.check(ids[Math.max(0, names.indexOf(engine))]);

        RecyclerView sites = findViewById(R.id.top_sites_list);
        sites.setLayoutManager(new LinearLayoutManager(this));
        topSitesAdapter = new TopSitesAdapter();
        topSitesAdapter.items = topSites;
        sites.setAdapter(topSitesAdapter);
        hotWordParams = new Bundle();
        hotWordParams.putString("country", Locale.getDefault().getCountry());
        String saved = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(PREF_CARDS, CardManager.CARD_HOT_WORD + "," + CardManager.CARD_TOP_SITES);
        cardList = new ArrayList<>();
        if (!saved.isEmpty()) {
            cardList.addAll(Arrays.asList(saved.split(",")));
        }
        showCards();

        enterAnimator = ObjectAnimator.ofFloat(binding.contentLayout, "alpha", 0f, 1f).setDuration(300);
        enterAnimator.addListener(new FadeAnimatorListener(binding.contentLayout, true));
        if (getIntent().getBooleanExtra(EXTRA_ANIMATE, false)) {
            enterAnimator.start();
        }
        new Thread(new SearchLoadTask(this, 2)).start();
    }

    /** The content fades out as it faded in, then the page closes. */
    @Override
    public void onBackPressed() {
        Animator exit = ObjectAnimator.ofFloat(binding.contentLayout, "alpha", 1f, 0f).setDuration(300);
        exit.addListener(new FadeAnimatorListener(binding.contentLayout, false));
        exit.start();
        binding.getRoot().postDelayed(new TaskRunnable(this, 17), 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            cardList = data.getStringArrayListExtra("list");
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(PREF_CARDS, TextUtils.join(",", cardList)).apply();
            showCards();
        }
    }

    /** Puts the enabled cards into the card row in cardList's order; a card left out has no panel. */
    private void showCards() {
        ViewGroup cards = findViewById(R.id.linear_card);
        cards.removeAllViews();
        hotWordPanel = null;
        topSitesPanel = null;
        for (String key : cardList) {
            if (key.equals(CardManager.CARD_HOT_WORD)) {
                cards.addView(binding.hotWordsLayout);
                hotWordPanel = new HotWordPanel(binding.hotWordsLayout);
            } else if (key.equals(CardManager.CARD_TOP_SITES)) {
                cards.addView(binding.topSitesLayout);
                topSitesPanel = new TopSitesPanel(binding.topSitesLayout);
            }
        }
    }

    /** An empty keyword shows the hints again with no apps listed; otherwise the matching apps. */
    private void showApps(List<ResolveInfo> installed, String keyword) {
        apps.clear();
        PackageManager pm = getPackageManager();
        if (!keyword.isEmpty()) {
            String lower = keyword.toLowerCase(Locale.ROOT);
            for (ResolveInfo info : installed) {
                if (info.loadLabel(pm).toString().toLowerCase(Locale.ROOT).contains(lower)) {
                    apps.add(info);
                }
            }
        }
        binding.hintView.setVisibility(keyword.isEmpty() ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(!keyword.isEmpty() && apps.isEmpty() ? View.VISIBLE : View.GONE);
        appAdapter.notifyDataSetChanged();
    }

    /** Searches the web for the keyword with the chosen engine; an empty keyword does nothing. */
    public void performSearch() {
        String keyword = searchInput.getText().toString().trim();
        if (keyword.isEmpty()) {
            return;
        }
        String url;
        if (pattern.matcher(keyword).matches()) {
            url = keyword.contains("://") ? keyword : "http://" + keyword;
        } else {
            url = searchUrl(enginePrefs.getString("engine_style", "google")) + Uri.encode(keyword);
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
        }
    }

    private static String searchUrl(String engine) {
        switch (engine) {
            case "bing":
                return "https://www.bing.com/search?q=";
            case "yahoo":
                return "https://search.yahoo.com/search?p=";
            case "yadex":
                return "https://yandex.com/search/?text=";
            case "duckduckgo":
                return "https://duckduckgo.com/?q=";
            case "baidu":
                return "https://www.baidu.com/s?wd=";
            default:
                return "https://www.google.com/search?q=";
        }
    }

    /** Shows the cached hot words that were just read. */
    public void refresh() {
        binding.hotWordsLayout.setVisibility(View.VISIBLE);
        showHotWords();
    }

    /** One chip per hot word; a tap searches that word. */
    public void showHotWords() {
        ChipGroup words = binding.hotWordsLayout.findViewById(R.id.hot_words_list);
        words.removeAllViews();
        for (HotWordInfo word : hotWords) {
            Chip chip = new Chip(this);
            chip.setText(word.title);
            chip.setOnClickListener(v -> {
                searchInput.setText(word.title);
                performSearch();
            });
            words.addView(chip);
        }
        hotWordCount = hotWords.size();
        new Thread(new SearchLoadTask(this, 1)).start();
    }

    /** The apps that match the keyword; a tap opens one. */
    private final class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return apps.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(32, 24, 32, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ResolveInfo app = apps.get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(app.loadLabel(getPackageManager()));
            row.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app.activityInfo.packageName, app.activityInfo.name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        }
    }
}
