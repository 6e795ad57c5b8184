/*
 * Pairs a SearchActivity with an alpha value in one immutable object, fixed at construction.
 */
package searchui;

import com.example.search.SearchActivity;

public final class ActivityAlphaHolder {
    public final SearchActivity activity;
    public final float alpha;

    public ActivityAlphaHolder(SearchActivity activity, float alpha) {
        this.activity = activity;
        this.alpha = alpha;
    }
}
