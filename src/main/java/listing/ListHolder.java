package listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list screen that loads its items in the background.
 */
public final class ListHolder {
    public final Host host;

    public ListHolder(Host host) {
        this.host = host;
    }

    /**
     * The screen's loading view, items and list.
     */
    public static class Host {
        public View loadingView;
        public final ArrayList items = new ArrayList();
        public RecyclerView recyclerView;
    }
}
