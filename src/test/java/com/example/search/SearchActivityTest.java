package com.example.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search page opened the way the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SearchActivity page;

    @Before
    public void setUp() {
        for (int i = 0; i < 30; i++) {
            addApp("Calculator " + i);
        }
        addApp("Clock");
        SearchActivity.startSearch(app, true, false);
        Intent opened = shadowOf(app).getNextStartedActivity();
        page = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
    }

    private void addApp(String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.apps";
        info.activityInfo.name = "com.example.apps." + label.replace(" ", "");
        info.nonLocalizedLabel = label;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);
    }

    private Intent pressEnter(String keyword) {
        page.searchInput.setText(keyword);
        page.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        page.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theKeywordListsTheAppsAndEnterSearchesTheWebWithTheChosenEngine() {
        page.searchInput.setText("clo");
        assertEquals(1, page.binding.resultList.getAdapter().getItemCount());
        assertEquals(View.GONE, page.binding.hintView.getVisibility());
        page.searchInput.setText("nothing like it");
        assertEquals(0, page.binding.resultList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.binding.emptyView.getVisibility());
        page.searchInput.setText("");
        assertEquals(View.VISIBLE, page.binding.hintView.getVisibility());
        assertEquals(View.GONE, page.binding.emptyView.getVisibility());

        assertEquals("https://www.google.com/search?q=weather%20today", pressEnter("weather today").getDataString());
        ((RadioGroup) page.findViewById(R.id.engine_group)).check(R.id.engine_yadex);
        assertEquals("yadex", app.getSharedPreferences("engine_style", 0).getString("engine_style", null));
        assertEquals(2131233238, shadowOf(page.engineIcon.getDrawable()).getCreatedFromResId());
        assertEquals("https://yandex.com/search/?text=news", pressEnter("news").getDataString());
        assertEquals("http://example.com/a", pressEnter("example.com/a").getDataString());
        assertNull("an empty keyword searches nothing", pressEnter("  "));
    }

    @Test
    public void clearShowsTheHintsAgainAndBackFadesThePageOutAndClosesIt() {
        page.searchInput.setText("nothing like it");
        page.findViewById(R.id.iv_clear).performClick();
        assertEquals("", page.searchInput.getText().toString());
        assertEquals(View.VISIBLE, page.binding.hintView.getVisibility());
        assertEquals(View.GONE, page.binding.emptyView.getVisibility());

        page.onBackPressed();
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, page.binding.contentLayout.getVisibility());
        assertTrue(page.isFinishing());
    }

    @Test
    public void scrollingTheResultsDownHidesTheKeyboard() {
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        page.searchInput.setText("calculator");
        shadowOf(Looper.getMainLooper()).idle();
        page.binding.resultList.scrollBy(0, 200);
        imm.showSoftInput(page.searchInput, 0);

        page.binding.resultList.scrollBy(0, -100);
        assertTrue("scrolling back up keeps it", shadowOf(imm).isSoftInputVisible());
        page.binding.resultList.scrollBy(0, 50);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
