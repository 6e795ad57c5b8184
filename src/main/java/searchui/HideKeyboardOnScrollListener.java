/*
 * Hides the soft keyboard and clears focus from the search input when the list is scrolled mostly
 * vertically, so the keyboard does not cover the results.
 */
package searchui;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;

public final class HideKeyboardOnScrollListener extends RecyclerView.OnScrollListener {
    public final SearchActivity activity;

    public HideKeyboardOnScrollListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SearchActivity activity = this.activity;
        // Positive dy means the content scrolls toward later items. A horizontal shift under 5
        // pixels treats the gesture as vertical, so sideways scrolls leave the keyboard open.
        if (dy > 0 && Math.abs(dx) < 5) {
            SearchActivity.hideKeyboard(activity);
            activity.searchInput.clearFocus();
        }
    }
}
