/*
 * Pairs a SearchActivity with an offset value in one immutable object, fixed at construction.
 */
package searchui;

import com.example.search.SearchActivity;

public final class ActivityOffsetHolder {
    public final SearchActivity activity;
    public final float offset;

    public ActivityOffsetHolder(SearchActivity activity, float offset) {
        this.activity = activity;
        this.offset = offset;
    }
}
