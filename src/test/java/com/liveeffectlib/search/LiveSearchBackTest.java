package com.liveeffectlib.search;

import static org.junit.Assert.assertTrue;

import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live wallpaper search closes from its back button. */
@RunWith(RobolectricTestRunner.class)
public class LiveSearchBackTest {

    @Test
    public void theBackButtonClosesTheSearch() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.back_button).performClick();
        assertTrue(search.isFinishing());
    }
}
