/*
 * Starts a search in the SearchActivity when the Enter key is pressed in the view this listener is
 * attached to.
 */
package searchui;

import android.view.KeyEvent;
import android.view.View;

import com.example.search.SearchActivity;

public final class EnterKeyListener implements View.OnKeyListener {
    public final SearchActivity activity;

    public EnterKeyListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key code 66 is Enter and action 0 is key-down, so a single press searches once rather
        // than again on key-up.
        if (keyCode == 66 && event.getAction() == 0) {
            this.activity.performSearch();
            // Returning false leaves the event unconsumed, so the view's own key handling still
            // runs after the search.
            return false;
        }
        return false;
    }
}
