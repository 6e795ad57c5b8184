/*
 * Holds a static HashMap sized for six entries. The static block fills it through three calls,
 * each of which passes sKeys along with two layout-resource-id and layout-name pairs.
 */
package searchui;

import com.ironsource.adqualitysdk.sdk.i.a0_2;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap sKeys = new HashMap<>(6);

    static {
        a0_2.p(2131558550, sKeys, "layout/card_manager_0", 2131558793, "layout/hot_word_0");
        a0_2.p(2131559095, sKeys, "layout/recent_apps_0", 2131559108, "layout/search_0");
        a0_2.p(2131559175, sKeys, "layout/taboola_news_layout_0", 2131559234, "layout/top_sites_0");
    }
}
