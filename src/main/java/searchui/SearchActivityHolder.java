/*
 * Wraps one SearchActivity reference in an immutable object.
 */
package searchui;

import com.example.search.SearchActivity;

public final class SearchActivityHolder {
    public final SearchActivity activity;

    public SearchActivityHolder(SearchActivity activity) {
        this.activity = activity;
    }
}
